/*
 * Builds match records from org.json data and formats them for display. fromJsonArray passes each
 * array element to fromJsonObject, which fills the sport, event, venue and competitor sub-models
 * from their "locales" arrays through getLocalesName and getLocalizeNames. It then returns the
 * list ordered by startedAt. The display methods read the language from AppSharePreference to
 * choose Khmer or English names, and asIGameRound converts a match into an IGameRound.
 */
package com.aldavex.cambodia2023.models

import android.content.Context
import com.aldavex.cambodia2023.utils.ISO_DATE_TIME
import com.google.gson.annotations.SerializedName
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.formatDateV1
import com.aldavex.cambodia2023.utils.getStr
import org.json.JSONArray
import org.json.JSONObject

class MatchModel : Comparable<MatchModel> {
    @SerializedName("gameId")
    var gameId: String? = null
    @SerializedName("sportId")
    var sportId: String? = null
    var startedAt: String = ""
    var name: String? = null
    var event: String? = null
    var round: String? = null
    var sport: Sport? = null
    var sportEvent: SportEvent? = null
    var venues: Venue? = null
    var competitors: List<Competitor>? = null
    var group: String? = null
    var participate: String? = null

    var medalGold: String? = null

    var roundId: String? = null

    var isStart: Boolean = true

    /**
     * False when competitors is null, since null never equals 2.
     */
    val oneToOneCompetitor: Boolean
        get() = competitors?.size == 2

    /**
     * Khmer mode returns the sport event's Khmer name and falls back to the sport's Khmer name;
     * otherwise it follows the same chain with English names.
     */
    fun displayTitle(context: Context): String? {
        val lang = AppSharePreference.getInstance(context).language
        val isKhmer = ELanguage.KHMER.code.equals(lang, true)
        return if (isKhmer) sportEvent?.nameKh ?: sport?.nameKh else sportEvent?.nameEn ?: sport?.nameEn
    }

