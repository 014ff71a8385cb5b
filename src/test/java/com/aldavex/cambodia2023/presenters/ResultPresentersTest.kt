/*
 * Drives MatchEventSchedulesPresenter, its V2 variant and SchedulePresenter against BackendRule's
 * backend, collecting callback arguments and awaiting a given count before reading them. The first
 * test reads a day's rounds, the medal rows, the game dates and a day's sports; the second reads
 * the ranked medal summary, then replaces the stored public token so that a schedule request
 * fails.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractor
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultPresentersTest {
    @get:Rule
    val server = BackendRule()

    private val calls = ArrayList<Any>()

    /**
     * Shared by both tests: every callback, hideScheduleLoading included, adds to calls, so a
     * schedule or medal request adds two entries with its answer second, as the indexes 1 and 3
     * below read.
     */
    private val view = object : MatchEventScheduleInteractor.View {
        override fun initView() {}
        override fun onGetScheduleSuccess(data: JSONObject) { calls.add(data) }
        override fun onGetMedalSummarySuccess(data: JSONObject) { calls.add(data) }
        override fun onGetScheduleFailed(errorMessage: String) { calls.add(errorMessage) }
        override fun hideScheduleLoading() { calls.add("hide") }
    }

    @Test
    fun roundsOfADayAndTheMedalTableComeFromTheResultsApi() {
        MatchEventSchedulesPresenter().apply {
            attachView(server.context, view)
            onGetSchedule("2023-05-07")
            server.await { calls.size == 2 }
            onGetMedalSummary()
            server.await { calls.size == 4 }
        }
        val rounds = (calls[1] as JSONObject).getJSONArray("data")
        // Each round row is an array whose first element is its id.
        assertEquals(listOf("r3", "r4"), (0 until rounds.length()).map { rounds.getJSONArray(it).getString(0) })
        // The medal data's first array holds one row per country, each starting with its code.
        val countries = (calls[3] as JSONObject).getJSONArray("data").getJSONArray(0)
        // KHM: one gold, two silvers; THA: one of each; rows list gold, silver and bronze by category.
        assertEquals("KHM", countries.getJSONArray(0).getString(0))
        assertEquals("THA", countries.getJSONArray(1).getString(0))

        val dates = ArrayList<JSONArray>()
        MatchEventSchedulesPresenterV2().apply {
            attachView(server.context, object : MatchEventScheduleInteractorV2.View {
                override fun initView() {}
                override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) { dates.add(data) }
                override fun onGetSportsByDateSuccess(data: JSONArray) { dates.add(data) }
            })
            onGetGameDate(false)
            server.await { dates.size == 1 }
            onGetSportsByDate("2023-05-07")
            server.await { dates.size == 2 }
        }
        // Dates come back as year, month and day string triples, in order.
        assertEquals("""[["2023","05","06"],["2023","05","07"]]""", dates[0].toString())
        assertEquals(listOf("s1", "s3"), (0 until dates[1].length()).map { dates[1].getJSONArray(it).getString(0) })
    }

    @Test
    fun medalSummaryRanksCountriesAndTheScheduleNeedsAPublicToken() {
        SchedulePresenter().apply {
            attachView(server.context, object : ScheduleInteractor.View {
                override fun initView() {}
                override fun onGetMedalSummarySuccess(data: JSONObject) { calls.add(data) }
            })
            onGetMedalSummary()
        }
        server.await { calls.size == 1 }
        val table = (calls[0] as JSONObject).getJSONArray("sportOrganizationMedalSummary")
        val first = table.getJSONObject(0)
        assertEquals(listOf("KHM", 1, 3), listOf(first.getString("id"), first.getInt("ranking"), first.getJSONObject("medalSummary").getInt("totalMedal")))
        assertEquals(4, table.length())

        // Replaces the token BackendRule fetched with one the backend does not know, and an empty
        // day is passed, so the request fails on the token.
        server.preference.setPublicToken("expired")
        MatchEventSchedulesPresenter().apply {
            attachView(server.context, view)
            onGetSchedule("")
        }
        // One entry was already there; the failure adds the hide call and then the message, which
        // lands at index 2.
        server.await { calls.size == 3 }
        assertEquals("Unknown public token", calls[2])
    }
}
