package com.aldavex.cambodia2023.models.igames

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.aldavex.cambodia2023.utils.getStr
import org.json.JSONArray

/**
 * A team or country taking part, sent as [code, name, flag, eventId] and cached in Room. The id
 * is the code that round participants (IGameParticipantAthletes.Participant.code) refer to.
 */
@Entity
data class IGameParticipant(
    @PrimaryKey val id: String,
    val name: String?,
    var flag: String?,
    val eventId: String?
) {
    companion object {
        /** Entries that are not arrays with a code are skipped. */
        fun fromJsonArray(jsonArray: JSONArray): ArrayList<IGameParticipant> {
            val list = ArrayList<IGameParticipant>()
            for (i in 0 until jsonArray.length()) {
                // An entry that is not an array is skipped rather than failing the whole list.
                val item = jsonArray.optJSONArray(i) ?: continue
                val id = item.getStr(0)
                // The code becomes the primary key, so entries with an empty code are dropped.
                // Duplicate codes both stay in the list.
                if (id.isNotEmpty()) list.add(IGameParticipant(id, item.getStr(1), item.getStr(2), item.getStr(3)))
            }
            return list
        }
    }
}
