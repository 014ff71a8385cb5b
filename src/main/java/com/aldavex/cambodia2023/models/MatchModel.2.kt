package com.aldavex.cambodia2023.models

import kotlin.Pair
import org.json.JSONArray
import org.json.JSONObject

/**
 * Scans every entry, so when a language code repeats, the last match wins. Codes compare
 * case-insensitively; other languages are ignored and leave that side null.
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
  * Returns (null, null) when "locales" is missing or is not an array.
  */
 fun JSONObject.getLocalesName(): Pair<String?, String?> {
   return   optJSONArray("locales")?.getLocalizeNames()?: (null to null)

}
