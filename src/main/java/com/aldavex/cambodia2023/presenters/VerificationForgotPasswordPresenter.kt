/*
 * Runs password-recovery verification: it sends and resends phone OTPs through Firebase, signs in
 * with the resulting credential to get a fresh ID token, and calls the backend to start a reset
 * and to check an emailed code. In the phone flow, onVerifyPhoneNumber comes first and
 * onResendCode follows with the token from the caller's callbacks. The credential that those
 * callbacks produce is then passed to onSignInWithPhoneAuthCredential. In the backend flow,
 * onVerifyOtp reads a "token" from the response, and onCheckEmailOtp posts a code together with a
 * token. All Firebase calls share a single FirebaseAuth instance.
 */
package com.aldavex.cambodia2023.presenters

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.VerificationForgotPasswordInteractor
import com.aldavex.cambodia2023.requests.auth.PasswordRequest
import com.aldavex.cambodia2023.utils.Phone

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class VerificationForgotPasswordPresenter : BasePresentImpl<VerificationForgotPasswordInteractor.View>(), VerificationForgotPasswordInteractor.Presenter {

    companion object {
        private const val TAG = "TAG"
    }

    private val auth = FirebaseAuth.getInstance()

    /**
     * The number is reformatted by Phone.getPhoneForFirebase before sending, and the code expires
     * after 60 seconds. Code-sent, auto-verified and failure events go to the caller's callbacks,
     * not to the view.
     */
    override fun onVerifyPhoneNumber(activity: AppCompatActivity, phone: String, onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(Phone.getPhoneForFirebase(phone))
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(onVerifyCallbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * This matches onVerifyPhoneNumber except that it passes the force-resending token from an
     * earlier code-sent callback, which asks Firebase to send a new SMS for the same number.
     */
    override fun onResendCode(activity: AppCompatActivity, phone: String, onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks, resendToken: PhoneAuthProvider.ForceResendingToken) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(Phone.getPhoneForFirebase(phone))
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setForceResendingToken(resendToken)
            .setCallbacks(onVerifyCallbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    override fun onSignInWithPhoneAuthCredential(activity: AppCompatActivity, credential: PhoneAuthCredential) {
        // Because the listener is registered with the activity, Firebase drops it when that
        // activity stops.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success")
                    task.result?.user?.let {
                        // Passing true forces a token refresh instead of returning a cached token.
                        // If the sign-in result has no user, the view receives no callback at all.
                        it.getIdToken(true)?.let { firebaseToken ->
                            firebaseToken.addOnCompleteListener {
                                if (it.isSuccessful) {
                                    // A null token result reaches the view as an empty string.
                                    mView?.onSignInCredentialSuccess(it.result?.token ?: "")
                                } else {
                                    mView?.onSignInCredentialFailed(it.exception.toString())
                                    Log.e("GetIdToken", "Failed.")
                                }
                            }
                        }
                    }
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    // A failure with no message reaches the view as "".
                    mView?.onSignInCredentialFailed(task.exception?.message ?: "")
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                    }
                }
            }
    }

    override fun onVerifyOtp(to: String,isEmail : Boolean) {
        mContext?.let { context ->
            val json = JSONObject()
            // Only one key is sent, chosen by isEmail; for example, isEmail=false with "0123"
            // sends {"phone":"0123"}.
            if (isEmail){
                json.put("email",to)
            }
            else{
                json.put("phone", to)
            }
            PasswordRequest(
                context,
                json,
                "https://api.example/v1/auth/passwords/forgets"
            ).setOnErrorListener {
                if(mView != null){
                    mView?.onVerifyOtpFailed(BaseRequest.getErrorMessageFrom(it))
                }
            }.execute {
                // If "token" is absent, optString returns "", so success can report an empty
                // token.
                mView?.onVerifyOtpSuccess((it as JSONObject).optString("token"))
            }
        }
    }

    override fun onCheckEmailOtp(verifyCode: String,token : String) {
        mContext?.let { context ->
            val json = JSONObject()
            json.put("verifyCode",verifyCode)
            json.put("token",token)
            // The reset type is fixed to "EMAIL", so this method covers only email codes.
            json.put("resetType","EMAIL")
            PasswordRequest(
                context,
                json,
                "https://api.example/v1/auth/passwords/resets"
            ).setOnErrorListener {
                if(mView != null){
                    mView?.onCheckEmailOtpFailed(BaseRequest.getErrorMessageFrom(it))
                }
            }.execute {
                // Success carries no data; the view only learns that the code was accepted.
                mView?.onCheckEmailOtpSuccess()
            }
        }
    }


}
