/*
 * Registers the public content routes on Backend, each answering from data through items and item,
 * with page cutting list answers by offset and limit. Seat counts are never stored: zones works
 * out each zone's available seats as its seats less the quantities of the tickets for it, and a
 * ticket without quantity counts once. So a zone of 10 with one ticket of 3 and one ticket without
 * quantity shows 6, and schedule, book and sell all read seats through zones. A reservation with
 * paymentOption goes to sell, any other to book, which adds a ticket whose seat names follow on
 * from those taken (4 taken, 2 booked: A5, A6) and answers through ticket.
 */
package backend

import backend.Backend.Access
import backend.Backend.Companion.obj
import backend.Backend.Companion.str
import backend.Backend.Fail
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The content endpoints (sports, venues, seat maps, news, sponsors, ads, shop, booths), served
 * from the seed data; lists filter by their parameters and an unknown id gets 404.
 */
fun Backend.contentRoutes() {
    route("GET", "/event-api.example/v1/sports", Access.PUBLIC) { obj("data" to array(items("sports"))) }
    route("GET", "/event-api.example/v1/sports/{id}", Access.PUBLIC) { call ->
        val sport = item("sports", call.path["id"]).deepCopy()
        val venueIds = sport.remove("venueIds").asJsonArray.map { it.asString }
        sport.add("venues", array(items("venues").filter { it.str("id") in venueIds }))
        sport.add("summary", obj(
            "totalEvent" to sport.getAsJsonArray("sportEvents").size(),
            "totalCountry" to items("rounds").filter { it.str("sportId") == sport.str("id") }
                .flatMap { it.getAsJsonArray("participants").map { p -> p.asString } }.toSet().size,
            "totalAthlete" to sport.remove("totalAthlete")
        ))
        sport
    }
    route("GET", "/venue-api.example/v1/venue", Access.PUBLIC) { call -> obj("data" to page(items("venues"), call)) }
    route("GET", "/event-api.example/v1/schedules/{type}", Access.PUBLIC) { call ->
        if (call.path["type"] != "upcoming") throw Fail(404, "Unknown schedule type ${call.path["type"]}")
        val now = java.time.Instant.now().toString()
        val events = items("events").filter { event ->
            event.str("startedAt")!! > now && listOf("categoryId", "sportId", "venueId").all { key ->
                call.query[key].isNullOrEmpty() || event.str(key) == call.query[key]
            }
        }.sortedBy { it.str("startedAt") }
        obj("data" to page(events.map { schedule(it) }, call))
    }
    route("GET", "/sale-api.example/v1/tickets/schedules/{id}/zones", Access.PUBLIC) { call ->
        obj("data" to zones(item("events", call.path["id"])))
    }
    route("POST", "/sale-api.example/v1/tickets/reservations/zones", Access.PUBLIC) { call ->
        if (call.body.has("paymentOption")) sell(call.body) else book(call.body, call.user)
    }
    route("GET", "/venue-api.example/v1/facilities/{id}/layouts", Access.PUBLIC) { call ->
        item("facilities", call.path["id"])
    }
    route("GET", "/event-api.example/v1/news", Access.PUBLIC) { call ->
        obj("data" to page(items("news").sortedByDescending { it.str("publishedAt") }, call))
    }
    route("GET", "/event-api.example/v1/sponsors", Access.PUBLIC) { obj("data" to array(items("sponsors"))) }
    route("GET", "/event-api.example/v1/advertises/banners", Access.PUBLIC) {
        obj("data" to array(items("advertises").map { obj("id" to it.str("id"), "bannerUrl" to it.str("bannerUrl")) }))
    }
    route("GET", "/event-api.example/v1/advertises", Access.PUBLIC) { obj("data" to array(items("advertises"))) }
    route("GET", "/api-venue.ticketing.example/v1/booths", Access.PUBLIC) { obj("data" to array(items("booths"))) }
    route("GET", "/shop-api.example/v1/products", Access.PUBLIC) { call ->
        obj("data" to page(items("products").map { product ->
            obj(*listOf("id", "name", "list_price", "qty_available", "image_1920").map { it to product.get(it) }.toTypedArray())
        }, call))
    }
    route("GET", "/shop-api.example/v1/products/{id}", Access.PUBLIC) { call -> obj("data" to item("products", call.path["id"])) }
}

/** An event as the lists show it: its venue, price range and whether any seat is left; no zones. */
private fun Backend.schedule(event: JsonObject): JsonObject {
    val zones = zones(event).flatMap { it.asJsonObject.getAsJsonArray("zones").map { zone -> zone.asJsonObject } }
    return event.deepCopy().apply {
        remove("mainZones")
        add("venue", item("venues", event.str("venueId")))
        addProperty("startPrice", zones.minOfOrNull { it.get("price").asDouble } ?: 0.0)
        addProperty("highestPrice", zones.maxOfOrNull { it.get("price").asDouble } ?: 0.0)
        addProperty("isFull", zones.all { it.get("isSoldOut").asBoolean })
    }
}

