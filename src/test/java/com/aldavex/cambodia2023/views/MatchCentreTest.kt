/*
 * Walks the native match screens end to end against the rule's backend data. Each test calls
 * `page`, which sets `isWeb` to false in the backend's app object, runs the splash until it stores
 * that flag, picks English, and opens the Match tab's wanted page. Each navigation step reads the
 * intent the current screen started and builds that activity with it. Content is compared through
 * the visible texts of laid-out lists and views.
 */
package com.aldavex.cambodia2023.views

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.presenters.BackendRule
import com.aldavex.cambodia2023.views.activities.MainActivity
import com.aldavex.cambodia2023.views.activities.SplashScreenActivity
import com.aldavex.cambodia2023.views.activities.SportEventDetailsActivity
import com.aldavex.cambodia2023.views.activities.SportMatchActivity
import com.aldavex.cambodia2023.views.activities.SportMatchResultActivity
import com.aldavex.cambodia2023.views.activities.SportVenuesActivity
import com.aldavex.cambodia2023.views.adapters.IGameSportAdapter
import com.aldavex.cambodia2023.views.adapters.MatchScheduleAdapterV1
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import com.aldavex.cambodia2023.views.fragment.MatchMedalFragmentV1
import com.aldavex.cambodia2023.views.fragment.MatchResultFragmentV2
import com.aldavex.cambodia2023.views.fragment.MatchScheduleFragmentV2
import com.aldavex.cambodia2023.views.fragment.MatchTabFragment
import com.aldavex.cambodia2023.views.fragment.MatchVenuesFragment
import com.aldavex.cambodia2023.views.fragment.SportMatchDetailsFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The native match centre, reached as the app does: the version check answers isWeb=false, the
 * splash stores it and the main screen's Match tab holds the schedule, result, medal and venue pages.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Set by `page`, so a test must call `page` before any `open(main, ...)`; otherwise the
     * lateinit read throws.
     */
    private lateinit var main: MainActivity

    @Test
    fun scheduleByDayAndSportListsTheRoundsAndAVersusRoundShowsItsResult() {
        val schedule = page<MatchScheduleFragmentV2>(0)
        val grid = schedule.requireView().findViewById<RecyclerView>(R.id.rv_by_sport)
        // Today has no events: the grid of all sports is narrowed to nothing and says so.
        server.await { (grid.adapter as IGameSportAdapter).allItemCount() == 3 && texts(grid).isEmpty() }
        assertTrue(schedule.requireView().findViewById<View>(R.id.text_no_data).isShown)

        // "06 May" is picked from the day chooser by its label; two sports have events that day.
        choose(schedule, R.id.tv_filter_day, "06 May")
        server.await { texts(grid) == listOf("Football", "Swimming") }
        // The first row, Football, opens the rounds screen for that sport.
        server.tap(row(grid, 0))
        val rounds = open(main, SportMatchActivity::class.java)
        val list = rounds.findViewById<RecyclerView>(R.id.rv_sport_event)
        // The single round's row shows its name and both team codes, so all three strings come
        // from one item, as the count below confirms.
        server.await { texts(list).containsAll(listOf("Group A: KHM v VNM", "KHM", "VNM")) }
        assertEquals(1, list.adapter!!.itemCount)

        // The round's detail: the participants are fetched and stored on first use, then the versus result.
        server.tap(row(list, 0))
        // The tapped round starts the detail activity. The intent is kept so the same detail can
        // be built twice.
        val intent = shadowOf(rounds).nextStartedActivity
        val versus = details(intent)
        server.await { texts(versus.requireView()).containsAll(listOf("2", "1", "Official result")) }
        // The win marker is on for the first participant, and the empty-state text is off.
        assertTrue(versus.requireView().findViewById<View>(R.id.image_part_1_win).isShown)
        assertFalse(versus.requireView().findViewById<View>(R.id.text_no_data).isShown)
        // The DAO call is wrapped in `runBlocking` inside the polled condition; the test waits
        // until four participants are stored.
        server.await { runBlocking { AppDatabase(main).participantDao().getAll() }.size == 4 }

        // Afterwards they are read from Room: the results API can no longer answer for them, and the result still shows.
        server.backend.data.addProperty("countries", "withdrawn")
        // This second fragment, built from the same intent, must show the same texts without the
        // backend's country data.
        val again = details(intent)
        server.await { texts(again.requireView()).containsAll(listOf("2", "1", "Official result")) }
    }

    @Test
    fun resultsShowRankingAndVersusRoundsAndARoundWithoutResultYet() {
        val results = page<MatchResultFragmentV2>(1)
        val grid = results.requireView().findViewById<RecyclerView>(R.id.rv_by_sport)
        choose(results, R.id.tv_filter_day, "06 May")
        server.await { texts(grid) == listOf("Football", "Swimming") }
        // Row 1 is Swimming, which opens the result list screen rather than the rounds screen the
        // schedule page opens.
        server.tap(row(grid, 1))
        val swimming = open(main, SportMatchResultActivity::class.java)
        val list = swimming.findViewById<RecyclerView>(R.id.rv_sport_event)
        // The first event is chosen, and the round shows its top three.
        server.await { texts(list).containsAll(listOf("Final", "VNM", "KHM", "THA")) }
        // The event filter shows the first event's name, confirming that it is the default choice.
        assertEquals("100m freestyle", swimming.findViewById<TextView>(R.id.tv_filter_event).text.toString())

        server.tap(row(list, 0))
        val ranking = details(shadowOf(swimming).nextStartedActivity)
        server.await { texts(ranking.requireView()).containsAll(listOf("Nguyen Van An", "Sok Dara", "52.10")) }
        // A ranked event hides the versus card, and the names and time come from the ranking rows
        // instead.
        assertEquals(View.GONE, ranking.requireView().findViewById<View>(R.id.card_versus_view).visibility)

        choose(results, R.id.tv_filter_day, "07 May")
        // On 07 May the grid lists a different second sport, so the day change reloaded the data.
        server.await { texts(grid) == listOf("Football", "Athletics") }
        server.tap(row(grid, 0))
        val football = open(main, SportMatchResultActivity::class.java)
        val footballList = football.findViewById<RecyclerView>(R.id.rv_sport_event)
        // Waits on the adapter's data: the safe cast gives null until the list has this adapter,
        // and the first round must carry its versus result.
        server.await { (footballList.adapter as? MatchScheduleAdapterV1)?.getDatas()?.firstOrNull()?.vsResult != null }
        // Group B has no result yet: flag 0 and no scores.
        val round = (footballList.adapter as MatchScheduleAdapterV1).getDatas().single()
        assertEquals(listOf("Group B: THA v LAO", 0, ""), listOf(round.name, round.vsResult!!.flag, round.displayPairScore().first))
        // "View details" on the results page starts a web screen, and the intent is read from
        // `main`, which carries the URL as an extra.
        server.tap(results.requireView().findViewById(R.id.ll_view_details))
        assertEquals("https://games.event-portal.example/#gameresult", shadowOf(main).nextStartedActivity.getStringExtra("URL"))
    }

    @Test
    fun medalTableOverallByMenWomenAndMixedAndBySport() {
        val medals = page<MatchMedalFragmentV1>(2)
        val view = medals.requireView()
        // Turns each row of a table layout into its list of texts, so a row's index is its place
        // in the table.
        fun table(id: Int) = (view.findViewById<ViewGroup>(id)).let { t -> (0 until t.childCount).map { texts(t.getChildAt(it)) } }
        // Four rows in the overall table mean the data has loaded; the totals below are read only
        // after that.
        server.await { view.findViewById<ViewGroup>(R.id.ll_medal).childCount == 4 }
        // Gold, silver and bronze of men, women and mixed events together: KHM's mixed gold and two silvers lead.
        assertEquals(listOf("3", "3", "3"), listOf(R.id.tv_total_gold, R.id.tv_total_silver, R.id.tv_total_bronze).map { view.findViewById<TextView>(it).text.toString() })
        // The first row holds rank 1, the country name and a count of 3.
        assertTrue(table(R.id.ll_medal)[0].containsAll(listOf("1", "Cambodia", "3")))
        assertTrue(table(R.id.ll_men_medal)[0].containsAll(listOf("Vietnam", "1")))
        assertTrue(table(R.id.ll_women_medal)[0].containsAll(listOf("Thailand", "1")))

        // Filtering by one sport narrows the overall table to three rows and the gold total to
        // one.
        choose(medals, R.id.tv_filter_sports, "Swimming")
        server.await { view.findViewById<ViewGroup>(R.id.ll_medal).childCount == 3 }
        assertEquals("1", view.findViewById<TextView>(R.id.tv_total_gold).text.toString())
        assertTrue(table(R.id.ll_medal)[0].contains("Vietnam"))

        // "View details" opens the standings on the games' website.
        server.tap(view.findViewById(R.id.ll_view_details))
        // Each page starts the web screen with its own URL extra.
        assertEquals("https://games.example/#medalstanding", shadowOf(main).nextStartedActivity.getStringExtra("URL"))
    }

    @Test
    fun venuesLeadToTheirSportsAndThenTheRoundsThere() {
        val venues = page<MatchVenuesFragment>(3)
        val list = venues.requireView().findViewById<RecyclerView>(R.id.rvVenues)
        // Three venues are listed, and the third row is opened.
        server.await { texts(list).size == 3 }
        server.tap(row(list, 2))
        val venue = open(main, SportVenuesActivity::class.java)
        // The venue screen holds exactly one fragment, whose grid lists the sports held at that
        // venue.
        val grid = venue.supportFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvSport)
        server.await { texts(grid) == listOf("Football", "Athletics") }
        server.tap(row(grid, 0))
        // The rounds screen is started from the venue activity, so `open` reads the venue's
        // started intent, not `main`'s.
        val rounds = open(venue, SportMatchActivity::class.java)
        val roundList = rounds.findViewById<RecyclerView>(R.id.rv_sport_event)
        server.await { texts(roundList).contains("Group B: THA v LAO") }
        assertEquals(1, roundList.adapter!!.itemCount)
        // Reached from a venue, the rounds screen hides its event filter.
        assertEquals(View.GONE, rounds.findViewById<View>(R.id.tv_filter_event).visibility)
    }

    /** The Match tab's page at the index, after the splash stored isWeb=false and opened the main screen. */
    private inline fun <reified T : Fragment> page(index: Int): T {
        // The flag is written before the splash is built, so the splash's start-up check reads it.
        server.backend.data.getAsJsonObject("app").addProperty("isWeb", false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Waits both for the stored flag and for the language choice to be shown, so the tap below
        // lands on a visible button.
        server.await { !server.preference.isLoadFromWeb && splash.findViewById<View>(R.id.ll_language_en).isShown }
        server.tap(splash.findViewById(R.id.ll_language_en))
        // Picking English starts the main screen from the splash.
        main = open(splash, MainActivity::class.java)
        // Tab 1 of the main tabs is the Match tab.
        main.findViewById<TabLayout>(R.id.tab_main).getTabAt(1)!!.select()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MatchTabFragment>().single()
        tab.requireView().findViewById<TabLayout>(R.id.tab_match).getTabAt(index)!!.select()
        // Runs the queued fragment work so the inner page exists before it is looked up.
        idle()
        // The inner pages are child fragments of the Match tab, so they are found in its child
        // manager. `single` fails if the page is missing or duplicated.
        return tab.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Starts the activity that the given one asked for. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        // Reading the started intent consumes it, so each start can be opened only once. The class
        // check fails the test when a tap led somewhere else.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Idling runs the work the new activity posted during setup before the activity is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Builds the detail activity from an intent it is given, without consuming any started intent,
     * which lets one intent be reused.
     */
    private fun details(intent: Intent): SportMatchDetailsFragment {
        val activity = Robolectric.buildActivity(SportEventDetailsActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<SportMatchDetailsFragment>().single()
    }

    /** Opens the chooser behind the filter and picks the entry with the label. */
    private fun choose(fragment: Fragment, filter: Int, label: String) {
        server.tap(fragment.requireView().findViewById(filter))
        // The chooser is shown as a child fragment of the filtered page, so it is looked up there.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ChooserDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_chooser)
        layOut(list)
        // Matches by label rather than position; `first` throws if no row has the label.
        val index = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains(label) }
        server.tap(row(list, index))
    }

    private fun row(list: RecyclerView, index: Int): View {
        layOut(list)
        // A row exists only after layout and only if it fits within the measured height; a row
        // beyond that gives null, and `!!` throws.
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Measures and lays out the list so that its rows exist, as a screen would. */
    private fun layOut(list: RecyclerView) {
        // The width is fixed exactly and the height is capped, so the list measures to its content
        // up to that cap and binds the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** The non-empty texts under the view, in order; a list is laid out first. */
    private fun texts(view: View): List<String> {
        // Lists are laid out first so their rows exist as children to walk; a RecyclerView then
        // falls through to the ViewGroup branch.
        if (view is RecyclerView) layOut(view)
        return when (view) {
            is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Runs every task now queued on the main looper so posted UI work completes before the next
     * lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
