/*
 * Parses a medal table from a nested JSON array into per-country IGameMedal objects and sums their
 * medals. fromJsonArray reads country rows from index 0 through fromJsonToObject, builds men,
 * women and mixed event lists from indices 1 to 3 through fromJsonToGameModelEvent, then attaches
 * to each country the first event whose partCode equals its id. The derived gold, silver and brown
 * totals read only the three attached event models, so they stay zero until fromJsonArray has
 * linked them. The per-gender counts read from the row are not used by any getter.
 */
package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.utils.getStr
import org.json.JSONArray
import org.json.JSONObject

class IGameMedal {
    var id : String? = null
    var logo : String? = null
    var country : String? = null
    /**
     * Counts filled by fromJsonToObject from row positions 2 to 10, only when the row has more
     * than 10 entries; otherwise they stay 0.
     */
    var menGoldMedal : Int = 0
    var womenGoldMedal : Int = 0
    var mixGoldMedal : Int = 0
    var menSilverMedal : Int = 0
    var womenSilverMedal : Int = 0
    var mixSilverMedal : Int = 0
    var menBrownMedal : Int = 0
    var womenBrownMedal : Int = 0
    var mixedBrownMedal : Int = 0
    /**
     * Set by fromJsonArray when an event's partCode equals id; null when no event matched, and the
     * getters then count it as 0.
     */
    var menEventModel : IGameMedalByEvent? = null
    var womenEventModel : IGameMedalByEvent? = null
    var mixEventModel : IGameMedalByEvent? = null

    /**
     * Sums gold over the three event models, counting a missing model as 0; for example men 2,
     * women 1 and mixed missing give 3.
     */
    val allGoldMedal : Int
        get() {
            return (menEventModel?.gold?:0) + (womenEventModel?.gold?:0) + (mixEventModel?.gold?:0)
        }
    val allMenGoldMedal : Int
        get() {
            return (menEventModel?.gold?:0)
        }
    val allWomenGoldMedal : Int
        get() {
            return (womenEventModel?.gold?:0)
        }


    val allSilverMedal : Int
        get() {
            return (menEventModel?.silver?:0) + (womenEventModel?.silver?:0) + (mixEventModel?.silver?:0)
        }

    val allMenSilverMedal : Int
        get() {
            return (menEventModel?.silver?:0)
        }
    val allWomenSilverMedal : Int
        get() {
            return (womenEventModel?.silver?:0)
        }
    val allBrownMedal : Int
        get() {
            return (menEventModel?.brown?:0) + (womenEventModel?.brown?:0) + (mixEventModel?.brown?:0)
        }
    val allMenBrownMedal : Int
    get() {
        return (menEventModel?.brown?:0)
    }
    val allWomenBrownMedal : Int
        get() {
            return (womenEventModel?.brown?:0)
        }

