/*
 * Builds schedule entries from a JSON array and reports whether an entry starts on the current
 * day. createsObjectsFromJson walks the array by index and passes each object to the private
 * createObjectFromJson. isToday later parses the stored startAt text with the ISO_DATE_TIME
 * pattern in the device's default locale.
 */
package com.aldavex.cambodia2023.models

import android.text.format.DateUtils
import com.aldavex.cambodia2023.utils.ISO_DATE_TIME
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

data class ScheduleModel(
    var startAt: String,
    var colorCode: String,
    var backgroundColor: String
){
    /**
     * The flag stays false unless parsing yields a date whose epoch milliseconds DateUtils.isToday
     * places on the current day in the device's time zone.
     */
    fun isToday(): Boolean {
        var isToday = false
        try {
            val date = SimpleDateFormat(ISO_DATE_TIME, Locale.getDefault()).parse(startAt)
            date?.let {
                isToday = DateUtils.isToday(it.time)
            }
        }catch (ex: Exception){
            // an unparseable start time is treated as not today
        }

        return isToday
    }

    companion object {
        /**
         * optString gives an empty string for a missing key, so an entry is still built. startAt
         * reads the "startedAt" key and colorCode reads "textColor".
         */
        private fun createObjectFromJson(jsonObject: JSONObject): ScheduleModel =
            ScheduleModel(
                startAt = jsonObject.optString("startedAt"),
                colorCode = jsonObject.optString("textColor"),
                backgroundColor = jsonObject.optString("backgroundColor"))

        /**
         * Returns a new list in the array's order, with one entry per index.
         */
        fun createsObjectsFromJson(jsonArray: JSONArray): ArrayList<ScheduleModel> =
            ArrayList<ScheduleModel>().apply {

                for (i in 0 until jsonArray.length()) {
                    val currentObject = jsonArray.optJSONObject(i)
                    this.add(createObjectFromJson(currentObject))

                }
            }
    }
}
