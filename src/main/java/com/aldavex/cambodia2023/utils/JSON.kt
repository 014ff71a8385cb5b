/*
 * Null-free wrappers over org.json lookups: missing or wrong-typed values come back as a new empty
 * JSONObject, an empty JSONArray or "", so callers can chain lookups without null checks.
 */
package com.aldavex.cambodia2023.utils

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getJsonObject(fieldName: String): JSONObject {
    return optJSONObject(fieldName) ?: JSONObject()
}

fun JSONArray.getJsonObject(index: Int): JSONObject {
    return optJSONObject(index) ?: JSONObject()
}

fun JSONObject.getJsonArray(fieldName: String): JSONArray {
    return optJSONArray(fieldName) ?: JSONArray()
}

// A literal "null" value is treated like a missing one
fun JSONObject.getStr(fieldName: String): String {
    val result = optString(fieldName)
    // The check ignores case, so "NULL" or "Null" also becomes "".
    return if (result.isNullOrEmpty() || result.equals("null", true)) "" else result
}

fun JSONArray.getStr(index: Int): String {
    val result = optString(index)
    return if (result.isNullOrEmpty() || result.equals("null", true)) "" else result
}

/**
 * The JVM names keep these Java-facing forms from clashing with the extensions' compiled
 * signatures.
 */
@JvmName("getJsonObjectOf") fun getJsonObject(json: JSONObject, fieldName: String) = json.getJsonObject(fieldName)

@JvmName("getJsonArrayOf") fun getJsonArray(json: JSONObject, fieldName: String) = json.getJsonArray(fieldName)

@JvmName("getStrOf") fun getStr(json: JSONObject, fieldName: String) = json.getStr(fieldName)
