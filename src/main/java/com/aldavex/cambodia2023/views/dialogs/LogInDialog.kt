/*
 * Shows a bottom-sheet login screen that offers guest entry, account creation, Facebook, Google
 * and phone-and-password login. The Facebook, Google and password paths each end in a fresh
 * LogInPresenter attached to this dialog, which reports back through onLoginSuccess or
 * onLoginFailed. A success subscribes to notifications before the dialog closes and the caller's
 * callback runs. The view binding, the Google result launcher and the Facebook callback manager
 * are shared fields set during setup and read by the click handlers and onActivityResult.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseActivity
import com.aldavex.cambodia2023.databinding.BottomSheetLogInBinding
import com.aldavex.cambodia2023.interactors.LogInInteractor
import com.aldavex.cambodia2023.interactors.NotificationInteractor
import com.aldavex.cambodia2023.presenters.LogInPresenter
import com.aldavex.cambodia2023.presenters.NotificationPresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.showPopUp
import com.aldavex.cambodia2023.views.activities.SignUpActivity

/**
 * onConfirmClick receives the email and phone entered in the guest dialog, and onLoginSuccess runs
 * only after a login and its notification subscription both succeed.
 */
class LogInDialog(
    private val onConfirmClick: (email: String, phone: String) -> Unit = { _, _ -> },
    private val onLoginSuccess: () -> Unit = {}
) : BottomSheetDialogFragment(), LogInInteractor.View {

    // Android recreates fragments through the no-argument constructor, so after recreation both
    // callbacks are no-ops.
    constructor() : this({ _, _ -> }, {})

    private lateinit var binding: BottomSheetLogInBinding
    // Stays null until the Facebook button is tapped, so onActivityResult forwards results only
    // after that.
    private var callbackManager: CallbackManager? = null
    // Assigned in onViewCreated and launched only by the Google button.
    private lateinit var signInActivityResult: ActivityResultLauncher<Intent>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.BaseBottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every listener set in onViewCreated reads this binding, so it must be inflated first.
        binding = BottomSheetLogInBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The returned intent is turned into a Google account task and handed to
        // handleSignInResult.
        signInActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }


        binding.tvLogInAsGuest.setSafeOnClickListener {
            // The guest dialog's email and phone go straight to onConfirmClick, and this sheet
            // stays open.
            LogInAsGuestDialog {
                    email, phone -> onConfirmClick(email, phone)
            }.show(childFragmentManager, "")
        }

        binding.tvCreateNewAccount.setSafeOnClickListener {
            startActivity(Intent(requireContext(), SignUpActivity::class.java)
                .putExtra("IS_SHOW_LOGIN", true))
        }

        binding.flFb.setSafeOnClickListener {
            // Each tap creates a new manager and registers a callback against it, and the Facebook
            // result reaches it through onActivityResult.
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // The Facebook access token is sent to the backend via onLoginWithSocial,
                        // with this dialog receiving the outcome.
                        LogInPresenter().apply {
                            attachView(requireContext(), this@LogInDialog)
                        }.onLoginWithSocial(loginResult.accessToken.token)
                    }

                    override fun onCancel() {
                        Log.d("SGLoginActivity", "onCancel")
                    }

                    override fun onError(exception: FacebookException) {
                        Log.d("SGLoginActivity", "onError: " + exception.message)
                    }
                })
            // Login starts from this fragment and asks only for public_profile.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile"));
        }


        binding.flGoogle.setSafeOnClickListener {
            // Requesting the ID token with the web client id makes account.idToken available for
            // the Firebase credential.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            val signInIntent = mGoogleSignInClient.signInIntent
            signInActivityResult.launch(signInIntent)
        }

        binding.llLogin.setSafeOnClickListener {
            // The phone field is checked before the password, and a blank or spaces-only value
            // shows a popup and stops the click; for example, "  " trims to empty.
            if (binding.edPhone.text.toString().trim().isEmpty()) {
                context?.showPopUp(getString(R.string.please_input_username))
                return@setSafeOnClickListener
            }

            if (binding.edPassword.text.toString().trim().isEmpty()) {
                context?.showPopUp(getString(R.string.please_input_password))
                return@setSafeOnClickListener
            }

            (context as BaseActivity<*, *>).showLoading()

            // Loading is shown just before this call and hidden in onLoginFailed or after the
            // notification subscription succeeds. Both values are sent trimmed.
            LogInPresenter().apply {
                attachView(requireContext(), this@LogInDialog)
            }.onLogin(binding.edPhone.text.toString().trim(), binding.edPassword.text.toString().trim())
        }

        binding.ivTogglePassword.setSafeOnClickListener {
            // The tag holds whether the password is visible, and a null tag reads as "null", which
            // is false. On that first tap the else branch reveals the text and sets the tag to
            // true.
            if (binding.ivTogglePassword.tag.toString().toBoolean()) {
                binding.ivTogglePassword.tag = false
                binding.ivTogglePassword.setImageResource(R.drawable.ic_show_pass_off)
                binding.edPassword.transformationMethod = PasswordTransformationMethod()
                // The cursor is moved back to the end of the text after the display change.
                binding.edPassword.setSelection(binding.edPassword.text.toString().length)
            } else {
                binding.ivTogglePassword.tag = true
                binding.ivTogglePassword.setImageResource(R.drawable.ic_show_pass)
                binding.edPassword.transformationMethod = null
                binding.edPassword.setSelection(binding.edPassword.text.toString().length)
            }
        }
    }

    // Only Facebook results are routed here; Google sign-in returns through signInActivityResult
    // instead.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        Log.d("SGLoginActivity", "onSuccess: ")
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Signs in to Firebase with the Google account, then logs in with the Firebase ID token
    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // Reading result throws if the Google task failed, and the catch below shows that
            // message in a popup.
            val account: GoogleSignInAccount = task.result
            Log.i("TAG", "signInResult")
            // The credential is built from the Google ID token alone, with no access token.
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener { idTask ->
                    if (idTask.isSuccessful) {
                        val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                        // Passing true forces a refreshed Firebase token, and it is this Firebase
                        // token, not the Google one, that goes to the backend.
                        user?.getIdToken(true)?.addOnCompleteListener {
                            if (it.isSuccessful) {
                                (context as BaseActivity<*, *>).showLoading()

                                LogInPresenter().apply {
                                    attachView(requireContext(), this@LogInDialog)
                                }.onLoginWithSocial(it.result.token ?: "")
                            }
                        }
                    } else {
                        Log.e("TAG", idTask.exception.toString())
                    }
                }
        } catch (e: Exception) {
            // An exception without a message produces a popup with empty text.
            PopUpDialog(
                requireContext(),
                e.message ?: ""
            )
                .setPositiveButton(getString(R.string.ok)) {}
                .show()
        }
    }

    override fun initView() {}

    // Called by the presenter after a successful login. It subscribes to notifications, then hides
    // loading, dismisses the sheet and invokes the constructor's onLoginSuccess property rather
    // than this method.
    override fun onLoginSuccess() {
        NotificationPresenter().apply {
            attachView(context as BaseActivity<*, *>, object : NotificationInteractor.View {
                override fun initView() {}

                override fun onSubscribeSuccess() {
                    (context as BaseActivity<*, *>).hideLoading()
                    dismiss()
                    onLoginSuccess.invoke()
                }
            })
        }.onSubscribe()
    }

    // The sheet stays open after the failure message, so the user can try again.
    override fun onLoginFailed(message: String) {
        (context as BaseActivity<*, *>).hideLoading()
        (context as BaseActivity<*, *>).showPopUp(message)
    }
}
