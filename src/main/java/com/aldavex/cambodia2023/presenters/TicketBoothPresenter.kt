/*
 * Fetches the booth list for the attached view through a single JSON request. The request sends
 * the stored public token as a Bearer value in a publicToken header. When no token is stored, the
 * request's execute first runs authorize and a public token fetch, and only then sends itself. The
 * JSON result or error message goes to the view only while mView is set.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.VolleyError
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.TicketBoothInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

class TicketBoothPresenter : BasePresentImpl<TicketBoothInteractor.View>(), TicketBoothInteractor.Presenter {
    override fun onGetData() {

        // The anonymous subclass supplies the header, the token check and the endpoint, and the
        // listeners are attached to it afterward.
        val request:JSONObjectRequest = object : JSONObjectRequest(mContext!!) {
            override fun getAuthHeader(): MutableMap<String, String>? {
                val headerMaps: MutableMap<String, String> = HashMap()
                headerMaps["publicToken"] = "Bearer " + AppSharePreference.getInstance(context).publicToken
                return headerMaps
            }

            // Without a stored public token, authorize and fetch one before sending the request.
            override fun execute() {
                val publicToken = AppSharePreference.getInstance(context).publicToken
                // A null or empty token triggers authorize, then a public token fetch, and only
                // then the booth request; if either step fails, its error goes to this request's
                // error listener.
                if (publicToken == null || publicToken.isEmpty()) {
                    AuthorizeRequest(context).setOnErrorListener { onError(it) }.execute { publicTokenResponse ->
                        val token = (publicTokenResponse as JSONObject).optString("token")
                        // super.execute sends the booth request itself and is reached only after
                        // the token request succeeds.
                        PublicTokenRequest(context, token).setOnErrorListener { onError(it) }.execute { super.execute() }
                    }
                } else {
                    super.execute()
                }
            }

            override fun getBaseUrl(): String =
                "https://api-venue.ticketing.example/v1/booths"
        }

        request.setOnErrorListener { error: VolleyError? ->
                if (mView != null) mView!!.onGetDataFailed(
                    BaseRequest.getErrorMessageFrom(
                        error
                    )
                )
            }
            .execute {
                // The response is cast to JSONObject, so a result of any other type would throw.
                if (mView != null) mView!!.onGetDataSuccess(it as JSONObject)
            }
    }
}
