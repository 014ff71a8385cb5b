package com.aldavex.cambodia2023.requests

import android.content.Context
import com.aldavex.cambodia2023.base.BaseRequest
import org.json.JSONArray

/**
 * A request of the results API: operator() names the operation, and every answer is an array.
 */
abstract class IGamesRequest(context: Context) : BaseRequest<JSONArray>(context) {
    abstract fun operator(): String

    override fun getBaseUrl(): String {
        // The operation name becomes the last path segment, so it should not start with a slash.
        return "https://igames-api.example/" + "v1/" + operator()
    }
}
