package backend

import backend.Backend.Access
import backend.Backend.Companion.obj
import backend.Backend.Companion.str
import backend.Backend.Fail
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Stand-in for the paid checkout's billing service (not rebuilt): the payment methods, a paid sale
 * (a reservation sent with a paymentOption) that waits for payment on a checkout page, and its
 * transaction status. A sale answers UNPAID; only a test's own call to pay() makes it PAID.
 */
fun Backend.paymentRoutes() {
    route("GET", "/api-sale.ticketing.example/v1/payment-methods", Access.PUBLIC) { obj("data" to array(items("paymentMethods"))) }
    route("GET", "/sale-api.example/v1/tickets/sales/{tranId}", Access.PUBLIC) { call -> item("sales", call.path["tranId"]) }
}

/** A sale of seats of a zone for payment: UNPAID, with the checkout page and the hold time. */
fun Backend.sell(body: JsonObject): JsonObject {
    val event = item("events", body.str("scheduleId"))
    val zone = zones(event).flatMap { it.asJsonObject.getAsJsonArray("zones").map { zone -> zone.asJsonObject } }
        .firstOrNull { it.str("id") == body.str("zoneId") } ?: throw Fail(404, "Unknown zone ${body.str("zoneId")}")
    val count = body.get("totalLocalSeat")?.asInt ?: 0
    if (count < 1 || count > event.get("maxReservationTickets").asInt) throw Fail(400, "Choose 1 to ${event.get("maxReservationTickets")} tickets")
    if (zone.get("available").asInt < count) throw Fail(400, "Not enough seats are left in ${zone.str("name")}")
    if (items("paymentMethods").none { it.str("code") == body.str("paymentOption")?.removeSuffix("_deeplink")?.uppercase() })
        throw Fail(400, "Unknown payment option ${body.str("paymentOption")}")
    val tranId = java.util.UUID.randomUUID().toString()
    val page = "https://pay.example/checkout/$tranId"
    if (data.get("sales") == null) data.add("sales", JsonArray())
    val venue = item("venues", event.str("venueId"))
    val facility = obj("zones" to array(listOf(obj("name" to zone.str("name")))))
    val ticket = obj("locales" to event.get("locales"), "venues" to array(listOf(obj("locales" to venue.get("locales"), "facilities" to array(listOf(facility))))))
    data.getAsJsonArray("sales").add(obj("id" to tranId, "status" to "UNPAID", "scheduleId" to event.str("id"), "zoneId" to zone.str("id"),
        "quantity" to count, "userId" to body.str("userId"), "orderQrCodeUrl" to "https://sale-api.example/v1/tickets/qr/$tranId",
        "summaryTickets" to array(listOf(ticket))))
    return obj("appUrl" to page, "play_store" to "market://details?id=pay.example", "blockIn" to data.get("paymentHoldMinutes").asLong * 60_000,
        "data" to obj("tran_id" to tranId, "continue_success_url" to "$page/success"))
}

/** The billing service's payment of a sale, made only by a test's own call: PAID, and its seats are sold. */
fun Backend.pay(tranId: String) = synchronized(this) {
    val sale = item("sales", tranId)
    sale.addProperty("status", "PAID")
    data.getAsJsonArray("tickets").add(obj("tranId" to tranId, "scheduleId" to sale.str("scheduleId"), "zoneId" to sale.str("zoneId"), "seats" to JsonArray(), "quantity" to sale.get("quantity"),
        "userId" to sale.str("userId"), "ticketStatus" to "ACTIVE", "orderQrCodeUrl" to sale.str("orderQrCodeUrl"), "summaryTickets" to sale.get("summaryTickets")))
}
