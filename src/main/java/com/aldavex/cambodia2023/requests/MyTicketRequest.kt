/*
 * Points a TMSRequest with a JSON object answer at the sale API's my-tickets endpoint; everything
 * else is inherited.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import org.json.JSONObject

/**
 * The signed-in user's tickets, in "data".
 */
class MyTicketRequest(context: Context) : TMSRequest<JSONObject>(context) {
    override fun getBaseUrl(): String {
        return "https://sale-api.example/" + "v1/tickets/my-tickets"
    }
}
