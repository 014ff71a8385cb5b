/*
 * Drives SportPresenter, SummaryPresenter and GamePresenter against BackendRule's backend, putting
 * each view callback's argument into calls and awaiting its growth before the next request, so
 * each answer's index is fixed. The first test checks the sports list, one sport's upcoming events
 * with their prices and fullness, and the error for an unknown id; the second books seats, is
 * refused a further seat, and then reads layouts and zone availability.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.interactors.GameInteractor
import com.aldavex.cambodia2023.interactors.SportInteractor
import com.aldavex.cambodia2023.interactors.SummaryInteractor
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.models.MainZoneModel
import com.aldavex.cambodia2023.models.SportModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentPresentersTest {
    @get:Rule
    val server = BackendRule()

    private val calls = ArrayList<Any>()

    @Test
    fun sportsListTheirUpcomingEventsAndRefuseAnUnknownSport() {
        // The requests are sequential inside apply, each awaited before the next starts, so calls
        // holds sports, events and then the error message.
        SportPresenter().apply {
            attachView(server.context, object : SportInteractor.View {
                override fun initView() {}
                override fun onSportSuccess(sports: ArrayList<SportModel>) { calls.add(sports) }
                override fun onGetSportByIdSuccess(eventModels: ArrayList<EventModel>) { calls.add(eventModels) }
                override fun onGetSportDetailFail(errorMessage: String) { calls.add(errorMessage) }
            })
            onGetSport()
            server.await { calls.size == 1 }
            onGetSportById("s1")
            server.await { calls.size == 2 }
            onGetSportDetail("nope")
            server.await { calls.size == 3 }
        }
        val sports = calls[0] as List<*>
        assertEquals(SportModel("s2", "Swimming", "ហែលទឹក", "https://cdn.example/sports/swimming.png"), sports[1])
        // Casting every element checks that the list holds only EventModel objects before their
        // ids are compared.
        val events = (calls[1] as List<*>).map { it as EventModel }
        assertEquals(listOf("e1", "e3"), events.map { it.id })
        assertEquals(listOf(10000.0, 80000.0, false), listOf(events[0].price, events[0].highestPrice, events[0].isFull))
        assertEquals(true, events[1].isFull)
        assertEquals("Unknown id nope", calls[2])
    }

    @Test
    fun bookingTakesSeatsThatTheSeatMapThenShows() {
        val booking = SummaryPresenter().apply {
            attachView(server.context, object : SummaryInteractor.View {
                override fun initView() {}
                override fun onBookTicketSuccess(jsonObject: JSONObject) { calls.add(jsonObject) }
                override fun onBookTicketError(message: String) { calls.add(message) }
            })
        }
        // Two seats for event e1 in zone z2; the next booking, for one more seat in the same zone,
        // must be refused with the backend's message.
        booking.onBookTicket(JSONArray(listOf("N1", "N2")), "e1", "z2", 2, true)
        server.await { calls.size == 1 }
        assertTrue((calls[0] as JSONObject).getString("tranId").isNotEmpty())
        booking.onBookTicket(JSONArray(listOf("N3")), "e1", "z2", 1, true)
        server.await { calls.size == 2 }
        assertEquals("Not enough seats are left in N2", calls[1])
        // Cleared so the game callbacks are indexed from 0 again.
        calls.clear()
        GamePresenter().apply {
            attachView(server.context, object : GameInteractor.View {
                override fun initView() {}
                override fun onLayoutsSuccess(facilityLayout: JSONObject) { calls.add(facilityLayout) }
                override fun onSeatsSuccess(zoneModels: ArrayList<MainZoneModel>) { calls.add(zoneModels) }
                override fun onSeatsError(message: String) { calls.add(message) }
            })
            onGetLayouts("f1")
            server.await { calls.size == 1 }
            onGetSeats("e1")
            server.await { calls.size == 2 }
            onGetSeats("e9")
            server.await { calls.size == 3 }
        }
        assertEquals(2, (calls[0] as JSONObject).getJSONArray("tiles").length())
        val north = (calls[1] as List<*>)[0] as MainZoneModel
        // The first entry's zones have 50 and 0 seats left, so only the second is sold out and the
        // entry's total is 50 plus 0, that is 50.
        assertEquals(listOf(50, 0), north.zones.map { it.available })
        assertEquals(listOf(false, true), north.zones.map { it.isSoldOut })
        assertEquals(50, north.totalAvailableSeat)
        // An unknown event gives the same error form as an unknown sport.
        assertEquals("Unknown id e9", calls[2])
    }
}
