/*
 * Picks localized text out of arrays of per-language objects and checks whether the stored
 * language is English.
 */
package com.aldavex.cambodia2023.utils

import android.content.Context
import org.json.JSONArray

/**
 * The default language code is read from preferences at each call when none is passed.
 */
fun JSONArray.getLocalize(
    context: Context,
    fieldName: String = "name",
    languageCode : String = AppSharePreference.getInstance(context).language
): String {
    // Linear scan in which the first entry whose languageCode matches (ignoring case) wins; an
    // empty array or no match returns "".
    for (i in 0 until this.length()) {
        val item = this.optJSONObject(i)
        if (item.optString("languageCode").equals(languageCode, true)) {
            return item.optString(fieldName)
        }
    }
    return ""
}

fun Context.isEnglish(): Boolean {
    // Lowercasing makes "EN" count as English too.
    return AppSharePreference(this).language.lowercase() == "en"
}

@JvmName("getLocalizeOf")
fun getLocalize(
    array: JSONArray,
    context: Context,
    fieldName: String = "name",
    languageCode: String = AppSharePreference.getInstance(context).language
) = array.getLocalize(context, fieldName, languageCode)

@JvmName("isEnglishOf") fun isEnglish(context: Context) = context.isEnglish()
