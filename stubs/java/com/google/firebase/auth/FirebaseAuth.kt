/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which the registry does not
 * serve): a local sign-in service with only the members this app calls. It checks each credential
 * itself and answers with real play-services Tasks.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    /** The user of the last successful sign-in. */
    var currentUser: FirebaseUser? = null
        private set

    /** Signs in when the credential checks out; otherwise the task fails with [FirebaseAuthInvalidCredentialsException]. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        try {
            val user = credential.verify()
            currentUser = user
            Tasks.forResult(AuthResult(user))
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            Tasks.forException(e)
        }

    companion object {
        /**
         * Unlike Firebase, this needs no initialized FirebaseApp and keeps no signed-in user
         * across a process restart.
         */
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

abstract class AuthCredential internal constructor() {
    /** The user this credential proves, or throws [FirebaseAuthInvalidCredentialsException]. */
    internal abstract fun verify(): FirebaseUser
}

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)
