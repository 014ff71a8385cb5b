/*
 * Extends LogInActivity with Google and Facebook sign-in, and each successful path ends by giving
 * a token to the presenter's onLoginWithSocial. For Google, onGoogleClick launches a sign-in
 * intent through the launcher registered in initView, and the result goes to handleSignInResult.
 * That method exchanges the Google ID token for a Firebase session, then sends a freshly fetched
 * Firebase ID token. For Facebook, onFacebookClick registers a callback on a new CallbackManager
 * and starts the login, and onActivityResult forwards results to that manager so the callback
 * receives the access token.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.util.Log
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
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.aldavex.cambodia2023.R

class SGLoginActivity : LogInActivity() {

    private var callbackManager: CallbackManager? = null
    private lateinit var signInActivityResult: ActivityResultLauncher<Intent>

    companion object {
        fun launch(context: Context): Intent {
            return Intent(context, SGLoginActivity::class.java)
        }
    }

    override fun initView() {
        // Registered before super.initView(), and onGoogleClick depends on it being set, since
        // reading an unset lateinit throws.
        signInActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val task: Task<GoogleSignInAccount> = GoogleSignIn
                    .getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            }
        super.initView()
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // Loading is hidden as soon as the Google result arrives and shown again only once the
        // Firebase token is ready, so the Firebase sign-in step runs without a loading indicator;
        // a failed Firebase sign-in is only logged.
        hideLoading()
        try {
            try {
                val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)
                Log.i("TAG", "signInResult: success")
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val user = FirebaseAuth.getInstance().currentUser
                            user?.let {
                                // Passing true forces a refresh, so the presenter gets a newly
                                // issued token rather than a cached one; if this fetch fails,
                                // nothing is shown and loading stays hidden.
                                val task = it.getIdToken(true)
                                task?.addOnCompleteListener {
                                    if (it.isSuccessful) {
                                        showLoading()
                                        // A null token is sent as an empty string rather than
                                        // skipped.
                                        mPresenter.onLoginWithSocial(it.result.token ?: "")
                                    }
                                }
                            }
                        } else {
                            Log.e("TAG", task.exception.toString())
                        }
                    }
            } catch (e: com.google.android.gms.common.api.ApiException) {
                // getResult throws ApiException when the Google sign-in failed or was cancelled;
                // its status code is logged and its message is shown in a popup.
                Log.w("TAG", "signInResult:failed code=" + e.statusCode)
                showPopUp("Sign In with google failed" + e.message)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onSignUpClick() {
        SignUpActivity.launch(this)
    }

    override fun onFacebookClick() {
        showLoading()
        // A new CallbackManager is created on every click and stored, so onActivityResult forwards
        // to the manager tied to the latest callback registration.
        callbackManager = CallbackManager.Factory.create()

        // Register login callback
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    mPresenter.onLoginWithSocial(loginResult.accessToken.token)
                }

                override fun onCancel() {
                    hideLoading()
                    Log.d("SGLoginActivity", "onCancel")
                }

                override fun onError(exception: FacebookException) {
                    hideLoading()
                    Log.d("SGLoginActivity", "onError: ${exception.message}")
                }
            })

        // Start login Facebook
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGoogleClick() {
        showLoading()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)

        val signInIntent = googleSignInClient.signInIntent
        signInActivityResult.launch(signInIntent)
    }
}
