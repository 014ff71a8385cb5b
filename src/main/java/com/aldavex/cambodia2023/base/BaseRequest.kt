package com.aldavex.cambodia2023.base

import android.content.Context
import com.aldavex.cambodia2023.R
import com.android.volley.VolleyError
import org.json.JSONException
import org.json.JSONObject

/**
 * A request of this app's servers: the address is getBaseUrl(), then the controller and function
 * names.
 */
abstract class BaseRequest<T>(context: Context) : SuperRequest<T>(context) {
    open fun getFunctionName(): String {
        return ""
    }

    open fun getBaseController(): String {
        return ""
    }

    override fun getPath(): String {
        return getBaseUrl() + getBaseController() + getFunctionName()
    }

    companion object {
        /**
         * The server's "message" for an error answer; without an answer, the no-connection text.
         */
        fun getErrorMessageFrom(error: VolleyError?): String {
            val response = error?.networkResponse
            val context = getAppContext()
            if (response == null && context != null) {
                return context.getString(R.string.no_internet_connection)
            }
            // A 429 answer gets the app's own text, whatever body the server sent with it.
            if (response?.statusCode == 429 && context != null) {
                return context.getString(R.string.error_429)
            }
            val message = try {
                JSONObject(String(response?.data ?: ByteArray(0))).optString("message")
            } catch (e: JSONException) {
                ""
            }
            // An empty or non-JSON body, or one without "message", falls back to Volley's message
            // and then to the status code.
            return message.ifEmpty { error?.message ?: "HTTP ${response?.statusCode}" }
        }
    }
}
