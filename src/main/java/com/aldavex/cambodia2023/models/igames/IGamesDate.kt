/*
 * Holds a calendar day parsed from [year, month, day] string arrays and derives display and status
 * values from it. Every helper builds "year-month-day" through getFullDate and parses it with the
 * pattern yyyy-MM-dd. A missing or empty part makes them fall back: false for isPassed and
 * isToday, "" for isoDate, null for scheduleDate. isToday also picks the text and background
 * colours that highlight the current day.
 */
package com.aldavex.cambodia2023.models.igames

import android.content.Context
import android.text.format.DateUtils
import com.aldavex.cambodia2023.utils.ISO_DATE_TIME
import com.aldavex.cambodia2023.utils.formatDateV1
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

class IGamesDate {
    var year: String? = null
    var month: String? = null
    var day: String? = null

    companion object {
        /**
         * Entries that are not arrays are skipped. Arrays with fewer than three items still add an
         * entry whose parts are all null.
         */
        fun fromJsonArray(jsonArray: JSONArray): List<IGamesDate> {
            val list = mutableListOf<IGamesDate>()
            for (i in 0 until jsonArray.length()) {
                jsonArray.optJSONArray(i)?.let { jsonArray ->
                    list.add(
                        IGamesDate().apply {
                            if (jsonArray.length() > 2) {
                                year = jsonArray.optString(0)
                                month = jsonArray.optString(1)
                                day = jsonArray.optString(2)
                            }
                        }
                    )
                }
            }
            return list
        }
    }

    fun getFullDate(): String? {
        if (
            !this.year.isNullOrEmpty() &&
            !this.month.isNullOrEmpty() &&
            !this.day.isNullOrEmpty()
        )
            // Parts are not padded, so ["2023","5","6"] yields "2023-5-6", which the lenient
            // yyyy-MM-dd parse still accepts.
            return "${this.year}-${this.month}-${this.day}"
        else return null
    }

    fun isPassed(): Boolean {
        return try {
            // Compares midnight of the date in the default time zone with now, so today already
            // counts as passed. A null full date makes parse throw, which returns false.
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(
                getFullDate()
            ).time < Calendar.getInstance().time.time
        } catch (ex: Exception) {
            false
        }

    }

    fun isoDate(context: Context): String {
        return try {
            getFullDate()?.let { fullDate ->
                fullDate.formatDateV1(
                    context,
                    "yyyy-MM-dd",
                    ISO_DATE_TIME
                )
            } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    fun isToday(): Boolean {
        return try {
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            fmt.parse(getFullDate())?.let {
                // DateUtils.isToday checks the parsed instant against the device's current day.
                DateUtils.isToday(it.time)
            } ?: false
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * White text for today, black otherwise.
     */
    fun getTextColorCode() = if (isToday()) "#FFFFFF" else "#000000"

    fun getBackgroundColorCode() = if (isToday()) "#762C5B" else "#FFFFFF"

    fun scheduleDate(context: Context): String? {
        return getFullDate()?.let {
            it.formatDateV1(
                context,
                "yyyy-MM-dd",
                "dd MMM"
            )
        }
    }
}
