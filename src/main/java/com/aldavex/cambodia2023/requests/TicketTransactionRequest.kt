/*
 * Fetches one ticket sale by appending tranID as the last URL path segment; everything else is
 * inherited from JSONObjectRequest.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context

class TicketTransactionRequest(context: Context, private val tranID: String) : JSONObjectRequest(context) {
    override fun getBaseUrl(): String {
        return "https://sale-api.example/" + "v1/tickets/sales/$tranID"
    }
}
