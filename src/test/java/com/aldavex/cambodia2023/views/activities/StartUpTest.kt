/*
 * Robolectric tests of the launcher's first screen, run against the backend that LauncherRule
 * serves. Each test first edits either the backend's "app" object (the version answer) or the
 * stored preferences, then calls launch() and checks what the splash shows, what it stores and
 * which activity it starts next. The backend data and the preferences both carry over between
 * launches inside a test, so a second launch sees what the first one left behind.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.aldavex.cambodia2023.LauncherRule
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start from the launcher: the update check, the public token and the first-run language. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @get:Rule
    val app = LauncherRule()

    /**
     * A getter rather than a stored value, so each read goes through getInstance with the rule's
     * context instead of being fixed when the test object is built.
     */
    private val prefs get() = AppSharePreference.getInstance(app.context)
    /**
     * The JSON object the backend answers the version check from; addProperty replaces an existing
     * key, so a value set here holds for every later launch in the same test.
     */
    private val versions get() = app.backend.data.getAsJsonObject("app")

    /** Starts the launcher and waits for the version check's outcome: the language choice, a dialog or the next screen. */
    private fun launch(): Activity = app.launch().also { splash ->
        app.await {
            // Any one of three outcomes ends the wait: the language panel is shown (first run),
            // some dialog is showing (an update), or a next activity is queued (language already
            // known, no update).
            splash.findViewById<View>(R.id.ll_choose_language).isShown || ShadowDialog.getLatestDialog()?.isShowing == true ||
                shadowOf(splash).peekNextStartedActivity() != null
        }
    }

    @Test
    fun freshInstallPicksEnglishAndReachesTheFiveTabsWithTheUpcomingEventsStored() {
        val splash = launch()
        assertTrue(splash is SplashScreenActivity)
        // With the seed versions no update is suggested, so no dialog exists at all.
        assertNull(ShadowDialog.getLatestDialog())
        // The public token has been obtained and stored by the time the splash settles.
        assertFalse(prefs.publicToken.isNullOrEmpty())
        app.tap(splash.findViewById(R.id.ll_language_en))

        val main = app.next(splash)
        assertTrue(main is MainActivity && splash.isFinishing)
        assertEquals("en", prefs.language)
        val tabs = main.findViewById<TabLayout>(R.id.tab_main)
        // Reads each tab's title from its custom view's tv_tab, in tab order, so the list also
        // checks the count and order of the tabs.
        assertEquals(listOf("Home", "Match", "Ticket", "News", "More"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString()
        })
        // Polled, because the events reach the database after MainActivity appears; runBlocking
        // because getAll is suspending, and the ids are sorted so storage order does not matter.
        app.await { runBlocking { AppDatabase(main).eventDao().getAll() }.map { it.id }.sorted() == listOf("e1", "e2", "e3") }
    }

    @Test
    fun laterOnASuggestedUpdateIsRememberedForThatVersionOnly() {
        // The test relies on the installed version being below 1.1, so the check suggests, but
        // does not force, an update.
        versions.addProperty("currentAndroidVersion", "1.1")
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        app.tap(dialog.findViewById(R.id.dialog_button_cancel))
        assertFalse(dialog.isShowing)
        assertEquals("1.1", prefs.skipVersion)

        launch()
        // The latest dialog is still the earlier object, so the second launch opened no new dialog
        // for the skipped 1.1.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        // 1.2 differs from the stored skipVersion "1.1", so the suggestion comes back.
        versions.addProperty("currentAndroidVersion", "1.2")
        launch()
        assertNotSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aForcedUpdateCannotBeDismissedAndOpensTheStore() {
        versions.addProperty("currentAndroidVersion", "1.1")
        versions.addProperty("minimumAndroidVersion", "1.1")
        // The skip is preset to 1.1 to show that a forced update ignores it.
        prefs.skipVersion = "1.1"
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialog_button_cancel).visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        app.tap(dialog.findViewById(R.id.dialog_button_ok))
        // OK opens the store entry for the app's own package and finishes the splash.
        assertEquals("market://details?id=com.aldavex.cambodia2023", shadowOf(splash).nextStartedActivity.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theLanguageChosenOnceIsKeptAndLaterStartsSkipTheChoice() {
        val first = launch()
        app.tap(first.findViewById(R.id.ll_language_km))
        // The app's own words follow the choice at once: the first tab's title is Khmer.
        val home = app.next(first).findViewById<TabLayout>(R.id.tab_main).getTabAt(0)!!.customView!!
        assertEquals("ទំព័រដើម", home.findViewById<TextView>(R.id.tv_tab).text.toString())

        val again = launch()
        // The stored choice hides the language panel, and the splash goes straight on.
        assertFalse(again.findViewById<View>(R.id.ll_choose_language).isShown)
        val main = app.next(again)
        assertTrue(main is MainActivity)
        assertEquals("km", prefs.language)
        // The stored language also becomes the activity's configuration locale.
        assertEquals("km", main.resources.configuration.locales[0].language)
    }
}
