/*
 * Parses per-participant ranking rows from nested JSON arrays and orders them for display. Each
 * row is positional: score, participant code, then either a winner flag at index 3 (four items) or
 * athlete code, athlete name and winner flag at index 4 (five items). compareTo puts higher
 * numeric scores first and, on equal scores, the row whose winnerFlag is 1. getLogo finds a row's
 * icon by matching its participant code against a separate participant list.
 */
package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.views.customs.getHtmlMessage
import java.io.Serializable
import java.text.DecimalFormat
import org.json.JSONArray

class IGameRoundResultRanking : Serializable, Comparable<IGameRoundResultRanking> {
    var score: String? = null
    var partCode: String? = null
    var athCode: String? = null
    var winnerFlag: Int = 0
    var athName: String? = null
    var icon: String? = null
    var partName: String? = null

    companion object {

        fun fromJsonV1(jsonArray: JSONArray) {
        }

        /**
         * Any exception stops the loop and returns the rows parsed so far, without the row that
         * failed. Rows of any other length keep only score and code, with winnerFlag left at 0.
         */
        fun fromJson(jsonArray: JSONArray): List<IGameRoundResultRanking> {
            val list = mutableListOf<IGameRoundResultRanking>()
            try {
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val itemJsonArray = jsonArray.optJSONArray(i)
                        IGameRoundResultRanking().apply {
                            if (itemJsonArray.length() > 0) score = itemJsonArray.getStr(0)
                            partCode = itemJsonArray.getStr(1)
                            if (itemJsonArray.length() == 4) {
                                winnerFlag = itemJsonArray.optInt(3)
                            } else if (itemJsonArray.length() == 5) {
                                athCode = itemJsonArray.getStr(2)
                                athName = itemJsonArray.getStr(3)
                                winnerFlag = itemJsonArray.optInt(4)
                            }
                            list.add(this)
                        }
                    }
                }
            } catch (ex: Exception) {

            }
            return list
        }
    }

    val isWinner get() = winnerFlag == 1

    private fun hasAthlete(): Boolean {
        return athCode != null
    }

    /**
     * Linear scan that returns the icon of the first participant whose code equals partCode, or
     * null when none matches.
     */
    fun getLogo(list: List<IGameParticipantAthletes.Participant>): String? {
        list.forEach {
            if (it.code == partCode) {
                return it.icon
            }
        }
        return null;
    }

    fun displayScore(): String? {
        return score?.getHtmlMessage()
    }

    private fun getScoreFormat() = DecimalFormat("0.##")

    /**
     * The other row's score is passed first, which reverses the order. For this "9" and other
     * "10", compareScores("10", "9") returns 1, so 9 sorts after 10. This holds when both display
     * strings parse as numbers.
     */
    override fun compareTo(other: IGameRoundResultRanking): Int {
        val otherDisplayScore = other.displayScore() ?: "0"
        val displayScore = displayScore() ?: "0"
        // Higher score first; the winner flag breaks ties
        val byScore = compareScores(otherDisplayScore, displayScore)
        // On a tie, a winner (1) against a non-winner (0) gives 0.compareTo(1) = -1, so the winner
        // comes first.
        return if (byScore != 0) byScore else other.winnerFlag.compareTo(winnerFlag)
    }

    /**
     * Numbers rank above non-numeric text: when only a parses, the result is 1, so the row with
     * the numeric score sorts first. Two non-numeric strings compare lexicographically in the same
     * reversed direction.
     */
    private fun compareScores(a: String, b: String): Int {
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        return when {
            x != null && y != null -> x.compareTo(y)
            x != null -> 1
            y != null -> -1
            else -> a.compareTo(b)
        }
    }
}
