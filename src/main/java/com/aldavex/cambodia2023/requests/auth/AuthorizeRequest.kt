package com.aldavex.cambodia2023.requests.auth

import android.content.Context
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.android.volley.Request

/**
 * Asks for a one-time "token" that PublicTokenRequest exchanges for the public token.
 */
class AuthorizeRequest(context: Context) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return "https://user-api.example/" + "v1/auth/authorize"
    }

    /**
     * Posted with no body set here; the answer's "token" goes on to PublicTokenRequest.
     */
    override fun getMethod(): Int {
        return Request.Method.POST
    }
}
