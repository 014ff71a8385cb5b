/*
 * Proves a phone number in a fixed order. onVerifyPhoneNumber, or onResendCode with the token from
 * an earlier send, starts Firebase verification through a VerificationForgotPasswordPresenter. The
 * caller's callbacks then yield a credential, and onSignInWithPhoneAuthCredential signs in with it
 * and gives the view a freshly issued ID token. onSignUp posts the caller's JSON unchanged.
 * onUploadProfile sends the photo through JSONObjectRequest rather than the TMSRequest used for
 * signed-in uploads, and returns only the file id.
 */
package com.aldavex.cambodia2023.presenters

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.VerificationInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import java.io.File
import org.json.JSONObject

/**
 * Sign-up: the phone is proved through Firebase (its ID token goes into the sign-up data), an
 * email through a code the server sends; the photo is uploaded before the account exists.
 */
class VerificationPresenter : BasePresentImpl<VerificationInteractor.View>(), VerificationInteractor.Presenter {

    /**
     * The default FirebaseAuth instance, which handles the credential sign-in below.
     */
    private val auth = FirebaseAuth.getInstance()

    /** The phone steps send the same Firebase request as the forgotten-password flow's. */
    private val phoneSteps = VerificationForgotPasswordPresenter()

    /**
     * The activity, number and callbacks are passed straight through; this presenter adds nothing
     * to the request.
     */
    override fun onVerifyPhoneNumber(activity: AppCompatActivity, phone: String, onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
        phoneSteps.onVerifyPhoneNumber(activity, phone, onVerifyCallbacks)

    /**
     * The resend token comes from an earlier send's callbacks and lets Firebase send a new code
     * for the same number.
     */
    override fun onResendCode(activity: AppCompatActivity, phone: String, onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks, resendToken: PhoneAuthProvider.ForceResendingToken) =
        phoneSteps.onResendCode(activity, phone, onVerifyCallbacks, resendToken)

    override fun onSignInWithPhoneAuthCredential(activity: AppCompatActivity, credential: PhoneAuthCredential) {
        // The listener is bound to the activity, so Firebase drops it when the activity stops.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (!task.isSuccessful) {
                    // A missing exception message is reported as an empty string.
                    mView?.onSignInCredentialFailed(task.exception?.message ?: "")
                    return@addOnCompleteListener
                }
                // getIdToken(true) forces a refresh, so the view gets a newly issued token; if the
                // result or its user is null, nothing further runs and the view is never called.
                task.result?.user?.getIdToken(true)?.addOnCompleteListener {
                    if (it.isSuccessful) {
                        mView?.onSignInCredentialSuccess(it.result?.token ?: "")
                    } else {
                        // This path passes the exception's toString, not its message, so the text
                        // includes the exception's class name.
                        mView?.onSignInCredentialFailed(it.exception.toString())
                    }
                }
            }
    }

    override fun onSignUp(jsonObject: JSONObject) {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://user-api.example/v1/auth/register"

            override fun getMethod(): Int = Request.Method.POST

            /**
             * The body is the caller's object as given; no field is added or checked here.
             */
            override fun onGetBodyRequest(): String = jsonObject.toString()
        }.setOnErrorListener {
            mView?.onSignUpFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onSignUpSuccess(it as JSONObject)
        }
    }

    override fun onUploadProfile(file: File) {
        val context = mContext ?: return
        // The file is read whole into memory and base64-encoded without line breaks, as in the
        // signed-in profile upload.
        val body = JSONObject()
            .put("fileName", file.name)
            .put("data", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://user-api.example/v1/files"

            override fun getMethod(): Int = Request.Method.POST

            override fun onGetBodyRequest(): String = body.toString()
        }.setOnErrorListener {
            mView?.onUploadProfileFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // Only the id is passed on, and every other field of the response is dropped.
            mView?.onUploadProfileSuccess((it as JSONObject).optString("id"))
        }
    }
}
