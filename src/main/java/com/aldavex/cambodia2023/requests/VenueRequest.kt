/*
 * Requests the venue list, adding a limit query parameter and authorizing with the public token.
 * If no public token is stored, execute first obtains one through AuthorizeRequest and
 * PublicTokenRequest, then sends this request.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import com.aldavex.cambodia2023.base.SuperRequest
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

class VenueRequest(context: Context) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return "https://venue-api.example/" + "v1/venue"
    }

    override fun onGetUrlParams(requestParams: SuperRequest<JSONObject>.RequestParams?) {
        // Adds limit=0 before the parent adds its own parameters; nothing is added when
        // requestParams is null.
        requestParams?.put("limit", 0)
        super.onGetUrlParams(requestParams)
    }

    override fun getAuthHeader(): MutableMap<String, String> {
        // Builds headers from scratch, so only the publicToken header is sent.
        val params = HashMap<String, String>()
        params["publicToken"] =
            "Bearer " + AppSharePreference.getInstance(context).publicToken
        return params
    }

    override fun execute() {
        val publicToken = AppSharePreference.getInstance(context).publicToken
        // A null or empty token triggers the two bootstrap requests. Their errors go to this
        // request's onError.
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
