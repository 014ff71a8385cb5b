/*
 * Parses a round's positional JSON array into two participants, two scores and an outcome flag,
 * and offers display and status helpers over them. The flag at index 4 drives the win, draw and
 * unfinished checks and picks the result title. Scores are shown with at most two decimals when
 * they parse as numbers, and as given otherwise.
 */
package com.aldavex.cambodia2023.models.igames

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.views.customs.getHtmlMessage
import java.text.DecimalFormat
import org.json.JSONArray

class IGameRoundResult {
    var firstParticipant: String? = null
    var secondParticipant: String? = null
    var firstScore: String? = null
    var secondScore: String? = null
    var flag: Int = 0
    var firstFlag: String? = null
    var secondFlag: String? = null

    companion object {
        /**
         * Returns null for an empty array; otherwise reads fields by position 0 to 4, and optInt
         * leaves flag at 0 (unfinished) when index 4 is missing.
         */
        fun fromJson(jsonArray: JSONArray): IGameRoundResult? {
            return if (jsonArray.length() > 0) {
                IGameRoundResult().apply {
                    if (jsonArray.length() > 0) firstParticipant = jsonArray.getStr(0)
                    secondParticipant = jsonArray.getStr(1)
                    firstScore = jsonArray.getStr(2)
                    secondScore = jsonArray.getStr(3)
                    flag = jsonArray.optInt(4)
                }
            } else null
        }
    }

    fun displayFirstScore(): String? {
        return try {
            // "12.50" becomes "12.5" and "7" stays "7"; a non-numeric score throws
            // NumberFormatException and falls back to the raw text, and a null score makes format
            // throw, so the catch returns null.
            getScoreFormat().format(firstScore?.toDouble())?.getHtmlMessage()
        } catch (e: Exception) {
            firstScore?.getHtmlMessage()
        }
    }

    private fun getScoreFormat() = DecimalFormat("0.##")

    fun displaySecondScore(): String? {
        return try {
            getScoreFormat().format(secondScore?.toDouble())?.getHtmlMessage()
        } catch (e: Exception) {
            secondScore?.getHtmlMessage()
        }
    }

    /**
     * A "-1" in the first slot marks a round without an opposing pair.
     */
    fun isNotVersus() = firstParticipant == null || firstParticipant == "-1"
    fun isNoPart(): Boolean {
        return firstParticipant.isNullOrEmpty() || secondParticipant.isNullOrEmpty()
                || (firstScore.isNullOrEmpty() && secondScore.isNullOrEmpty())
    }

    /**
     * Flag values are 0 unfinished, 1 first wins, 2 second wins and 3 draw; any other value
     * matches none of these checks.
     */
    fun isUnfinished() = flag == 0

    fun isFirstPartWin() = flag == 1

    fun isSecondPartWin() = flag == 2

    fun isDraw() = flag == 3

    /**
     * Only flag 0 gives the unofficial title, so unknown flag values count as official.
     */
    fun getResultTitle(): Int {
        return if (isUnfinished())
            R.string.unofficial_result
        else
            R.string.official_result
    }
}
