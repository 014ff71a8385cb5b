/*
 * Serializable option for a chooser, where the id may be a plain key or a date.
 */
package com.aldavex.cambodia2023.models

import android.text.format.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ChooserModel(val id: String, val name: String, val iconRes: Int? = null): Serializable {

    /**
     * True only for the exact id "1".
     */
    fun isFirst() = id == "1"
    /**
     * Parses id as yyyy-MM-dd and checks that date against the device's today. An id such as "1"
     * fails to parse and gives false, not an error.
     */
    fun isToday(): Boolean {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val strDate: Date? = sdf.parse(id)
            if (strDate != null) {
                DateUtils.isToday(strDate.time)
            } else {
                false
            }
        } catch (e: Exception) { false }
    }
}
