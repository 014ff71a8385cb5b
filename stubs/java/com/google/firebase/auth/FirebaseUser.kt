/*
 * Stand-in for Firebase Authentication's signed-in user (com.google.firebase:firebase-auth, not served):
 * only the members this app calls.
 */
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

class FirebaseUser internal constructor(private val uid: String, private val phoneNumber: String?) {

    /**
     * A fresh ID token. Like Firebase's, it is a JWT whose claims name the user (`sub`, `user_id`,
     * `phone_number` for a phone sign-in); here it is unsigned (`alg` none), as there is no key.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        // forceRefresh is ignored and a new token is always made, whereas Firebase returns its
        // cached token until it nears expiry.
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("sub", uid).put("user_id", uid).put("iat", now).put("exp", now + 3600)
        if (phoneNumber != null) claims.put("phone_number", phoneNumber)
        return Tasks.forResult(GetTokenResult("${encode("""{"alg":"none","typ":"JWT"}""")}.${encode(claims.toString())}."))
    }

    private fun encode(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    internal companion object {
        /** The same sign-in (a phone number, a Google account) always gives the same uid. */
        fun of(provider: String, key: String, phoneNumber: String? = null) =
            FirebaseUser(UUID.nameUUIDFromBytes("$provider:$key".toByteArray()).toString(), phoneNumber)
    }
}

class GetTokenResult internal constructor(val token: String?)
