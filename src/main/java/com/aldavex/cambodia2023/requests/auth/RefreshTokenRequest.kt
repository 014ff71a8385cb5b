/*
 * POSTs the stored profile's refresh token to the refresh endpoint. The returned "accessToken" is
 * saved in AppSharePreference before the base callback runs.
 */
package com.aldavex.cambodia2023.requests.auth

import android.content.Context
import com.aldavex.cambodia2023.requests.TMSRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.android.volley.Request
import org.json.JSONObject

/**
 * Gets a new access token for the signed-in user's refresh token and stores it before the
 * callback runs.
 */
class RefreshTokenRequest(context: Context) : TMSRequest<JSONObject>(context) {
    override fun getBaseUrl(): String {
        return "https://user-api.example/" + "v1/auth/refresh-token"
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun onGetBodyRequest(): String {
        // With nobody signed in the profile is null. Putting a null value leaves "refreshToken"
        // out, so the body sent is just {}.
        val user = AppSharePreference.getInstance(context).userProfile
        return JSONObject().put("refreshToken", user?.refreshToken).toString()
    }

    override fun onResponse(response: JSONObject?) {
        // An answer without "accessToken" stores an empty string, and a null answer stores null.
        AppSharePreference.getInstance(context).accessToken = response?.optString("accessToken")
        super.onResponse(response)
    }
}
