/*
 * Sends a caller-built JSON body by POST to whichever password endpoint the caller passes in. One
 * class therefore serves each of those endpoints, and the answer comes back as a JSON object.
 */
package com.aldavex.cambodia2023.requests.auth

import android.content.Context
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.android.volley.Request
import org.json.JSONObject

/**
 * Posts body to one of the password endpoints (url).
 */
class PasswordRequest(context: Context, private val body: JSONObject, private val url: String) :
    JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return url
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun onGetBodyRequest(): String {
        return body.toString()
    }
}
