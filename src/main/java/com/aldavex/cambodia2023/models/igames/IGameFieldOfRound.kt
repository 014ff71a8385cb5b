/*
 * Turns a JSON array of positional arrays into field records, one per element, taking id, name,
 * ath and group from indexes 0 to 3.
 */
package com.aldavex.cambodia2023.models.igames

import java.io.Serializable
import org.json.JSONArray

class IGameFieldOfRound : Serializable {
    var id: String? = null
    var name: String? = null
    var ath = 0
    var fieldGroup: String? = null

    companion object {
        fun fromJsonArray(jsonArray: JSONArray): List<IGameFieldOfRound> {
            val fields = mutableListOf<IGameFieldOfRound>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val mField = IGameFieldOfRound()
                val field = jsonArray.optJSONArray(i)
                // An empty inner array still adds an object, with null strings and ath 0.
                if (field.length() > 0) {
                    mField.id = field.optString(0)
                    mField.name = field.optString(1)
                    // Missing indexes give defaults: for a two-element array, ath becomes 0 and
                    // fieldGroup an empty string.
                    mField.ath = field.optInt(2)
                    mField.fieldGroup = field.optString(3)
                }

                fields.add(mField)
            }
            return fields
        }
    }

}
