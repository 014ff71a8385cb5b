/*
 * Robolectric tests that start the app from the launcher, choose a language on the splash screen,
 * and then drive the main screen's tab bar to check what the Home, Match and News pages show. The
 * start helper returns the MainActivity that follows the splash screen. The select helper switches
 * tabs and returns the root view of the page now showing. The texts helper flattens a view tree
 * into strings so that whole sections can be compared at once. The native-mode test changes the
 * fake backend's data before it calls start.
 */
package com.aldavex.cambodia2023.views.activities

import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aldavex.cambodia2023.LauncherRule
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.utils.formatMonthForSticky
import com.aldavex.cambodia2023.views.fragment.HomeFragment
import com.aldavex.cambodia2023.views.fragment.MatchTabFragment
import com.aldavex.cambodia2023.views.fragment.MatchWebViewFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, the Match tab in web mode and News, each reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    /**
     * Supplies launch, tap, await, next and the fake backend that these tests use.
     */
    @get:Rule
    val app = LauncherRule()

    /** From the launcher through the first-run language choice to the main screen. */
    private fun start(language: Int = R.id.ll_language_en): MainActivity {
        val splash = app.launch()
        val choice = splash.findViewById<View>(language)
        // The choice is tapped only once it is shown, so the tap lands on a visible view.
        app.await { choice.isShown }
        app.tap(choice)
        // Casting the activity the splash screen starts fails with ClassCastException if it is not
        // the main screen.
        return app.next(splash) as MainActivity
    }

    /**
     * Idling the main looper lets the pager and its fragments settle before the page is read. The
     * assertion checks that tab index and pager page are the same number. Only the current page's
     * fragment is menu-visible, so first picks that page, and it throws if no fragment has a view.
     */
    private fun MainActivity.select(tab: Int): View {
        findViewById<TabLayout>(R.id.tab_main).getTabAt(tab)!!.select()
        shadowOf(mainLooper).idle()
        val pager = findViewById<ViewPager>(R.id.vp_main)
        assertEquals(tab, pager.currentItem)
        return supportFragmentManager.fragments.first { it.isMenuVisible && it.view != null }.requireView()
    }

    /**
     * Walks the tree depth-first in child order. Buttons are TextViews, so their labels are
     * included, and views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeInNativeModeShowsUpcomingSponsorsDatesAndTopMedalsAndLinksOn() {
        // Native mode is set in the backend's app settings before start, so the screens load with
        // it.
        app.backend.data.getAsJsonObject("app").addProperty("isWeb", false)
        val main = start()
        val home = main.select(0)
        val upcoming = home.findViewById<RecyclerView>(R.id.rv_upcoming)
        val dates = home.findViewById<RecyclerView>(R.id.rv_schedule)
        val medals = home.findViewById<ViewGroup>(R.id.ll_medal)
        val sponsors = home.findViewById<ViewGroup>(R.id.sponsor_view_home)
        // The sections fill in asynchronously, so the test waits for all of them together: three
        // upcoming items, three medal rows, and some sponsor text.
        app.await {
            upcoming.adapter?.itemCount == 3 && upcoming.childCount > 0 && dates.childCount > 0 && medals.childCount == 3 &&
                texts(sponsors).isNotEmpty()
        }
        assertTrue(texts(upcoming).contains("Football: Cambodia v Vietnam"))
        // In native mode the banner is hidden, which is the reverse of the web-mode test below.
        assertEquals(View.GONE, home.findViewById<View>(R.id.card_banner).visibility)
        assertEquals(listOf("Mekong Bank", "Angkor Telecom"), texts(sponsors))
        assertEquals(1, sponsors.findViewById<RecyclerView>(R.id.rv_tier_2).adapter!!.itemCount)

        app.tap(home.findViewById(R.id.tv_view_all))
        // nextStartedActivity removes the intent it returns, so each check sees only the activity
        // started by the tap just before it.
        assertEquals(UpComingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        app.tap(upcoming.getChildAt(0))
        assertEquals(GameDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        app.tap(dates.getChildAt(0))
        // A date tap switches to the Match tab in the same activity instead of starting a new one.
        assertTrue(main.supportFragmentManager.fragments.any { it is MatchTabFragment && it.isMenuVisible })

        // Dates bound again with more than before, as a refresh can: scrolling to the last reads the new list.
        val homeFragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // A copy of the full date list, used for both rebinds and for the expected month.
        val all = ArrayList(homeFragment.viewModel.scheduleDate)
        homeFragment.bindScheduleData(arrayListOf(all[0]))
        homeFragment.bindScheduleData(all)
        // Robolectric does not lay out views on its own. An exact 100 by 300 size gives the list
        // room for a few items, so the scroll can move.
        dates.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 100, 300)
        // 10,000 pixels is far past the end, so the list lands on its last items. A first visible
        // position above 0 proves it moved.
        dates.scrollBy(10_000, 0)
        val first = (dates.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertTrue(first > 0)
        assertEquals(all[first].startAt.formatMonthForSticky(main), home.findViewById<TextView>(R.id.tv_month).text.toString())
    }

    @Test
    fun matchTabInWebModeAsksForTheResultsPageAndKeepsLinksInside() {
        val main = start()
        val home = main.select(0)
        // The default backend is in web mode: the banner shows, and the schedule, medal-empty text
        // and news title do not.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.card_banner).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_schedule).visibility)
        assertFalse(home.findViewById<View>(R.id.tv_medal_no_data).isShown || home.findViewById<View>(R.id.tv_news_title).isShown)
        app.tap(home.findViewById(R.id.iv_donation))
        // The donation icon switches the pager to page 2 instead of opening a screen.
        assertEquals(2, main.findViewById<ViewPager>(R.id.vp_main).currentItem)

        val web = main.select(1).findViewById<WebView>(R.id.wb_result)
        assertTrue(main.supportFragmentManager.fragments.any { it is MatchWebViewFragment && it.isMenuVisible })
        assertEquals("https://results.example", shadowOf(web).lastLoadedUrl)
        // A hand-built main-frame request for a link on another host.
        val link = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://elsewhere.example/page")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A false return means the WebView loads the link itself instead of passing it elsewhere.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
    }

    @Test
    fun newsTabOpensTheNewsPageInTheChosenLanguage() {
        // Khmer is chosen on the splash screen, and page 3, the News tab, loads the km path.
        val web = start(R.id.ll_language_km).select(3).findViewById<WebView>(R.id.wb_result)
        assertEquals("https://games-portal.example/km/news-mobile", shadowOf(web).lastLoadedUrl)
    }
}