    /**
     * Takes the first ten characters, such as yyyy-MM-dd, and strips the dashes to parse yyyyMMdd
     * as a Long day key. Input that is too short or not numeric yields 0.
     */
    fun getHeaderLong(): Long {
        return try {
            startedAt.substring(0, 10).replace("-", "").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Both display methods return the raw startedAt when the formatter gives an empty string.
     */
    fun displayDate(context: Context): String {
        val date = formatDateV1(startedAt, context, ISO_DATE_TIME, "dd MMM", null)
        return if (date.isNotEmpty()) date else startedAt
    }

    fun displayTime(context: Context): String {
        val time = formatDateV1(startedAt, context, ISO_DATE_TIME, "hh:mm aaa")
        return if (time.isNotEmpty()) time else startedAt
    }

    /**
     * Plain string comparison, which is chronological only while every startedAt uses the same ISO
     * layout.
     */
    override fun compareTo(other: MatchModel): Int {
        return startedAt.compareTo(other.startedAt)
    }

    open class BaseModel {
        var id: String? = null
        var nameEn: String? = null
        var nameKh: String? = null
        var logo: String? = null

        /**
         * Falls back to the other language's name when the preferred one is null.
         */
        fun getLocalizeName(context: Context, languageCode: String = AppSharePreference.getInstance(context).language): String? {
            val isKhmer = "km".equals(languageCode, true)
            return if (isKhmer) nameKh ?: nameEn else nameEn ?: nameKh
        }
    }

    class Venue : BaseModel()

    class Sport : BaseModel()

    class SportEvent : BaseModel()

    class Competitor : BaseModel(), Comparable<Competitor> {
        var sequence: Int? = null
        var status: String? = null
        var score: String? = null
        var rank: String? = null
        var code: String? = null

        /**
         * A PENDING status, in any letter case, hides the score as an empty string; otherwise
         * score is returned unchanged, possibly null.
         */
        fun displayScore(): String? {
            if ("PENDING".equals(status, true))
                return ""
            else
                return score
        }

        /**
         * A null sequence counts as 0.
         */
        override fun compareTo(other: Competitor): Int {
            return (sequence ?: 0).compareTo(other.sequence ?: 0)
        }
    }

    class Province : BaseModel()

    /**
     * Copies only the round, the English event and venue names, and startedAt reformatted to
     * yyyy-MM-dd HH:mm:ss.
     */
    fun asIGameRound(context: Context): IGameRound {
        val igameRound = IGameRound()

        igameRound.id = round
        igameRound.name = sportEvent?.nameEn
        igameRound.venue = venues?.nameEn

        igameRound.dateTime = formatDateV1(startedAt, context, ISO_DATE_TIME, "yyyy-MM-dd HH:mm:ss")

        return igameRound
    }

    companion object {
        /**
         * Took all competitor nameKh and nameEn
         * then sorted based on sequence value.
         */
        fun fromJsonObject(json: JSONObject): MatchModel {
            val model = MatchModel()

            // optString yields an empty string, not null, when the key is missing.
            model.round = json.optString("round")
            model.gameId = json.optString("gameId")
            model.startedAt = json.getStr("startedAt")
            model.name = json.getStr("name")

            // A Sport is always attached; without a "sport" object its names and logo stay null.
            val sportModel = Sport()
            val obj = json.optJSONObject("sport")
            sportModel.logo = obj?.optJSONObject("logo")?.optString("fileUrl")

            // The pair is never null, so let always runs. A name falls back to the match name only
            // when no locale of that language exists, because a matching locale that lacks the key
            // gives an empty string.
            obj?.getLocalesName()?.let { pair ->
                sportModel.nameEn = pair.first ?: model.name
                sportModel.nameKh = pair.second ?: model.name
            }

            model.sport = sportModel

            val sportEvent = json.optJSONObject("sportEvent")
            if (sportEvent != null) {
                val sportEventModel = SportEvent()
                sportEvent.getLocalesName()?.let { pair ->
                    sportEventModel.nameEn = pair.first ?: model.name
                    sportEventModel.nameKh = pair.second ?: model.name
                }

                model.sportEvent = sportEventModel
            }

            // A Venue is always attached; also runs even without locales, and then leaves both
            // names null.
            val venue = json.optJSONObject("venue")
            val venueModel = Venue()
            val locales = venue?.optJSONArray("locales")
            locales?.getLocalizeNames().also { pair ->
                venueModel.nameEn = pair?.first
                venueModel.nameKh = pair?.second
            }
            model.venues = venueModel

            // competitors stays null when the array is absent.
            val competitorArray = json.optJSONArray("competitors")
            if (competitorArray != null) {
                val competitorList: MutableList<Competitor> = mutableListOf()
                for (i in 0 until competitorArray.length()) {
                    // Non-object entries are skipped, and every object entry becomes a Competitor.
                    val competitor = competitorArray.optJSONObject(i) ?: continue
                    competitor.getLocalesName()?.let { pair ->
                        val competitorModel = Competitor()
                        competitorModel.nameEn = pair.first
                        competitorModel.nameKh = pair.second
                        competitorModel.logo = competitor.optString("logoUrl")
                        competitorList.add(competitorModel)
                    }
                }
                // Competitors built here leave sequence null, so they all compare equal and the
                // stable sort keeps their array order.
                val outputCompetitorList = mutableListOf<Competitor>()
                outputCompetitorList.addAll(competitorList.sorted())
                model.competitors = outputCompetitorList
            }

            return model
        }

        fun fromJsonArray(jsonArray: JSONArray?): List<MatchModel> {
            val matchList = mutableListOf<MatchModel>()

            if (jsonArray == null) {
                return matchList
            }

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                val matchModel = fromJsonObject(jsonObject)
                matchList.add(matchModel)
            }

            return matchList.sorted()
        }
    }
}

/**
 * A later locale of the same language overwrites an earlier one, and locales in other languages
 * are ignored.
 */
fun JSONArray.getLocalizeNames(key: String = "name"): Pair<String?, String?> {
    var nameEn: String? = null
    var nameKh: String? = null

    for (i in 0 until length()) {
        val obj = optJSONObject(i)
        val languageCode = obj.optString("languageCode")
        if (ELanguage.ENGLISH.code.equals(languageCode, true)) {
            nameEn = obj.optString(key)
        } else if (ELanguage.KHMER.code.equals(languageCode, true)) {
            nameKh = obj.optString(key)
        }
    }

    return nameEn to nameKh
}

 /**
  * Returns a pair of nulls when the object has no "locales" array.
  */
 fun JSONObject.getLocalesName(): Pair<String?, String?> {
   return   optJSONArray("locales")?.getLocalizeNames()?: (null to null)

}
