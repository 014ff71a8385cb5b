/*
 * Declares the sign-up verification contract: the Presenter runs Firebase phone verification and
 * resend, signs in with the phone credential, creates the account from a JSON object and uploads a
 * profile file, and reports results to View.
 */
package com.aldavex.cambodia2023.interactors

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import java.io.File
import org.json.JSONException
import org.json.JSONObject

interface VerificationInteractor {
    interface Presenter : BasePresenter<View> {
        /**
         * Phone verification progress goes to the supplied callbacks, while sign-in and sign-up
         * results go to View.
         */
        fun onVerifyPhoneNumber(activity:AppCompatActivity, phone: String,
                                onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks)
        fun onResendCode(
            activity: AppCompatActivity, phone: String,
            onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
            resendToken: PhoneAuthProvider.ForceResendingToken
        )

        fun onSignUp(jsonObject: JSONObject)
        fun onSignInWithPhoneAuthCredential(activity:AppCompatActivity, credential: PhoneAuthCredential)
        fun onUploadProfile(file: File)
    }

    interface View : BaseView {
         /**
          * The sign-up and upload callbacks have empty defaults, while the credential pair is
          * abstract and must be implemented.
          */
         fun onSignUpSuccess(jsonObject: JSONObject) {}
         fun onSignUpFailed(message : String) {}
        fun onSignInCredentialSuccess(gToken:String)
        fun onSignInCredentialFailed(message : String)
        @Throws(JSONException::class)
        fun onUploadProfileSuccess(profilePhotoId: String){}
        fun onUploadProfileFailed(message: String){}
    }

}
