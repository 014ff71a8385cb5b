package backend

import backend.Backend.Access
import backend.Backend.Companion.obj
import backend.Backend.Companion.str
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The match centre's operations of the results API: events (evts), sports with events and rounds at
 * a venue (vspts), venues (vens), participants (prts), a round's participants with athletes
 * (pasrnd) and a round's versus (rstvs) and ranking (rst) results; computed from data.rounds,
 * data.countries, data.athletes and data.roundResults (a round's entries in order of place).
 */
fun Backend.matchRoutes() {
    route("GET", "/igames-api.example/v1/evts", Access.PUBLIC) { call ->
        val rounds = items("rounds").filter { round ->
            (call.query["spt"] == null || round.str("sportId") == call.query["spt"]) &&
                (call.query["rnd"] == null || round.str("id") == call.query["rnd"])
        }
        JsonArray().apply {
            rounds.map { it.str("eventId") to it.str("event") }.distinct().forEach { (id, name) ->
                add(JsonArray().apply { add(id); add(name) })
            }
        }
    }
    route("GET", "/igames-api.example/v1/vspts", Access.PUBLIC) { call ->
        val rounds = rounds(call)
        array(items("sports").filter { sport -> rounds.any { it.str("sportId") == sport.str("id") } }.map { sport ->
            val ofSport = rounds.filter { it.str("sportId") == sport.str("id") }
            obj("spt_info" to sportRows(listOf(sport))[0],
                "evt" to array(ofSport.map { it.str("eventId") to it.str("event") }.distinct().map { (id, name) ->
                    obj("evt_info" to JsonArray().apply { add(id); add(name) },
                        "rnd" to JsonArray().apply { ofSport.filter { it.str("eventId") == id }.forEach { add(positionalRound(it)) } })
                }))
        })
    }
    route("GET", "/igames-api.example/v1/vens", Access.PUBLIC) {
        JsonArray().apply {
            items("venues").forEach { venue ->
                add(JsonArray().apply { add(venue.str("id")); add(venue.getAsJsonArray("locales").localized("EN")) })
            }
        }
    }
    route("GET", "/igames-api.example/v1/prts", Access.PUBLIC) {
        JsonArray().apply {
            items("countries").forEach { country ->
                add(JsonArray().apply {
                    add(country.str("id")); add(country.getAsJsonArray("locales").localized("EN")); add(country.str("flagUrl"))
                })
            }
        }
    }
    route("GET", "/igames-api.example/v1/pasrnd", Access.PUBLIC) { call -> participantAthletes(round(call)) }
    route("GET", "/igames-api.example/v1/rstvs", Access.PUBLIC) { call ->
        val round = round(call)
        val parts = round.getAsJsonArray("participants").map { it.asString }
        val scores = parts.map { part -> results(round).firstOrNull { it.str("part") == part }?.str("score") ?: "" }
        JsonArray().apply {
            if (parts.size != 2) {
                listOf("-1", "-1", "", "").forEach { add(it) }; add(0)
            } else {
                (parts + scores).forEach { add(it) }
                val first = scores[0].toDoubleOrNull()
                val second = scores[1].toDoubleOrNull()
                add(when {
                    first == null || second == null -> 0
                    first > second -> 1
                    first < second -> 2
                    else -> 3
                })
            }
        }
    }
    route("GET", "/igames-api.example/v1/rst", Access.PUBLIC) { call ->
        val athletes = items("athletes")
        JsonArray().apply {
            results(round(call)).forEachIndexed { place, entry ->
                add(JsonArray().apply {
                    add(entry.str("score")); add(entry.str("part"))
                    athletes.firstOrNull { it.str("id") == entry.str("ath") }?.let { add(it.str("code")); add(it.str("name")) }
                        ?: add("")
                    add(if (place == 0) 1 else 0)
                })
            }
        }
    }
}

/** The round the call names (rnd). */
private fun Backend.round(call: Backend.Call): JsonObject =
    items("rounds").firstOrNull { it.str("id") == call.query["rnd"] } ?: throw Backend.Fail(404, "No round ${call.query["rnd"]}")

/** The round's result entries in order of place; none before it has a result. */
private fun Backend.results(round: JsonObject): List<JsonObject> =
    data.getAsJsonObject("roundResults").getAsJsonArray(round.str("id"))?.map { it.asJsonObject } ?: emptyList()

/** Each participant of the round with its athletes in the round's sport: [{part: [id, code, icon], aths: [[id, code, bib, name]]}]. */
private fun Backend.participantAthletes(round: JsonObject) = JsonArray().apply {
    round.getAsJsonArray("participants").map { it.asString }.forEach { code ->
        val country = items("countries").firstOrNull { it.str("id") == code }
        add(obj("part" to JsonArray().apply { add(code); add(code); add(country?.str("flagUrl")) },
            "aths" to JsonArray().apply {
                items("athletes").filter { it.str("country") == code && it.str("sportId") == round.str("sportId") }.forEach { athlete ->
                    add(JsonArray().apply { listOf("id", "code", "bib", "name").forEach { add(athlete.str(it)) } })
                }
            }))
    }
}

private fun timestamp(round: JsonObject) = java.sql.Timestamp.valueOf(round.str("dateTime")).time / 1000

/** A round as the keyed object that rnds answers with vsp=1: "0" to "7" and "9" (participants with athletes). */
fun Backend.keyedRound(round: JsonObject) = obj("0" to round.str("id"), "1" to round.str("name"), "2" to round.str("dateTime"),
    "3" to round.str("venue"), "4" to round.str("eventId"), "5" to round.str("event"),
    "6" to round.getAsJsonArray("participants").size(), "7" to timestamp(round), "9" to participantAthletes(round))

/** A round as a positional row: [id, name, dateTime, venue, eventId, event, timestamp, participants with athletes]. */
private fun Backend.positionalRound(round: JsonObject) = JsonArray().apply {
    listOf("id", "name", "dateTime", "venue", "eventId", "event").forEach { add(round.str(it)) }
    add(timestamp(round)); add(participantAthletes(round))
}
