/*
 * Parses a JSON array of participant objects, each with a part array and an aths array of athlete
 * rows, into IGameParticipantAthletes objects, then provides list extensions that flatten them.
 * The extensions only read the part and aths fields that fromJsonArray fills. getParticipants and
 * getAthletes collect the non-null parts and all athletes in input order. The two ranking
 * conversions turn each athlete into an IGameRoundResultRanking carrying its participant's code
 * and icon, either keyed by participant id or as one flat list.
 */
package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.utils.getStr
import org.json.JSONArray

class IGameParticipantAthletes {
    class Participant {
        var id : String? = null
        var code : String? = null
        var icon : String? = null
    }
    class Athletes {
        var id : String? = null
        var code : String? = null
        var bib: String? = null
        var name : String? = null

        /**
         * Returns code when name is null or empty, so an athlete with no name shows its code
         * instead, which may itself be null.
         */
        fun getDisplayName() : String? {
            return if (name.isNullOrEmpty()) {
                code
            } else {
                name
            }
        }
    }
    var part : Participant? = null
    var aths: List<Athletes>? = null
    companion object {
        fun fromJsonToObject(jsonArray : JSONArray) {

        }
        fun fromJsonArray(jsonArray : JSONArray) : List<IGameParticipantAthletes> {
            val list = ArrayList<IGameParticipantAthletes>()
            // One try wraps the whole loop, so an exception on any entry, such as a non-object
            // element, ends parsing and returns the entries built before it.
            try {
                for (i in 0 until jsonArray.length()) {
                    val jsonObj = jsonArray.optJSONObject(i)
                    val participant = jsonObj.optJSONArray("part")
                    val athletesJsonArray = jsonObj.optJSONArray("aths")
                    val participantAthletes = IGameParticipantAthletes()
                    // Only positions 0 to 2 of the part array are read, as id, code and icon.
                    if (participant != null && participant.length() > 0) {
                        val part = Participant()
                        part.id = participant.getStr(0)
                        part.code = participant.getStr(1)
                        part.icon = participant.getStr(2)
                        participantAthletes.part = part
                    }
                    if (athletesJsonArray != null) {
                        val athletes = ArrayList<Athletes>()
                        for (j in 0 until athletesJsonArray.length()) {
                            val jsonAthObj = athletesJsonArray.optJSONArray(j)
                            // A row that is not an array is skipped, and parsing continues with
                            // the next row.
                            if (jsonAthObj != null) {
                                val ath = Athletes()
                                ath.id = jsonAthObj.getStr(0)
                                ath.code = jsonAthObj.getStr(1)
                                ath.bib = jsonAthObj.getStr(2)
                                ath.name = jsonAthObj.getStr(3)
                                athletes.add(ath)
                            }
                        }
                        participantAthletes.aths = athletes
                    }
                    // An entry is added even when both part and aths are missing, so the output
                    // keeps one object per parsed entry.
                    list += participantAthletes
                }
            } catch (e : Exception){
            }
            return list
        }

    }
}

fun List<IGameParticipantAthletes>.getParticipants(): List<IGameParticipantAthletes.Participant> {
    val list = ArrayList<IGameParticipantAthletes.Participant>()
    this.forEach { item ->
        item.part?.let { list.add(it) }
    }
    return list
}

val List<IGameParticipantAthletes>.participants: List<IGameParticipantAthletes.Participant>
    /**
     * JvmName gives the getter a different JVM name, because it would otherwise clash with the
     * getParticipants function.
     */
    @JvmName("participantsOf") get() = getParticipants()

fun List<IGameParticipantAthletes>.getAthletes(): List<IGameParticipantAthletes.Athletes> {
    val list = ArrayList<IGameParticipantAthletes.Athletes>()
    this.forEach { item ->
        item.aths?.let { list.addAll(it) }
    }
    return list
}

/**
 * An entry without a part id is dropped, and a later entry with the same id replaces the earlier
 * list. An entry with an id but no aths still maps to an empty list. partName and partCode both
 * take the participant code.
 */
fun List<IGameParticipantAthletes>.asIGameResultRankingMap(): HashMap<String, List<IGameRoundResultRanking>> {
    val hashMap = HashMap<String, List<IGameRoundResultRanking>>()
    this.forEach { entry ->
        val list: MutableList<IGameRoundResultRanking> = ArrayList()
        entry.aths?.let {
            it.forEach { item ->
                val athlete = IGameRoundResultRanking()
                athlete.athCode = item.code
                athlete.athName = item.name
                athlete.partName = entry.part?.code
                athlete.partCode = entry.part?.code
                athlete.icon = entry.part?.icon
                list.add(athlete)
            }
        }
        entry.part?.id?.let { hashMap[it] = list }
    }
    return hashMap
}


/**
 * Performs the same conversion as asIGameResultRankingMap but concatenates the results in input
 * order. It keeps entries that have no part, and their athletes then carry null participant
 * fields.
 */
fun List<IGameParticipantAthletes>.asIGameResultRankingList(): List<IGameRoundResultRanking> {
    val list = ArrayList<IGameRoundResultRanking>()
    this.forEach { entry ->
        val rankings = ArrayList<IGameRoundResultRanking>()
        entry.aths?.let {
            it.forEach { item ->
                val athlete = IGameRoundResultRanking()
                athlete.athCode = item.code
                athlete.athName = item.name
                athlete.partName = entry.part?.code
                athlete.partCode = entry.part?.code
                athlete.icon = entry.part?.icon
                rankings.add(athlete)
            }
        }
        list.addAll(rankings)
    }
    return list
}
