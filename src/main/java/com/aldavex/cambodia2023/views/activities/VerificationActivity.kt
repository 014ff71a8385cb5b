/*
 * Runs the verification step of sign-up, using the registration JSON and an optional photo file
 * passed in the launching intent. For email sign-ups the presenter's sign-up call makes the server
 * mail a code; for phone sign-ups Firebase sends an SMS. Once six characters are typed, the email
 * flow stores the code and submits sign-up again, while the phone flow builds a credential and
 * signs in, and a successful sign-in adds a token. Both flows upload the photo first when one was
 * passed and then sign up. The shared `data` object collects token, emailToken, verifyCode and
 * profileId across these callbacks, so each later call relies on the earlier ones having filled
 * it.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityVerificationCodeBinding
import com.aldavex.cambodia2023.interactors.VerificationInteractor
import com.aldavex.cambodia2023.presenters.VerificationPresenter
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.milliSecondsToTimer
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import java.io.File
import org.json.JSONObject

class VerificationActivity : BaseV2Activity<VerificationInteractor.View,
        VerificationInteractor.Presenter,
        ActivityVerificationCodeBinding>(), VerificationInteractor.View {

    companion object {
        /**
         * The extra keys must match the ones read in initView and the callbacks; the file goes in
         * as a Serializable and may be null, which the readers treat as no photo.
         */
        fun launch(context: Context, jsonObject: JSONObject, file: File?): Intent {
            return Intent(context, VerificationActivity::class.java).apply {
                putExtra("REGISTER_DATA", jsonObject.toString())
                putExtra("PHOTO_FILE", file)
            }
        }
    }

    override var mPresenter: VerificationInteractor.Presenter = VerificationPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityVerificationCodeBinding {
        return ActivityVerificationCodeBinding.inflate(inflater)
    }

    private var mVerificationId: String = ""
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    private var countDown: CountDownTimer? = null
    private var data: JSONObject = JSONObject()
    private var isCanceled = false
    /**
     * Lazy, so it is computed once on first read and then cached; that first read must come after
     * initView has replaced `data`, or the check would run against the empty default.
     */
    private val isEmail by lazy {
        data.optString("email").isNotEmpty()
    }

    /**
     * Sign up server service callback
     */
    override fun onSignUpSuccess(jsonObject: JSONObject) {
        hideLoading()
        // A new registration returns an emailToken, which is kept so the next sign-up call, made
        // with verifyCode, can finish the verification; the screen stays open for code entry.
        if (jsonObject.optBoolean("isNewRegisterUser")) {
            data.put("emailToken", jsonObject.optString("emailToken"))
        } else {
            // Any other success response means registration is complete, so the popup returns
            // RESULT_OK to the caller and closes the screen.
            showPopUp(getString(R.string.success_sign_up)) {
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
        }
    }

    override fun onSignUpFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * Firebase for phone verification callback
     */
    override fun onSignInCredentialSuccess(gToken: String) {
        data.put("token", gToken)
        // A photo, when present, is uploaded first, and onUploadProfileSuccess then continues with
        // sign-up, so profileId ends up in the same request.
        val profileFile: File? = intent.getSerializableExtra("PHOTO_FILE") as File?
        if (profileFile == null) {
            mPresenter.onSignUp(data)
        } else {
            mPresenter.onUploadProfile(profileFile)
        }
    }

    override fun onSignInCredentialFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun onUploadProfileFailed(message: String) {
        hideLoading()
        // The presenter's message is ignored and a fixed string is shown instead.
        showPopUp(getString(R.string.cant_upload_profile_photo))
    }

    override fun onUploadProfileSuccess(profilePhotoId: String) {
        data.put("profileId", profilePhotoId)
        mPresenter.onSignUp(data)
    }

    override fun initView() {
        // Has to run before any read of isEmail, because that value is cached from whatever `data`
        // holds at that moment.
        data = JSONObject(intent.getStringExtra("REGISTER_DATA") ?: "")

        // Loading until the code is sent
        if (!isEmail) {
            showLoading()
            mPresenter.onVerifyPhoneNumber(
                this,
                data.optString("phoneNumber"),
                mVerificationPhoneCallback
            )
        } else {
            // The first sign-up call (no emailToken) has the server mail the code.
            showLoading()
            mPresenter.onSignUp(data)
        }

        mViewBinding?.edVerifyCode?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only when the length is exactly six, for example on typing the sixth
                // digit; deleting a digit and typing it again submits again.
                if (s.toString().length == 6) {
                    showLoading()
                    if (isEmail) {
                        data.put("verifyCode", s.toString())
                        val profileFile: File? = intent.getSerializableExtra("PHOTO_FILE") as File?
                        if (profileFile == null) {
                            mPresenter.onSignUp(data)
                        } else {
                            mPresenter.onUploadProfile(profileFile)
                        }
                    } else {
                        // Depends on the verification id that onCodeSent saved for the current
                        // SMS.
                        val credential = PhoneAuthProvider.getCredential(mVerificationId, s.toString())
                        mPresenter.onSignInWithPhoneAuthCredential(this@VerificationActivity, credential)
                    }
                }
            }
        })

        mViewBinding?.apply {
            ivVerificationBack.setSafeOnClickListener() {
                onBackPressed()
            }
            tvDescription.text =
                getString(if (isEmail) R.string.verification_email_description else R.string.verification_phone_description)
            // A plus sign is put in front of the stored phone number for display.
            edSendTo.setText(if (isEmail) data.optString("email") else "+${data.optString("phoneNumber")}")
            tvResend.setSafeOnClickListener() {
                startCountDown()
                if (isEmail) {
                    showLoading()
                    // Dropping emailToken and verifyCode makes the next request look like the
                    // first one in initView, so the server mails a fresh code.
                    data.remove("emailToken")
                    data.remove("verifyCode")
                    mPresenter.onSignUp(data)
                } else {
                    // The resend goes out only after onCodeSent has supplied a token; before that,
                    // a tap only restarts the countdown.
                    resendToken?.let {
                        mPresenter.onResendCode(this@VerificationActivity, data.optString("phoneNumber"), mVerificationPhoneCallback, it)
                    }
                }
            }
            startCountDown()
        }
    }

    // -> START FIREBASE VERIFICATIOn

    // Callback
    private val mVerificationPhoneCallback: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Called when Firebase verifies the number without manual entry, so the typed code is
            // skipped and sign-in starts straight away.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                hideLoading()
                Log.d("TAG", "onVerificationCompleted:$phoneAuthCredential")
                mPresenter.onSignInWithPhoneAuthCredential(this@VerificationActivity, phoneAuthCredential)
            }

            override fun onVerificationFailed(firebaseException: FirebaseException) {
                hideLoading()
                Toast.makeText(
                    this@VerificationActivity,
                    firebaseException.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onCodeSent(
                verificationId: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken
            ) {
                hideLoading()
                // Save verification ID and resending token so we can use them later
                Log.d("TAG", "onCodeSent:$verificationId")
                // Saved so that afterTextChanged can build the credential and the resend link can
                // reuse the token.
                mVerificationId = verificationId
                resendToken = forceResendingToken
            }
        }

    // ------------------------------------------------------- START COUNT DOWN
    override fun onDestroy() {
        super.onDestroy()
        // The running timer reads this flag on its next tick and cancels itself.
        isCanceled = true
    }

    private fun startCountDown() {
        try {
            mViewBinding?.apply {
                tvResend.gone()
                tvCountDown.show()
                // Runs for 60,000 ms and ticks each second, so the label counts down from about 59
                // seconds, as formatted by milliSecondsToTimer; when it finishes, the resend link
                // is shown again.
                countDown = object : CountDownTimer(60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (isCanceled) {
                            cancel()
                        }
                        tvCountDown.text = milliSecondsToTimer(millisUntilFinished)
                    }

                    override fun onFinish() {
                        tvCountDown.gone()
                        tvResend.show()
                    }
                }.apply { start() }
            }
        } catch (e: Exception) {
            // The exception is recorded, and any timer assigned before the failure is stopped.
            Firebase.crashlytics.recordException(e)
            countDown?.cancel()
        }
    }

}
