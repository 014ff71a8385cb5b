/*
 * Builds the request for one kind of event schedule and makes sure a public token is stored before
 * sending it. The kind goes into the URL path, and the filters and paging go in as URL parameters.
 * If no public token is stored, execute first runs the authorize request, passes the token from
 * its answer to the public token request, and only sends itself once that succeeds. A failure in
 * either step goes to this request's own error listener.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import com.aldavex.cambodia2023.base.SuperRequest
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

/**
 * Event schedules of one kind (e.g. "upcoming"), filtered by category, sport and venue ids (empty:
 * all), one page of limit from offset.
 */
class ScheduleRequest(
    context: Context,
    private val type: String,
    private val categoryId: String,
    private val sportId: String,
    private val venueId: String,
    private val limit: Int,
    private val offset: Int
) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return "https://event-api.example/" + "v1/schedules/$type"
    }

    /**
     * All five values are put on every call, including empty ids and a zero offset.
     */
    override fun onGetUrlParams(requestParams: SuperRequest<JSONObject>.RequestParams?) {
        requestParams?.put("categoryId", categoryId)
        requestParams?.put("sportId", sportId)
        requestParams?.put("venueId", venueId)
        requestParams?.put("limit", limit)
        requestParams?.put("offset", offset)
        super.onGetUrlParams(requestParams)
    }

    override fun execute() {
        val publicToken = AppSharePreference.getInstance(context).publicToken
        // Null and empty are handled the same way: either one starts the two-step token fetch.
        if (publicToken.isNullOrEmpty()) {
            AuthorizeRequest(context).setOnErrorListener { onError(it) }.execute { response ->
                val token = (response as JSONObject).optString("token")
                PublicTokenRequest(context, token).setOnErrorListener { onError(it) }.execute {
                    // Sent only after the public token request succeeds; the outer callback alone
                    // is not enough.
                    super.execute()
                }
            }
        } else {
            super.execute()
        }
    }
}
