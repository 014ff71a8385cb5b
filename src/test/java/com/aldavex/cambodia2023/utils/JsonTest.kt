/*
 * Checks the JSON extension readers. `getStr` turns absent keys, JSON null and the literal text
 * null into an empty string. The typed getters return an empty container when the key holds the
 * other type.
 */
package com.aldavex.cambodia2023.utils

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonTest {

    @Test
    fun missingAndNullFieldsReadAsEmpty() {
        val json = JSONObject("""{"name":"Judo","gone":null,"word":"null","list":[1],"obj":{"a":1}}""")
        assertEquals("Judo", json.getStr("name"))
        assertEquals("", json.getStr("gone"))
        assertEquals("", json.getStr("word"))
        assertEquals("", json.getStr("absent"))
        assertEquals("", JSONArray("[null, \"null\"]").getStr(1))
        assertEquals(0, json.getJsonArray("obj").length())
        assertEquals(1, json.getJsonObject("obj").optInt("a"))
        assertEquals(0, json.getJsonObject("list").length())
    }
}
