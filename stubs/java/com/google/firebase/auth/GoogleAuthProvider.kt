/*
 * Stand-in for Firebase Authentication's Google provider (com.google.firebase:firebase-auth, not
 * served): turns a Google ID token into a credential the local FirebaseAuth stand-in accepts.
 */
package com.google.firebase.auth

class GoogleAuthProvider private constructor() {
    companion object {
        /** Google's signature can't be checked here: any ID token signs in as the account it names; none fails. */
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential = object : AuthCredential() {
            // Firebase accepts either token; here an access token alone fails.
            override fun verify(): FirebaseUser =
                FirebaseUser.of("google", idToken ?: throw FirebaseAuthInvalidCredentialsException("No Google ID token was given."))
        }
    }
}
