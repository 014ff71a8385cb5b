/*
 * Models one round of a game event, built from JSON in either of two layouts (objects keyed by
 * digit strings, or positional arrays) and queried for list headers, dates and head-to-head
 * display. fromJsonArrayV1 picks the layout and hands each element to fromJsonObject or the whole
 * array to fromJsonArray. sortedParts orders participants by the codes in vsResult, and the score
 * and win helpers read positions from that order. The date helpers expect dateTime in "yyyy-MM-dd
 * HH:mm:ss" form, and equality rests on id alone.
 */
package com.aldavex.cambodia2023.models.igames

import android.content.Context
import android.text.format.DateUtils
import com.aldavex.cambodia2023.utils.formatDateV1
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.views.customs.getHtmlMessage
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class IGameRound : Serializable {

    companion object {
        /**
         * Each field is set only when its key is present, so absent keys keep the defaults. Key
         * "8" is never read. Any exception is swallowed and the partly filled round is still
         * returned.
         */
        private fun fromJsonObject(jsonObject: JSONObject): IGameRound {
            val round = IGameRound()
            try {
                jsonObject.let {
                    if (it.has("0")) {
                        round.id = it.optString("0")
                    }
                    if (it.has("1")) {
                        round.name = it.getStr("1")
                    }
                    if (it.has("2")) {
                        round.dateTime = it.optString("2")
                    }
                    if (it.has("3")) {
                        round.venue = it.getStr("3")
                    }
                    if (it.has("4")) {
                        round.eventId = it.optString("4")
                    }
                    if (it.has("5")) {
                        round.event = it.getStr("5")
                    }
                    if (it.has("6")) {
                        round.partCount = it.optInt("6")
                    }
                    if (it.has("7")) {
                        round.timeStamp = it.optLong("7")
                    }
                    if (it.has("9")) {
                        // Key "9" present but not holding an array clears partAthletesList to null
                        // rather than leaving it unset.
                        it.optJSONArray("9")?.let { array ->
                            round.partAthletesList = IGameParticipantAthletes.fromJsonArray(array)
                        } ?: run {
                            round.partAthletesList = null
                        }
                    }
                }
            } catch (_: Exception) {
            }
            return round
        }

        /**
         * Positional layout, whose indexes differ from the keyed one: timeStamp sits at 6 and
         * participants at 7. partCount is never set here, so it stays 0 and isVersus returns
         * false. Elements that are not arrays are skipped, and an empty inner array still adds a
         * blank round. An exception ends the loop and keeps the rounds parsed so far.
         */
        fun fromJsonArray(jsonArray: JSONArray): List<IGameRound> {
            val list = ArrayList<IGameRound>()
            try {
                for (i in 0 until jsonArray.length()) {
                    jsonArray.optJSONArray(i)?.let { json ->
                        val round = IGameRound()
                        if (json.length() > 0) {
                            round.id = json.optString(0)
                            round.name = json.optString(1)
                            round.dateTime = json.optString(2)
                            round.venue = json.optString(3)
                            round.eventId = json.optString(4)
                            round.event = json.optString(5)
                            round.timeStamp = json.optLong(6)
                            json.optJSONArray(7)?.let { array ->
                                round.partAthletesList = IGameParticipantAthletes.fromJsonArray(array)
                            }
                        }
                        list.add(round)
                    }
                }
            } catch (_: Exception) {
            }
            return list
        }

        /**
         * On the first element that is not an object with key "0", all keyed results are discarded
         * and the whole array is reparsed positionally. For example, with an object at index 0 and
         * an array at index 1, index 1 triggers the fallback, fromJsonArray skips the object, and
         * only one round comes back.
         */
        fun fromJsonArrayV1(jsonArray: JSONArray): List<IGameRound> {
            val list = ArrayList<IGameRound>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                if (jsonObject != null && jsonObject.has("0")) {
                    list.add(fromJsonObject(jsonObject))
                } else {
                    // Not keyed objects: parse the whole array in the positional format instead
                    list.clear()
                    list.addAll(fromJsonArray(jsonArray))
                    break
                }
            }
            return list
        }

    }

    var id: String? = null
    var name: String? = null
    var dateTime: String? = null
    var venue: String? = null
    /**
     * Defaults to 0 when the source has no timestamp.
     */
    var timeStamp: Long = 0

    var event: String? = null
    var eventId: String? = null
    var partAthletesList: List<IGameParticipantAthletes>? = null
    /**
     * Only the keyed layout fills this; isVersus compares it with 2.
     */
    var partCount = 0

    /**
     * No parser in this class sets these, so they stay null until assigned.
     */
    var vsResult: IGameRoundResult? = null
    var rankingResult: List<IGameRoundResultRanking>? = null

    /**
     * With no result or no participants, the list is returned unchanged. Otherwise it holds at
     * most two entries: the first participant whose code equals firstParticipant, then the first
     * whose code equals secondParticipant. Others are dropped, so parts [B, A, C] with first=A and
     * second=B give [A, B], and no matches give an empty list.
     */
    fun sortedParts(): List<IGameParticipantAthletes.Participant>? {
        val partList = partAthletesList?.getParticipants()
        if (vsResult == null || partList.isNullOrEmpty()) {
            return partList
        }

        val list = ArrayList<IGameParticipantAthletes.Participant>()
        val firstPart = vsResult?.firstParticipant
        val secondPart = vsResult?.secondParticipant

        for (part in partList) {
            if (part.code == firstPart) {
                list.add(part)
                break
            }
        }
        for (part in partList) {
            if (part.code == secondPart) {
                list.add(part)
                break
            }
        }
        return list
    }

    /**
     * Scores follow sortedParts order rather than result order. With no result, or on an exception,
     * this returns ("", ""). If the first listed participant matches neither code, it returns ("",
     * "").
     */
    fun displayPairScore(): Pair<String?, String?> {

        try {

            vsResult?.let { result ->

                var firstScore: String? = ""
                var secondScore: String? = ""

                sortedParts()?.let { partList ->
                    if (partList.isNotEmpty()) {
                        val firstPart = partList.first()
                        if (result.firstParticipant == firstPart.code) {
                            firstScore = result.displayFirstScore()
                            secondScore = if (partList.size > 1) {
                                result.displaySecondScore()
                            } else {
                                ""
                            }
                        } else if (result.secondParticipant == firstPart.code) {
                            firstScore = result.displaySecondScore()
                            // Only this swapped branch passes the first score through
                            // getHtmlMessage; the other paths return the raw display strings.
                            firstScore = firstScore?.getHtmlMessage()
                            secondScore = if (partList.size > 1) {
                                result.displayFirstScore()
                            } else {
                                ""
                            }
                        } else {
                            // This leaves only the inner let, so control reaches the Pair below
                            // with both scores still empty.
                            return@let
                        }
                    }
                }

                // An empty participant list also arrives here with both scores empty.
                return Pair(firstScore, secondScore)
            }

        } catch (_: Exception) {
        }

        // Reached when vsResult is null or when an exception was caught.
        return Pair("", "")
    }

    /**
     * The first participant in sortedParts order is taken. If it is not the result's first
     * participant, it is treated as the result's second.
     */
    fun isFirstPartWin(): Boolean {
        try {
            vsResult?.let { result ->

                sortedParts()?.let { partList ->
                    if (partList.isNotEmpty()) {
                        val firstPart = partList.first()

                        if (result.firstParticipant == firstPart.code) {
                            if (result.isFirstPartWin()) {
                                return true
                            }
                        } else if (result.isSecondPartWin()) {
                            return true
                        }
                    }
                }
            }

        } catch (_: Exception) {
        }

        return false
    }

    /**
     * Compares the last participant in sortedParts with the result's second code. With a single
     * participant, or when that code does not match, the result's first-participant win is used
     * instead, so [A] with first=A returns result.isFirstPartWin().
     */
    fun isSecondPartWin(): Boolean {
        try {
            vsResult?.let { result ->

                sortedParts()?.let { partList ->
                    if (partList.isNotEmpty()) {
                        val secondPart = if (partList.size <= 1) {
                            false
                        } else {
                            val lastPart = partList.last()
                            result.secondParticipant == lastPart.code
                        }
                        if (secondPart) {
                            if (result.isSecondPartWin()) {
                                return true
                            }
                        } else if (result.isFirstPartWin()) {
                            return true
                        }
                    }
                }
            }

        } catch (_: Exception) {
        }

        return false
    }

    /**
     * Turns the leading "yyyy-MM-dd" into a number of the form yyyyMMdd, which sorts in day order.
     * The precondition is that dateTime is at least ten characters long in that form; nothing here
     * catches a failing substring or toLong.
     */
    fun getHeaderLong(): Long {

        if (dateTime != null) {
            dateTime?.let {
                var str = it.substring(0, 10)
                str = str.replace("-", "")
                return str.toLong()
            }
        }

        return 0L
    }


    /**
     * Reformats the stored pattern to day and short month name. A null dateTime, or a null result
     * from the formatter, gives an empty string.
     */
    fun displayDate(context: Context): String {
        val dateTime = dateTime
        if (dateTime != null) {
            val str = dateTime.formatDateV1(
                context,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM"
            )
            if (str != null) {
                return str
            }
        }
        return ""
    }

    fun isVersus(): Boolean {
        return partCount == 2
    }

    /**
     * The time is parsed with the default locale and timezone and compared with the current time.
     * A null or unparsable dateTime ends in the catch and returns false.
     */
    fun isPassed(): Boolean {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.parse(dateTime).time < Calendar.getInstance().timeInMillis
        } catch (_: Exception) {
            false
        }
    }


    /**
     * A null dateTime is parsed as an empty string, which throws, so the catch returns false.
     */
    fun isToday(): Boolean {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            DateUtils.isToday(sdf.parse(dateTime ?: "")?.time ?: 0)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Two rounds with equal ids are equal whatever their other fields, including two rounds that
     * both have a null id.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is IGameRound && other.id == id
    }

    /**
     * Matches equals: a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }


}
