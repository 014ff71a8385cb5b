/*
 * Runs phone-number verification: on start it asks the presenter to send an SMS code, and the
 * shared Firebase phone-auth callbacks store the verification id and resend token it returns.
 * Typing six characters turns that id and the code into a credential for the presenter, and an
 * automatic verification takes the same route. The presenter answers through
 * onSignInCredentialSuccess or onSignInCredentialFailed. On success a PUT marks the phone verified
 * on the server, then the cached profile's phone is updated and the screen closes with RESULT_OK.
 * A 60-second countdown hides the resend link, and each resend restarts it.
 */
package com.aldavex.cambodia2023.views.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.android.volley.Request
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityVerificationCodeBinding
import com.aldavex.cambodia2023.interactors.VerificationInteractor
import com.aldavex.cambodia2023.presenters.VerificationPresenter
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.milliSecondsToTimer
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import org.json.JSONObject

class VerificationPhoneNumberActivity :
    BaseV2Activity<VerificationInteractor.View, VerificationInteractor.Presenter, ActivityVerificationCodeBinding>(),
    VerificationInteractor.View {

    /**
     * Set in onDestroy; each countdown tick checks it and cancels the timer so it stops touching
     * this activity's views.
     */
    private var isCanceled: Boolean = false
    override var mPresenter: VerificationInteractor.Presenter = VerificationPresenter()
    /**
     * Filled by onCodeSent and combined with the typed digits for manual sign-in, so it stays
     * empty until a code has been sent.
     */
    private var mVerificationId: String = ""
    /**
     * Null until the first onCodeSent, so tapping resend before that requests a fresh code instead.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Reassigned by every startCountDown call; the catch there cancels whichever timer it holds.
     */
    private var countDown: CountDownTimer? = null

    /**
     * The same instance serves the first request and both resend branches, so every sent code
     * updates the same id and token fields.
     */
    private val mVerificationPhoneCallback =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Firebase can verify without any typing, for example through auto-retrieved SMS, and
            // the credential goes to the presenter exactly as a typed one would.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                hideLoading()
                Log.d("TAG", "onVerificationCompleted:$phoneAuthCredential")
                mPresenter.onSignInWithPhoneAuthCredential(this@VerificationPhoneNumberActivity, phoneAuthCredential)
            }

            // Only hides loading and shows the message; the stored id and token are left as they
            // were.
            override fun onVerificationFailed(firebaseException: FirebaseException) {
                hideLoading()
                Toast.makeText(this@VerificationPhoneNumberActivity, firebaseException.message, Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                hideLoading()
                Log.d("TAG", "onCodeSent:$verificationId")
                // Overwritten on each send, so a code typed after a resend is checked against the
                // newest id.
                mVerificationId = verificationId
                resendToken = token
            }
        }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityVerificationCodeBinding {
        return ActivityVerificationCodeBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Loading stays visible until a callback or a sign-in result hides it.
        showLoading()
        mPresenter.onVerifyPhoneNumber(this@VerificationPhoneNumberActivity, getPhoneNumber(), mVerificationPhoneCallback)

        mViewBinding?.apply {

            edVerifyCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Runs on every edit; other lengths do nothing, and deleting then retyping the
                    // sixth digit fires another attempt.
                    try {
                        // Sign in as soon as the full 6-digit code has been typed
                        if (p0.toString().length == 6) {
                            showLoading()
                            val phoneAuthCredential = PhoneAuthProvider.getCredential(mVerificationId, p0.toString())
                            mPresenter.onSignInWithPhoneAuthCredential(
                                this@VerificationPhoneNumberActivity,
                                phoneAuthCredential
                            )
                        }
                    } catch (ex: Exception) {
                        // Errors from building the credential or from the presenter call are only
                        // printed.
                        ex.printStackTrace()
                    }
                }

            })

            ivVerificationBack.setSafeOnClickListener {
                onBackPressed()
            }

            tvDescription.setText(getString(R.string.verification_phone_description))
            edSendTo.setText(getPhoneNumber())
            // Restarting the countdown hides this link again for 60 seconds, so it can't be tapped
            // again until the timer finishes.
            tvResend.setSafeOnClickListener {
                startCountDown()
                val token = resendToken
                if (token == null) {
                    mPresenter.onVerifyPhoneNumber(this@VerificationPhoneNumberActivity, getPhoneNumber(), mVerificationPhoneCallback)
                } else {
                    mPresenter.onResendCode(
                        this@VerificationPhoneNumberActivity,
                        getPhoneNumber(),
                        mVerificationPhoneCallback,
                        token
                    )
                }
            }

            // The resend link starts hidden, right after the first send request.
            startCountDown()
        }
    }

    /**
     * Reads the key that launch writes; a missing extra gives an empty string.
     */
    private fun getPhoneNumber() = intent.getStringExtra("PHONE_NUMBER") ?: ""

    override fun onDestroy() {
        super.onDestroy()
        isCanceled = true
    }

    private fun startCountDown() {
        try {
            mViewBinding?.apply {

                tvResend.gone()
                tvCountDown.show()

                // 60000 ms in steps of 1000 ms gives about 60 ticks, each showing the remaining
                // time formatted by milliSecondsToTimer.
                val time = 60000L
                val delayTime = 1000L

                countDown = object : CountDownTimer(time, delayTime) {
                    override fun onTick(p0: Long) {
                        // A cancelled CountDownTimer never calls onFinish, so the resend link
                        // stays hidden; this tick still writes its text.
                        if (isCanceled) {
                            cancel()
                        }
                        tvCountDown.text = milliSecondsToTimer(p0)
                    }

                    // Swaps the views back so resend can be tapped again.
                    override fun onFinish() {
                        tvResend.show()
                        tvCountDown.gone()
                    }
                }

                countDown?.start()

            }
        } catch (ex: java.lang.Exception) {
            // Failures go to Crashlytics, and any timer already held is cancelled.
            Firebase.crashlytics.recordException(ex)
            countDown?.cancel()
        }

    }

    /**
     * The field keeps the typed code, so changing a digit starts a new attempt.
     */
    override fun onSignInCredentialFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * Runs after the presenter's sign-in succeeds; only the request's success path changes local
     * state.
     */
    override fun onSignInCredentialSuccess(gToken: String) {
        object : JSONObjectRequest(this@VerificationPhoneNumberActivity) {
            override fun getBaseUrl(): String {
                // The user id from the stored profile is put into the path through %s.
                return String.format(
                    "https://user-api.example/v1/auth/%s/phone/verified",
                    this@VerificationPhoneNumberActivity.getProfileUserId()
                )
            }

            /**
             * The body is a JSON object with a single phone field holding the number from the
             * intent.
             */
            override fun onGetBodyRequest(): String {
                return JSONObject().apply {
                    put("phone", getPhoneNumber())
                }.toString()
            }

            override fun getMethod() = Request.Method.PUT

        }.setOnErrorListener {
            // On error only a popup appears; the cached profile and the result stay unchanged and
            // the screen stays open.
            showPopUp(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // Read, change, write back, so the other profile fields are kept.
            val userModel = AppSharePreference.getInstance(this@VerificationPhoneNumberActivity).getUserProfile()
            userModel.phone = getPhoneNumber()
            AppSharePreference.getInstance(this@VerificationPhoneNumberActivity).setUserProfile(userModel)
            // Set before closing so the caller receives RESULT_OK when this activity finishes.
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }

    companion object {
        /**
         * Returns the intent instead of starting it, so the caller can start it for the result set
         * on success.
         */
        fun launch(context: Context, phone: String): Intent {
            return Intent(context, VerificationPhoneNumberActivity::class.java)
                .putExtra("PHONE_NUMBER", phone)
        }
    }


}
