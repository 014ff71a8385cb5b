package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.utils.getStr
import java.io.Serializable
import org.json.JSONArray

/**
 * A games venue, sent as [id, name]; Serializable so a screen can take it as an extra.
 */
data class IGameVenues(val id: String?, val name: String?) : Serializable {
    /**
     * Only arrays with at least one element become venues, and the input order is kept.
     */
    companion object {
        /** Entries that are not [id, name] arrays are skipped. */
        fun fromJsonArray(jsonArray: JSONArray): List<IGameVenues> =
            (0 until jsonArray.length()).mapNotNull { i ->
                jsonArray.optJSONArray(i)?.takeIf { it.length() > 0 }?.let { IGameVenues(it.getStr(0), it.getStr(1)) }
            }
    }
}
