/*
 * Runs the code-entry step of a forgot-password flow, in email mode or phone mode as set by the
 * SENT_TO_EMAIL extra. On start it asks the presenter to verify the OTP_SENT_TO destination.
 * Success stores a reset token and, in phone mode, starts phone verification through the
 * PhoneAuthProvider callbacks, which keep the verification id and resend token. Typing six
 * characters checks the code, by email check or by phone credential sign-in, and either success
 * opens ForgotNewPasswordActivity. An OK result from that screen closes this one with OK, while a
 * 60-second countdown hides the resend link.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityVerificationCodeBinding
import com.aldavex.cambodia2023.interactors.VerificationForgotPasswordInteractor
import com.aldavex.cambodia2023.presenters.VerificationForgotPasswordPresenter
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.milliSecondsToTimer
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class VerificationForgotPasswordActivity : BaseV2Activity<VerificationForgotPasswordInteractor.View, VerificationForgotPasswordInteractor.Presenter, ActivityVerificationCodeBinding>(), VerificationForgotPasswordInteractor.View {

    override var mPresenter: VerificationForgotPasswordInteractor.Presenter = VerificationForgotPasswordPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityVerificationCodeBinding {
        return ActivityVerificationCodeBinding.inflate(inflater)
    }

    /**
     * Stays empty until onCodeSent fills it, and the phone branch builds its credential from this
     * value.
     */
    private var mVerificationId = ""
    /**
     * Passed to the new-password screen: the trimmed typed code in email mode, or the token from
     * onSignInCredentialSuccess in phone mode.
     */
    private var mVerificationCode = ""
    /**
     * Set by onVerifyOtpSuccess, and the email check sends it along with the typed code.
     */
    private var mResetPasswordToken = ""
    private var countDown: CountDownTimer? = null
    /**
     * Set in onDestroy so a running countdown cancels itself on its next tick.
     */
    private var isCanceled = false
    /**
     * Null until the first onCodeSent, and a resend tap falls back to a fresh verification while
     * it is null.
     */
    private var resendToken : PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Lazy, so the extra is read on first use and defaults to phone mode when absent.
     */
    private val isEmailOtp: Boolean by lazy {
        intent.getBooleanExtra("SENT_TO_EMAIL", false)
    }
    private lateinit var activityResult: ActivityResultLauncher<Intent>

    /**
     * The mode string follows isEmailOtp, so email mode sends "EMAIL" and phone mode sends
     * "PHONE".
     */
    private fun goNewPassword(){
        activityResult.launch(
            ForgotNewPasswordActivity.launch(this,
                mVerificationCode, mResetPasswordToken, if (isEmailOtp) "EMAIL" else "PHONE"
            )
        )
    }

    override fun onSignInCredentialSuccess(gToken: String) {
        hideLoading()
        mVerificationCode = gToken
        goNewPassword()
    }

    override fun onSignInCredentialFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * A failed initial verify leaves no reset token, so dismissing the popup leaves this screen.
     */
    override fun onVerifyOtpFailed(message: String) {
        hideLoading()
        showPopUp(message){
            onBackPressed()
        }
    }

    /**
     * Email mode stops here and waits for a typed code, while phone mode now asks for the SMS code
     * using the same callbacks a resend uses.
     */
    override fun onVerifyOtpSuccess(token: String) {
        hideLoading()
        mResetPasswordToken = token
        if (!isEmailOtp)
            mPresenter.onVerifyPhoneNumber(this, intent.getStringExtra("OTP_SENT_TO") ?: "",mVerificationPhoneCallback)
    }

    override fun onCheckEmailOtpSuccess() {
        hideLoading()
        goNewPassword()
    }

    override fun onCheckEmailOtpFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    private val mVerificationPhoneCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks(){
        // Covers completion without typing a code, which signs in directly with the supplied
        // credential.
        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            hideLoading()
            Log.d("TAG", "onVerificationCompleted:$phoneAuthCredential")
            mPresenter.onSignInWithPhoneAuthCredential(this@VerificationForgotPasswordActivity, phoneAuthCredential)
        }
        override fun onVerificationFailed(firebaseException: FirebaseException) {
            hideLoading()
            showPopUp(firebaseException.message ?: "") { onBackPressed() }
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            hideLoading()
            Log.d("TAG", "onCodeSent:$verificationId")
            // Save verification ID and resending token so we can use them later
            mVerificationId = verificationId
            resendToken = token
        }
    }

    override fun initView() {
        // goNewPassword launches through this launcher, so it must be registered here before
        // either success path can run.
        activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                onBackPressed()
            }
        }
        showLoading()
        mPresenter.onVerifyOtp(intent.getStringExtra("OTP_SENT_TO") ?: "", isEmailOtp)
        mViewBinding?.apply {
            edVerifyCode.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,after: Int) {}
                override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Fires only when the length is exactly six. Typing "12345" sends nothing,
                    // while "123456" sends one check, and editing back to six characters sends
                    // another.
                    if (s.toString().length == 6) {
                        showLoading()
                        if (isEmailOtp) {
                            // The length test uses the untrimmed text, so " 12345" passes it but
                            // is sent as "12345".
                            mVerificationCode = s.toString().trim()
                            mPresenter.onCheckEmailOtp(mVerificationCode, mResetPasswordToken)
                        }
                        else {
                            val credential = PhoneAuthProvider.getCredential(mVerificationId, s.toString())
                            mPresenter.onSignInWithPhoneAuthCredential(this@VerificationForgotPasswordActivity, credential)
                        }
                    }
                }
            })
            ivVerificationBack.setSafeOnClickListener {
                onBackPressed()
            }
            // Phone numbers get a leading "+" for display, and email addresses are shown as given.
            edSendTo.setText("${if (!isEmailOtp) "+" else ""}${intent.getStringExtra("OTP_SENT_TO")}")
            tvDescription.setText(getString(if (isEmailOtp) R.string.verification_email_description else R.string.verification_phone_description))
            tvResend.setSafeOnClickListener {
                // Each resend restarts the 60-second countdown, which hides the resend link again.
                startCountDown()
                if (isEmailOtp) {
                    showLoading()
                    mPresenter.onVerifyOtp(intent.getStringExtra("OTP_SENT_TO") ?: "", isEmailOtp)
                } else {
                    // The local copy lets the null check cover the value passed to onResendCode.
                    val token = resendToken
                    if (token != null)
                        mPresenter.onResendCode(
                            this@VerificationForgotPasswordActivity, intent.getStringExtra("OTP_SENT_TO") ?: "",
                            mVerificationPhoneCallback,
                            token
                        )
                    else
                        mPresenter.onVerifyPhoneNumber(this@VerificationForgotPasswordActivity, intent.getStringExtra("OTP_SENT_TO") ?: "", mVerificationPhoneCallback)
                }
            }
            // Started on open, so the resend link is hidden for the first 60 seconds.
            startCountDown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isCanceled = true
    }

    private fun startCountDown(){
        try {
            mViewBinding?.apply {
                tvResend.gone()
                tvCountDown.show()
                // Runs for 60000 ms with a tick every 1000 ms, so the label counts down about once
                // per second before onFinish restores the link.
                countDown = object : CountDownTimer(60000L, 1000L){
                    override fun onTick(millisUntilFinished: Long) {
                        // cancel stops later ticks, but this tick still writes the label below.
                        if(isCanceled)
                            cancel()
                        tvCountDown.text = millisUntilFinished.milliSecondsToTimer()
                    }
                    override fun onFinish() {
                        tvCountDown.gone()
                        tvResend.show()
                    }
                }
                countDown?.start()
            }
        } catch (e: Exception) {
            // Any failure while setting up the timer is recorded and the timer is cancelled,
            // leaving the views as the catch found them.
            Firebase.crashlytics.recordException(e)
            countDown?.cancel()
        }
    }
}
