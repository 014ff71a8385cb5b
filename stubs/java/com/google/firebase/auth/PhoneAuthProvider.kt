/*
 * Stand-in for Firebase Authentication's phone sign-in (com.google.firebase:firebase-auth, not served):
 * "sends" a random code for each verification, remembers it, and signs in a credential only when its
 * code matches. No text message leaves this machine: a test reads the code from [PhoneAuthProvider.lastSentCode].
 */
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        /** The code of the last verification sent, as the text message would carry it. */
        @JvmField
        var lastSentCode: String? = null

        private val random = SecureRandom()
        /** Verification id to (phone number, code), until a sign-in uses it. */
        private val pending = HashMap<String, Pair<String, String>>()

        /** Sends a new code to the number and hands its verification id to `onCodeSent` on the main thread. */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val main = Handler(Looper.getMainLooper())
            val phone = options.phoneNumber.replace(Regex("[ ()-]"), "")
            if (!phone.matches(Regex("\\+[1-9][0-9]{6,14}"))) {
                main.post { options.callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException("The phone number ${options.phoneNumber} is not in E.164 format.")) }
                return
            }
            val verificationId = UUID.randomUUID().toString()
            val code = String.format("%06d", random.nextInt(1_000_000))
            synchronized(pending) { pending[verificationId] = phone to code }
            lastSentCode = code
            // Firebase may call onVerificationCompleted or onCodeAutoRetrievalTimeOut; this stub
            // calls neither, and it has no onCodeAutoRetrievalTimeOut.
            main.post { options.callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

        /** The phone number the code was sent to; the verification is used up. */
        internal fun redeem(verificationId: String, smsCode: String): String = synchronized(pending) {
            val (phone, code) = pending[verificationId]
                ?: throw FirebaseAuthInvalidCredentialsException("The verification id is unknown or already used.")
            if (smsCode != code) throw FirebaseAuthInvalidCredentialsException("The verification code is invalid.")
            pending.remove(verificationId)
            phone
        }
    }
}

class PhoneAuthCredential internal constructor(private val verificationId: String, private val smsCode: String) : AuthCredential() {
    override fun verify(): FirebaseUser {
        val phone = PhoneAuthProvider.redeem(verificationId, smsCode)
        return FirebaseUser.of("phone", phone, phone)
    }
}

class PhoneAuthOptions private constructor(
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    /** Timeout, activity and resend token are taken but unused: codes go out at once and none is read back automatically. */
    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this

        fun build() = PhoneAuthOptions(
            requireNotNull(phoneNumber) { "A phone number is required" },
            requireNotNull(callbacks) { "Callbacks are required" },
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }
}
