/*
 * Fetches the legal terms text or the privacy text; isTerm chooses the endpoint. It is authorized
 * by the public token rather than the user's access token. If no public token is stored yet,
 * execute first runs AuthorizeRequest, passes its "token" to PublicTokenRequest, and only then
 * sends this request. A failure at either step is reported through this request's own onError.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

open class TermPrivacyRequest(context: Context, private val isTerm: Boolean) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return if (isTerm) "https://event-api.example/" +
                "v1/legal/term" else "https://event-api.example/" + "v1/legal/privacy"
    }

    /**
     * Replaces the inherited headers entirely, so no authorization entry is sent.
     */
    override fun getAuthHeader(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["publicToken"] =
            "Bearer " + AppSharePreference.getInstance(context).publicToken
        return params
    }

    override fun execute() {
        val publicToken = AppSharePreference.getInstance(context).publicToken
        // A null or empty stored token both start the bootstrap chain.
        if (publicToken.isNullOrEmpty()) {
            AuthorizeRequest(context).setOnErrorListener { onError(it) }.execute { response ->
                val token = (response as JSONObject).optString("token")
                PublicTokenRequest(context, token).setOnErrorListener { onError(it) }.execute {
                    super.execute()
                }
            }
        } else {
            super.execute()
        }
    }
}
