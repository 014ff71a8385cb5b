/*
 * Asks the server about app versions, sending the installed app's version name as a query
 * parameter. Like the other public-token requests, it sends only a publicToken header. If that
 * token is not stored yet, it first runs AuthorizeRequest and PublicTokenRequest.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import com.aldavex.cambodia2023.base.SuperRequest
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.Devices
import org.json.JSONObject

class VersionUpdateRequest(context: Context) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return "https://user-api.example/" + "v1/auth/apps/versions"
    }

    override fun onGetUrlParams(requestParams: SuperRequest<JSONObject>.RequestParams?) {
        // The version name is read from the device at request time, so it always matches the
        // running build. With a null requestParams nothing is added.
        requestParams?.put("androidVersion", Devices.getAppVersionName(context))
        super.onGetUrlParams(requestParams)
    }

    override fun getAuthHeader(): MutableMap<String, String> {
        // Replaces the inherited headers, so no access token is sent even when the user is signed
        // in.
        val params = HashMap<String, String>()
        params["publicToken"] =
            "Bearer " + AppSharePreference.getInstance(context).publicToken
        return params
    }

    override fun execute() {
        val publicToken = AppSharePreference.getInstance(context).publicToken
        // The stored token is read again on each execute. A null or empty value runs the bootstrap
        // chain before the real call, and a failure in either step goes to this request's onError.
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
