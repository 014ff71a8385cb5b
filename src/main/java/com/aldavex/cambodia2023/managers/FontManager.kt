/*
 * Picks a bundled typeface from the stored language and the requested style. "en" gets the
 * Helvetica pair and any other code gets the Battambang pair. Typeface.BOLD selects the bold face,
 * and every other style value, ITALIC included, gets the regular one. The companion is a
 * SingletonHolder built from this constructor.
 */
package com.aldavex.cambodia2023.managers

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.SingletonHolder
import com.aldavex.cambodia2023.utils.AppSharePreference

class FontManager(val context: Context) {

    companion object :
        SingletonHolder<FontManager, Context>(::FontManager)

    fun getFont(style: Int): Typeface {

        /**
         * Read on every call, and lowercased so "EN" also matches.
         */
        var key = AppSharePreference(context).language.lowercase()

        return if (style == Typeface.BOLD) {
            if (key == "en")
                ResourcesCompat.getFont(context, R.font.helvetica_bold)!!
            else ResourcesCompat.getFont(context, R.font.battambang_bold)!!
        } else {
            if (key == "en")
                ResourcesCompat.getFont(context, R.font.helvetica)!!
            else ResourcesCompat.getFont(context, R.font.battambang_regular)!!
        }
    }

}
