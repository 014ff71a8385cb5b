/*
 * Models a sport as a Room entity keyed by id and builds it from several positional JSON shapes.
 * fromJsonToObject is the shared parser for [id, nameEn, nameKh, icon] arrays. fromJsonArray
 * accepts either such arrays or bare id values, and fromJsonArraySportVenue reads them from
 * "spt_info" inside objects. fromJsonArrayToMap instead pairs each event from "evt_info" with its
 * rounds from "rnd". English and Khmer names fall back to each other for sorting, conversion and
 * localized display, and isEnable and isCheck are kept as mutable flags.
 */
package com.aldavex.cambodia2023.models.igames

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.aldavex.cambodia2023.models.ELanguage
import com.aldavex.cambodia2023.models.MatchModel
import com.aldavex.cambodia2023.utils.AppSharePreference
import java.io.Serializable
import java.util.HashMap
import org.json.JSONArray

@Entity(tableName = "iGamesSport")
class IGamesSport : Serializable, Comparable<IGamesSport> {
    @PrimaryKey
    var id: String = ""
    var icon: String? = null
    var nameKh: String? = null
    var nameEn: String? = null
    var isEnable: Boolean = true
    var isCheck: Boolean = false

    companion object {
        /**
         * Events that are equal as HashMap keys overwrite earlier rounds. An object without "rnd"
         * maps its event to null, and one without a parsable event is dropped. Any exception
         * returns the map built so far.
         */
        fun fromJsonArrayToMap(jsonArray: JSONArray): HashMap<IGamesEvent, List<IGameRound>?> {
            val items = HashMap<IGamesEvent, List<IGameRound>?>()
            try {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    val eventModel = jsonObject.optJSONArray("evt_info")?.let { jsonArray ->
                        IGamesEvent.fromJsonToObject(jsonArray)
                    }
                    val roundList = jsonObject.optJSONArray("rnd")?.let { jsonArray ->
                        IGameRound.fromJsonArray(jsonArray)
                    }
                    eventModel?.let {
                        items[it] = roundList
                    }
                }
                return items
            } catch (ex: Exception) {
                return items
            }
        }

        fun fromJsonArraySportVenue(jsonArray: JSONArray): List<IGamesSport> {
            val list = mutableListOf<IGamesSport>()
            try {
                for (i in 0 until jsonArray.length()) {
                    // A null element throws inside the try and ends the loop, keeping the sports
                    // added before it.
                    jsonArray.optJSONObject(i).optJSONArray("spt_info")?.let { jsonArray ->
                        fromJsonToObject(jsonArray)?.let {
                            list.add(it)
                        }
                    }
                }
            } catch (ex: Exception) {

            }
            return list
        }

        private fun fromJsonToObject(jsonArray: JSONArray): IGamesSport? {
            // Names need at least three items: with exactly two, index 1 is ignored and both names
            // stay null. The icon needs four items.
            return if (jsonArray.length() > 0) {
                try {
                    IGamesSport().apply {
                        id = jsonArray.optString(0)
                        if (jsonArray.length() > 2) {
                            nameEn = jsonArray.optString(1)
                            nameKh = jsonArray.optString(2)
                        }
                        if (jsonArray.length() > 3)
                            icon = jsonArray.optString(3)
                    }
                } catch (ex: Exception) {
                    null
                }
            } else null
        }

        fun fromJsonArray(jsonArray: JSONArray): List<IGamesSport> {
            val list = mutableListOf<IGamesSport>()
            try {
                for (i in 0 until jsonArray.length()) {
                    val itemJsonArray = jsonArray.optJSONArray(i)
                    if (itemJsonArray != null) {
                        fromJsonToObject(itemJsonArray)?.let {
                            list.add(it)
                        }
                    } else {
                        // A bare value becomes a sport with only its id, so ["5"] gives id "5"
                        // with no names or icon.
                        list.add(IGamesSport().apply {
                            id = jsonArray.optString(i)
                        })
                    }
                }
            } catch (ex: Exception) {

            }
            return list
        }
    }

    fun asSportModel() = MatchModel.Sport().apply {
        nameEn = this@IGamesSport.nameEn
        nameKh = this@IGamesSport.nameKh
        logo = icon
        id = this@IGamesSport.id
    }

    /**
     * Sorts by English name, falling back to Khmer, with a missing name treated as the empty
     * string so it sorts first. The comparison is case-sensitive.
     */
    override fun compareTo(other: IGamesSport) =
        (nameEn ?: nameKh ?: "").compareTo(other.nameEn ?: other.nameKh ?: "")

    /**
     * A stored language matching the Khmer code, ignoring case, puts nameKh first; any other
     * language puts nameEn first, and each falls back to the other.
     */
    fun localizeName(context: Context) = AppSharePreference.getInstance(context).language.let {
        if (ELanguage.KHMER.code.equals(it, true)) nameKh ?: nameEn
        else nameEn ?: nameKh
    }
}