    /**
     * Adds the three category totals, so gold 3, silver 1 and brown 2 give 6; mixed events count
     * here but not in totalMenMedal or totalWomenMedal.
     */
    val totalMedal : Int
        get() {
            return allGoldMedal + allBrownMedal + allSilverMedal
        }
    val totalMenMedal : Int
    get() {
        return allMenGoldMedal + allMenSilverMedal + allMenBrownMedal
    }
    val totalWomenMedal : Int
        get() {
            return allWomenGoldMedal + allWomenSilverMedal + allWomenBrownMedal
        }
    /**
     * One category's medal counts for one participant, as built by fromJsonToGameModelEvent and
     * matched to a country through partCode.
     */
    class IGameMedalByEvent {
        var partCode : String? = null
        var gold : Int = 0
        var silver : Int = 0
        var brown : Int = 0
        var guest : String? = null
        var flag : String? = null
    }
    companion object {
        /**
         * Sums the per-item gold, silver and brown totals and returns them as decimal strings in
         * that order; an empty list gives "0", "0", "0".
         */
        fun List<IGameMedal>.totalMedal() : Triple<String,String,String> {
            var gold: Int = 0
            var silver: Int = 0
            var brown: Int = 0
            for (item in this) {
                gold += item.allGoldMedal
                silver += item.allSilverMedal
                brown += item.allBrownMedal
            }
            return Triple(gold.toString(),silver.toString(),brown.toString())
        }

        /**
         * optInt gives 0 for a missing or non-numeric count; any exception is swallowed and the
         * partly filled object is returned, so a bad entry still yields an event with default
         * values.
         */
        fun fromJsonToGameModelEvent(jsonObject : JSONObject) : IGameMedalByEvent {
            val obj = IGameMedalByEvent()
            try {
                obj.partCode = jsonObject.getStr("id")
                obj.gold = jsonObject.optInt("g")
                obj.silver = jsonObject.optInt("s")
                obj.brown = jsonObject.optInt("b")
                obj.guest = jsonObject.getStr("guest")
                obj.flag = jsonObject.getStr("url")
            } catch (e: Exception) {
            }
            return obj
        }

        // Index 0 holds the countries, 1 to 3 the men, women and mixed event medals.
        fun fromJsonArray(jsonArray : JSONArray): List<IGameMedal> {
            val medals = ArrayList<IGameMedal>()
            // A missing or non-array index 0 leaves the list empty, and the method then returns
            // before reading any event arrays.
            val jsonArrayMedals = jsonArray.optJSONArray(0)
            if (jsonArrayMedals != null) {
                val length = jsonArrayMedals.length()
                for (i in 0 until length) {
                    // getJSONArray throws when an entry is not an array, and nothing in this
                    // method catches that exception.
                    jsonArrayMedals.getJSONArray(i)?.let { item ->
                        val medal = fromJsonToObject(item)
                        if (medal != null) {
                            medals.add(medal)
                        }
                    }
                }
            }
            if (medals.isEmpty()) {
                return medals
            }
            val jsonMenArray = jsonArray.optJSONArray(1)
            val menEvents = ArrayList<IGameMedalByEvent>()
            if (jsonMenArray != null) {
                for (i in 0 until jsonMenArray.length()) {
                    // Every entry becomes an event, so an event whose id key was absent can have a
                    // null partCode; because the country id comes from optString and is never
                    // null, such an event never matches.
                    menEvents.add(fromJsonToGameModelEvent(jsonMenArray.optJSONObject(i)))
                }
            }

            val jsonWomenArray = jsonArray.optJSONArray(2)
            val womenEvents = ArrayList<IGameMedalByEvent>()
            if (jsonWomenArray != null) {
                for (i in 0 until jsonWomenArray.length()) {
                    womenEvents.add(fromJsonToGameModelEvent(jsonWomenArray.optJSONObject(i)))
                }
            }

            val jsonMixArray = jsonArray.optJSONArray(3)
            val mixEvents = ArrayList<IGameMedalByEvent>()
            if (jsonMixArray != null) {
                for (i in 0 until jsonMixArray.length()) {
                    mixEvents.add(fromJsonToGameModelEvent(jsonMixArray.optJSONObject(i)))
                }
            }


            // Matching is by partCode equal to id; the first event per list wins and an already
            // set model is kept. The items are changed in place.
            medals.forEach { item ->
                val menMatch = menEvents.firstOrNull { it.partCode == item.id }
                if (menMatch != null && item.menEventModel == null) {
                    item.menEventModel = menMatch
                }
                val womenMatch = womenEvents.firstOrNull { it.partCode == item.id }
                if (womenMatch != null && item.womenEventModel == null) {
                    item.womenEventModel = womenMatch
                }
                val mixMatch = mixEvents.firstOrNull { it.partCode == item.id }
                if (mixMatch != null && item.mixEventModel == null) {
                    item.mixEventModel = mixMatch
                }
            }
            return medals
        }

        /**
         * Needs at least two entries to produce a medal, and a shorter row yields null, which the
         * caller skips. Rows of 2 to 10 entries keep only id, with country, counts and logo left
         * at their defaults. optString turns whatever sits at index 0 into text, so a number 5
         * becomes "5" and is compared as a string with event partCode values.
         */
        fun fromJsonToObject(jsonArray : JSONArray) : IGameMedal? {
            var result : IGameMedal? = null
            if (jsonArray.length() > 1) {
                try {
                    val obj = IGameMedal()
                    obj.id = jsonArray.optString(0)
                    if (jsonArray.length() > 10) {
                        obj.country = jsonArray.getStr(1)
                        obj.menGoldMedal = jsonArray.optInt(2)
                        obj.womenGoldMedal = jsonArray.optInt(3)
                        obj.mixGoldMedal = jsonArray.optInt(4)
                        obj.menSilverMedal = jsonArray.optInt(5)
                        obj.womenSilverMedal = jsonArray.optInt(6)
                        obj.mixSilverMedal = jsonArray.optInt(7)
                        obj.menBrownMedal = jsonArray.optInt(8)
                        obj.womenBrownMedal = jsonArray.optInt(9)
                        obj.mixedBrownMedal = jsonArray.optInt(10)
                        obj.logo = jsonArray.optString(11)
                    }
                    result = obj
                } catch (e: Exception){
                }
            }
            return result
        }
    }
}
