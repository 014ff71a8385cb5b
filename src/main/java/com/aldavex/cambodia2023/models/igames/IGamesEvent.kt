package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.utils.getStr
import org.json.JSONArray

/**
 * An event of a sport, sent as [id, name]. A data class, so equal events are one map key.
 */
data class IGamesEvent(val id: String?, val name: String?) {
    companion object {
        /**
         * Null for an empty array, so fromJsonArray drops it. A lone [id] still makes an event.
         */
        fun fromJsonToObject(jsonArray: JSONArray): IGamesEvent? =
            if (jsonArray.length() > 0) IGamesEvent(jsonArray.getStr(0), jsonArray.getStr(1)) else null

        /** Entries that are not [id, name] arrays are skipped. */
        fun fromJsonArray(jsonArray: JSONArray): List<IGamesEvent> =
            (0 until jsonArray.length()).mapNotNull { i ->
                jsonArray.optJSONArray(i)?.let { fromJsonToObject(it) }
            }
    }
}
