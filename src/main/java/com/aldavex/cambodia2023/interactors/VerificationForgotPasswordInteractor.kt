/*
 * Declares the forgot-password verification contract: the Presenter starts or resends Firebase
 * phone verification and signs in with the resulting credential, or requests an OTP by phone or
 * email and checks it.
 */
package com.aldavex.cambodia2023.interactors

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface VerificationForgotPasswordInteractor {
    interface Presenter : BasePresenter<View> {
        /**
         * Verification state reaches the caller through the supplied Firebase callbacks, not
         * through View, so the caller owns that object.
         */
        fun onVerifyPhoneNumber(activity:AppCompatActivity, phone: String,
                                onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks)
        /**
         * Needs the ForceResendingToken that Firebase delivers after an earlier verification
         * request, so onVerifyPhoneNumber must have run first.
         */
        fun onResendCode(
            activity: AppCompatActivity, phone: String,
            onVerifyCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
            resendToken: PhoneAuthProvider.ForceResendingToken
        )
        fun onSignInWithPhoneAuthCredential(activity:AppCompatActivity, credential: PhoneAuthCredential)
        /**
         * isEmail picks whether the address in `to` is treated as an email or a phone number.
         */
        fun onVerifyOtp(to:String, isEmail: Boolean)
        fun onCheckEmailOtp(verifyCode: String,token: String)
    }

    interface View : BaseView {
        fun onSignInCredentialSuccess(gToken:String)
        fun onSignInCredentialFailed(message : String)
        fun onVerifyOtpSuccess(token:String)
        fun onVerifyOtpFailed(message : String)
        fun onCheckEmailOtpSuccess()
        fun onCheckEmailOtpFailed(message : String)
    }

}
