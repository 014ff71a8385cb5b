/*
 * Posts ticket operations: either reserving seats in zones or selling tickets, chosen by the
 * isBlockSeat flag. The caller picks the mode with blockSeat() or buyTicket() and supplies the
 * JSON body with setBodyRequest() before calling execute. Without these calls the request sells
 * tickets with an empty JSON object as its body. Headers carry the public token and, when the user
 * is signed in, the access token. As in the other public-token requests, a missing public token is
 * first fetched through AuthorizeRequest and PublicTokenRequest.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import com.android.volley.Request
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

class TicketRequest(context: Context) : JSONObjectRequest(context) {
    private var isBlockSeat = false
    private var jsonBody = JSONObject()

    /**
     * Each mode setter returns this, so it can be chained with setBodyRequest and execute.
     */
    fun blockSeat(): TicketRequest {
        isBlockSeat = true
        return this
    }

    fun buyTicket(): TicketRequest {
        isBlockSeat = false
        return this
    }

    fun setBodyRequest(jsonObject: JSONObject): TicketRequest {
        // Keeps a reference to the caller's object; it is serialized only when the body is read at
        // send time.
        jsonBody = jsonObject
        return this
    }

    override fun getBaseUrl(): String {
        return if (isBlockSeat)
            "https://sale-api.example/" + "v1/tickets/reservations/zones"
        else "https://sale-api.example/" + "v1/ticket-sales/sell-tickets"
    }

    override fun onGetBodyRequest(): String {
        return jsonBody.toString()
    }

    override fun getAuthHeader(): MutableMap<String, String> {
        // Starts from the parent's header map and writes into it, so that map must be mutable.
        val params = super.getAuthHeader()
        params["publicToken"] =
            "Bearer " + AppSharePreference.getInstance(context).publicToken
        // Signed in, the access token goes along, so the booking is the user's.
        val accessToken = AppSharePreference.getInstance(context).accessToken
        // When the access token is empty, any authorization entry already in the parent's map is
        // left unchanged.
        if (accessToken.isNotEmpty()) params["authorization"] = "Bearer $accessToken"
        return params
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun execute() {
        val publicToken = AppSharePreference.getInstance(context).publicToken
        // A null or empty public token sends the request only after both bootstrap requests
        // succeed. A failure in either one is routed to this request's onError.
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
