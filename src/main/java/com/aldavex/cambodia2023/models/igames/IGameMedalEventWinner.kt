/*
 * Builds the up to four medal winners of one event from a JSON array of per-place arrays: gold at
 * index 0, silver at 1 and the two brown places at 2 and 3. fromJson passes each place array to
 * getWinner, which returns null for an empty or placeholder entry, and then tags each returned
 * winner with its EIGameMedal type. winners collects the places that are not null in that fixed
 * order.
 */
package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.models.EIGameMedal
import com.aldavex.cambodia2023.utils.getStr
import org.json.JSONArray

class IGameMedalEventWinner {
    class IGameMedalWinner {
        var type: EIGameMedal? = null
        var partCode: String? = null
        var athID: String? = null
        var partFlag: String? = null
    }

    var gold: IGameMedalWinner? = null
    var silver: IGameMedalWinner? = null
    var brown1: IGameMedalWinner? = null
    var brown2: IGameMedalWinner? = null
    /**
     * Built anew on each access, so changing the returned list leaves the fields untouched; a
     * missing place is left out, so the size runs from 0 to 4.
     */
    val winners: List<IGameMedalWinner>
        get() {
            val list: ArrayList<IGameMedalWinner> = java.util.ArrayList()
            gold?.let {
                list += it
            }
            silver?.let {
                list += it
            }
            brown1?.let {
                list += it
            }
            brown2?.let {
                list += it
            }
            return list
        }

    companion object {
        fun getWinner(jsonArrayWinner: JSONArray): IGameMedalWinner? {
            if (jsonArrayWinner.length() > 0) {
                val partCode: String = jsonArrayWinner.optString(0)
                // Index 0 is the participant code; an empty code or "-1" gives null.
                if (partCode.isNotEmpty() && partCode != "-1") {
                    val obj = IGameMedalWinner()
                    obj.partCode = partCode
                    // A winner is only returned when the athlete id is present.
                    if (jsonArrayWinner.length() > 1) {
                        obj.athID = jsonArrayWinner.getStr(1)
                        return obj
                    }
                }
            }
            return null
        }

        fun fromJson(jsonArray: JSONArray): IGameMedalEventWinner? {
            if (jsonArray.length() > 0) {
                // Index 0 is read as soon as the array is non-empty, and each later place is read
                // only when the array is long enough, so a two-entry array leaves both brown
                // places null.
                var jsonObj = jsonArray.optJSONArray(0)
                val winner = IGameMedalEventWinner()
                winner.gold = getWinner(jsonObj)
                // The type is set only when getWinner returned a winner.
                winner.gold?.type = EIGameMedal.GOLD
                if (jsonArray.length() > 1) {
                    jsonObj = jsonArray.optJSONArray(1)
                    winner.silver = getWinner(jsonObj)
                    winner.silver?.type = EIGameMedal.SILVER
                }
                if (jsonArray.length() > 2) {
                    jsonObj = jsonArray.optJSONArray(2)
                    winner.brown1 = getWinner(jsonObj)
                    winner.brown1?.type = EIGameMedal.BROWN1
                }
                if (jsonArray.length() > 3) {
                    jsonObj = jsonArray.optJSONArray(3)
                    winner.brown2 = getWinner(jsonObj)
                    winner.brown2?.type = EIGameMedal.BROWN2
                }
                return winner
            }
            return null
        }
    }
}
