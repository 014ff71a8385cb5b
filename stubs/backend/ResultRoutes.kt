/*
 * Each results-API handler answers with bare JSON arrays whose meaning is set by position, while
 * match-schedules and medal-summaries wrap the same seed data in named objects. Query keys reach
 * the data through rounds and medals, which build a day prefix from y, m and d. rounds matches
 * that prefix against the start of dateTime, while medals takes every date up to it. ranking keeps
 * only countries with at least one medal and orders them by gold, then silver, then bronze, so a
 * country with 1-0-0 goes ahead of one with 0-5-5; mstd and medal-summaries both rank through it.
 */
package backend

import backend.Backend.Access
import backend.Backend.Companion.obj
import backend.Backend.Companion.str
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Results: the days, sports, rounds (rnds; with vsp=1 keyed, as in MatchRoutes) and medal table (mstd) of the results API, and the same data in
 * the event API's schedule and medal-summary form; all computed from data.rounds and data.medals.
 */
fun Backend.resultRoutes() {
    route("GET", "/igames-api.example/v1/rnds", Access.PUBLIC) { call ->
        JsonArray().apply {
            rounds(call).forEach { round ->
                if (call.query["vsp"] == "1") add(keyedRound(round)) else add(JsonArray().apply {
                    listOf("id", "name", "dateTime", "venue", "eventId", "event").forEach { add(round.str(it)) }
                    add(round.str("dateTime")!!.let { java.sql.Timestamp.valueOf(it).time / 1000 })
                    add(JsonArray())
                })
            }
        }
    }
    route("GET", "/igames-api.example/v1/cdate", Access.PUBLIC) {
        JsonArray().apply {
            items("rounds").map { it.str("dateTime")!!.take(10) }.distinct().sorted().forEach { day ->
                add(JsonArray().apply { day.split("-").forEach { add(it) } })
            }
        }
    }
    route("GET", "/igames-api.example/v1/spts", Access.PUBLIC) { sportRows(items("sports")) }
    route("GET", "/igames-api.example/v1/dspts", Access.PUBLIC) { call ->
        val sportIds = rounds(call).map { it.str("sportId") }.toSet()
        sportRows(items("sports").filter { it.str("id") in sportIds })
    }
    route("GET", "/igames-api.example/v1/mstd", Access.PUBLIC) { call ->
        val medals = medals(call)
        val categories = listOf("men", "women", "mixed")
        val table = JsonArray()
        table.add(JsonArray().apply {
            ranking(medals).forEach { (country, _) ->
                add(JsonArray().apply {
                    add(country.str("id")); add(country.getAsJsonArray("locales").localized("EN"))
                    for (place in listOf("gold", "silver", "bronze")) for (category in categories) {
                        add(medals.count { it.str(place) == country.str("id") && it.str("category") == category })
                    }
                    add(country.str("flagUrl"))
                })
            }
        })
        for (category in categories) table.add(JsonArray().apply {
            ranking(medals.filter { it.str("category") == category }).forEach { (country, count) ->
                add(obj("id" to country.str("id"), "g" to count[0], "s" to count[1], "b" to count[2],
                    "guest" to false, "url" to country.str("flagUrl")))
            }
        })
        table
    }
    route("GET", "/event-api.example/v1/match-schedules", Access.PUBLIC) { call ->
        val rounds = items("rounds").filter { call.query["date"] == null || it.str("dateTime")!!.startsWith(call.query["date"]!!) }
        val sportIds = rounds.map { it.str("sportId") }.toSet()
        val countryIds = rounds.flatMap { it.getAsJsonArray("participants").map { p -> p.asString } }.toSet()
        obj("matchResultBySports" to array(items("sports").filter { it.str("id") in sportIds }),
            "matchResultByDays" to days(rounds.map { it.str("dateTime")!! }),
            "mathResultBySportOrganizations" to array(items("countries").filter { it.str("id") in countryIds }.map(::organization)))
    }
    route("GET", "/event-api.example/v1/medal-summaries", Access.PUBLIC) {
        val medals = items("medals")
        val sportIds = medals.map { it.str("sportId") }.toSet()
        val names = listOf(Triple("GOLD", "Gold", "មាស"), Triple("SILVER", "Silver", "ប្រាក់"), Triple("BRONZE", "Bronze", "សំរិទ្ធ"))
        obj("medalSummary" to array(names.map { (code, name, nameKm) ->
                obj("code" to code, "total" to medals.count { it.str(code.lowercase()) != null }, "name" to name, "nameKm" to nameKm)
            }),
            "sportMedalSummary" to array(items("sports").filter { it.str("id") in sportIds }),
            "sportOrganizationMedalSummary" to array(ranking(medals).mapIndexed { i, (country, count) ->
                organization(country).apply {
                    addProperty("ranking", i + 1)
                    add("medalSummary", obj("GOLD" to count[0], "SILVER" to count[1], "BRONZE" to count[2], "totalMedal" to count.sum()))
                }
            }),
            "scheduleMatchFilters" to days(medals.map { it.str("date")!! }))
    }
}

/** Sports as the results API lists them: [id, English name, Khmer name, icon]. */
fun sportRows(sports: List<JsonObject>) = JsonArray().apply {
    sports.forEach { sport ->
        val locales = sport.getAsJsonArray("locales")
        add(JsonArray().apply { add(sport.str("id")); add(locales.localized("EN")); add(locales.localized("KM")); add(sport.str("imageUrl")) })
    }
}

/** The rounds that the call's sport (spt), day (y, m, d), event (evt) and venue (v) select. */
fun Backend.rounds(call: Backend.Call): List<JsonObject> {
    val day = call.query["y"]?.let { "$it-${call.query["m"]}-${call.query["d"]}" }
    return items("rounds").filter { round ->
        (call.query["spt"] == null || round.str("sportId") == call.query["spt"]) &&
            (day == null || round.str("dateTime")!!.startsWith(day)) &&
            (call.query["evt"] == null || round.str("eventId") == call.query["evt"]) &&
            (call.query["v"] == null || round.str("venueId") == call.query["v"])
    }
}

/** The medals of the call's sport (spt) up to its day (y, m, d). */
private fun Backend.medals(call: Backend.Call): List<JsonObject> {
    val day = call.query["y"]?.let { "$it-${call.query["m"]}-${call.query["d"]}" }
    return items("medals").filter {
        (call.query["spt"] == null || it.str("sportId") == call.query["spt"]) && (day == null || it.str("date")!! <= day)
    }
}

/** Countries with a medal and their gold, silver and bronze counts, best first. */
private fun Backend.ranking(medals: List<JsonObject>): List<Pair<JsonObject, List<Int>>> =
    items("countries").map { country ->
        country to listOf("gold", "silver", "bronze").map { place -> medals.count { it.str(place) == country.str("id") } }
    }.filter { it.second.sum() > 0 }
        .sortedWith(compareByDescending<Pair<JsonObject, List<Int>>> { it.second[0] }.thenByDescending { it.second[1] }.thenByDescending { it.second[2] })

private fun organization(country: JsonObject) =
    obj("id" to country.str("id"), "locales" to country.get("locales"), "logo" to obj("fileUrl" to country.str("flagUrl")))

/** One {startedAt} per distinct day, as ISO UTC midnight. */
private fun days(dates: List<String>) =
    array(dates.map { it.take(10) }.distinct().sorted().map { obj("startedAt" to "${it}T00:00:00.000Z") })

fun JsonArray.localized(code: String) =
    map { it.asJsonObject }.firstOrNull { it.str("languageCode") == code }?.str("name")
