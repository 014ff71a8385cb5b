/*
 * Second step of the token chain: it POSTs AuthorizeRequest's one-time token as {"token": ...}. It
 * then saves the answer's "publicToken" in AppSharePreference before handing the answer to the
 * base callback.
 */
package com.aldavex.cambodia2023.requests.auth

import android.content.Context
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.android.volley.Request
import org.json.JSONObject

/**
 * Exchanges AuthorizeRequest's token for the public token and stores it before the callback runs.
 */
class PublicTokenRequest(context: Context, private val token: String) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return "https://user-api.example/" + "v1/auth/public-token"
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun onGetBodyRequest(): String {
        return JSONObject().put("token", token).toString()
    }

    override fun onResponse(response: JSONObject?) {
        // Stored first so the callback already reads the new token. A null response stores null,
        // and an answer without the field stores an empty string.
        AppSharePreference.getInstance(context).publicToken = response?.optString("publicToken")
        super.onResponse(response)
    }
}