/** The event's main zones and zones, with the seats left: seats less the tickets sold in the zone. */
fun Backend.zones(event: JsonObject): JsonArray = array(event.getAsJsonArray("mainZones").map { main ->
    main.asJsonObject.deepCopy().apply {
        val zones = getAsJsonArray("zones").map { it.asJsonObject }
        zones.forEach { zone ->
            val sold = items("tickets").filter { it.str("zoneId") == zone.str("id") }.sumOf { it.get("quantity")?.asInt ?: 1 }
            val available = maxOf(0, zone.remove("seats").asInt - sold)
            zone.addProperty("available", available)
            zone.addProperty("isSoldOut", available == 0)
        }
        addProperty("totalAvailableSeat", zones.sumOf { it.get("available").asInt })
        addProperty("isSoldOut", zones.all { it.get("isSoldOut").asBoolean })
    }
})

/** Takes seats of a zone for a free booking by the signed-in user (if any), with one to count ID numbers. */
private fun Backend.book(body: JsonObject, user: JsonObject?): JsonObject {
    val event = item("events", body.str("scheduleId"))
    val zone = zones(event).flatMap { it.asJsonObject.getAsJsonArray("zones").map { zone -> zone.asJsonObject } }
        .firstOrNull { it.str("id") == body.str("zoneId") } ?: throw Fail(404, "Unknown zone ${body.str("zoneId")}")
    val count = body.get("totalLocalSeat")?.asInt ?: 0
    if (count < 1 || count > event.get("maxReservationTickets").asInt) throw Fail(400, "Choose 1 to ${event.get("maxReservationTickets")} tickets")
    if ((body.getAsJsonArray("verificationIds")?.size() ?: 0) !in 1..count) throw Fail(400, "Give one ID number for each ticket")
    if (zone.get("available").asInt < count) throw Fail(400, "Not enough seats are left in ${zone.str("name")}")
    val taken = items("tickets").filter { it.str("zoneId") == zone.str("id") }.sumOf { it.get("quantity")?.asInt ?: 1 }
    val tranId = java.util.UUID.randomUUID().toString()
    val ticket = obj("tranId" to tranId, "userId" to user?.str("userId"), "scheduleId" to event.str("id"),
        "zoneId" to zone.str("id"), "quantity" to count, "seats" to JsonArray().apply { (taken + 1..taken + count).forEach { add("A$it") } },
        "verificationIds" to body.get("verificationIds"), "ticketStatus" to "ACTIVE")
    list("tickets").add(ticket)
    return ticket(ticket)
}

/** A ticket as the app reads it: its event, venue, zone and seats; ACTIVE turns EXPIRED once the event has started. */
fun Backend.ticket(ticket: JsonObject): JsonObject {
    val event = item("events", ticket.str("scheduleId"))
    val venue = item("venues", event.str("venueId"))
    val zone = event.getAsJsonArray("mainZones").flatMap { it.asJsonObject.getAsJsonArray("zones") }
        .map { it.asJsonObject }.first { it.str("id") == ticket.str("zoneId") }
    val past = event.str("startedAt")!! < java.time.Instant.now().toString()
    val row = obj("name" to "A", "seats" to array(ticket.getAsJsonArray("seats").map { obj("name" to it.asString) }))
    val facility = obj("locales" to venue.get("locales"), "zones" to array(listOf(obj("name" to zone.str("name"), "rows" to array(listOf(row))))))
    val summary = obj("locales" to event.get("locales"), "imageUrl" to event.str("imageUrl"), "startedAt" to event.str("startedAt"),
        "venues" to array(listOf(obj("locales" to venue.get("locales"), "facilities" to array(listOf(facility))))))
    return obj("tranId" to ticket.str("tranId"), "orderQrCodeUrl" to "https://sale-api.example/v1/tickets/qr/${ticket.str("tranId")}",
        "ticketStatus" to (if (past && ticket.str("ticketStatus") == "ACTIVE") "EXPIRED" else ticket.str("ticketStatus")),
        "summaryTickets" to array(listOf(summary)))
}

/** The objects of a seed list. */
fun Backend.items(key: String): List<JsonObject> = data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

/** The item of a seed list with this id, or 404. */
fun Backend.item(key: String, id: String?): JsonObject =
    items(key).firstOrNull { it.str("id") == id } ?: throw Fail(404, "Unknown id $id")

fun array(items: List<JsonObject>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

/** The page that the call's offset and limit ask for (no limit, or 0: all from offset). */
fun page(items: List<JsonObject>, call: Backend.Call): JsonArray {
    val offset = call.query["offset"]?.toIntOrNull() ?: 0
    val limit = call.query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
    return array(items.drop(offset).take(limit))
}
