/*
 * Robolectric tests for the More tab, at index 4, and the screens it opens, run against the fake
 * server and stored preferences from BackendRule. moreTab builds MainActivity directly instead of
 * going through the splash screen, and keeps it in main for later calls. opened takes the intent
 * from the last tap and builds that activity with it, so it must follow a tap that started an
 * activity. row lays out a list so that its view holders exist before their text is read.
 */
package com.aldavex.cambodia2023.views.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.list
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.presenters.BackendRule
import com.aldavex.cambodia2023.views.activities.MainActivity
import com.aldavex.cambodia2023.views.activities.NotificationActivity
import com.aldavex.cambodia2023.views.activities.SplashScreenActivity
import com.aldavex.cambodia2023.views.dialogs.LanguageDialog
import com.aldavex.cambodia2023.views.dialogs.NotificationBottomDialog
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    /**
     * Supplies the preference store, sign-in, tap, await and fake backend data these tests use.
     */
    @get:Rule
    val server = BackendRule()

    /**
     * Set by moreTab and read by opened and the tests, so moreTab has to run first.
     */
    private lateinit var main: MainActivity

    /** The main screen with its More tab selected. */
    private fun moreTab(): MoreFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tab_main).getTabAt(4)!!.select()
        shadowOf(main.mainLooper).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
    }

    /** Starts the activity the last tap asked for. */
    private fun opened(): Activity {
        // This call removes the intent it returns, so opened can be used once per tap. With
        // nothing started, the intent is null and the next line throws.
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * measure(0, 0) asks for unspecified sizes, and the 10,000-pixel-tall layout lets the rows
     * bind. A row that is not bound has no holder, so the !! throws.
     */
    private fun RecyclerView.row(position: Int, id: Int): String {
        measure(0, 0)
        layout(0, 0, 1080, 10000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun languageSwitchRestartsTheAppInKhmerAndBack() {
        // Starting in English makes the loop's first pick, Khmer, a real change; the second pick
        // switches back.
        server.preference.language = "en"
        val more = moreTab()
        for ((language, row) in listOf("km" to R.id.ll_language_km, "en" to R.id.ll_language_en)) {
            server.tap(more.viewBinding!!.llLanguage)
            // The dialog is a child fragment of the More tab, and single fails if there is none or
            // more than one.
            val dialog = more.childFragmentManager.fragments.filterIsInstance<LanguageDialog>().single()
            server.tap(dialog.requireView().findViewById(row))
            assertEquals(language, server.preference.language)
            assertEquals(language, Locale.getDefault().language)
            val restart = shadowOf(main).nextStartedActivity
            assertEquals(SplashScreenActivity::class.java.name, restart.component!!.className)
            // Masking checks that both flags are set and ignores any other flags on the intent.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            assertEquals(flags, restart.flags and flags)
            // The main screen the restarted app opens takes the stored language.
            val restarted = Robolectric.buildActivity(MainActivity::class.java).create().get()
            assertEquals(language, restarted.resources.configuration.locales[0].language)
        }
    }

    @Test
    fun pushSwitchSubscribesAndUnsubscribesThisDevice() {
        // The returned user object is the server's record, so the assertions below read what the
        // switch sent.
        val user = server.signIn()
        server.preference.deviceToken = "device-1"
        val push = moreTab().viewBinding!!.swPush
        assertTrue(push.isShown)
        push.performClick()
        // The subscribe call is asynchronous; the test waits for the stored status before checking
        // the record.
        server.await { server.preference.pushStatus }
        assertEquals("device-1", user["deviceToken"].asString)
        assertTrue(user["pushEnabled"].asBoolean)
        push.performClick()
        server.await { !server.preference.pushStatus }
        assertFalse(user["pushEnabled"].asBoolean)
    }

    @Test
    fun eachMoreRowOpensItsScreen() {
        server.preference.language = "en"
        // One phone contact, stored as a JSON array string, which the Contact us screen lists by
        // name.
        server.preference.contact = JSONArray().put(JSONObject().put("type", "PHONE").put("value", "+85523000000")
            .put("name", "Ticket office")).toString()
        val more = moreTab().viewBinding!!
        // Terms, Privacy and About each open a screen with the same WebView. The loaded URLs are
        // collected in tap order.
        val pages = listOf(more.llTerm, more.llPrivacy, more.llAboutNocc).map { row ->
            server.tap(row)
            shadowOf(opened().findViewById<WebView>(R.id.web_view_term)).lastLoadedUrl
        }
        assertEquals(listOf("https://dev.app.example/v1/terms", "https://dev.app.example/v1/privacy",
            "https://event-site.example/mobile-about"), pages)

        server.tap(more.llSponsor)
        val sponsors = opened()
        val gold = sponsors.findViewById<RecyclerView>(R.id.rv_tier_1)
        server.await { gold.adapter != null }
        // Comparing a pair gives both counts in one failure: 2 gold sponsors and 1 second-tier
        // sponsor.
        assertEquals(2 to 1, gold.adapter!!.itemCount to sponsors.findViewById<RecyclerView>(R.id.rv_tier_2).adapter!!.itemCount)

        // A booth without a closing time still gets its row.
        server.backend.data.getAsJsonArray("booths")[1].asJsonObject.addProperty("closedAt", "")
        server.tap(more.llTicketBooth)
        val booths = opened().findViewById<RecyclerView>(R.id.rv_ticket_booth)
        // The booth list loads asynchronously; both booths must arrive, the one with the empty
        // closing time included.
        server.await { booths.adapter!!.itemCount == 2 }
        assertEquals("Stadium gate A", booths.row(0, R.id.tv_title))
        assertEquals("Aeon Mall", booths.row(1, R.id.tv_title))
        assertEquals("Closed", booths.row(0, R.id.tv_status))
        assertEquals("+85523000001", booths.row(0, R.id.tv_phone))
        // A width above 0 shows the map view in the row was laid out.
        assertTrue(booths.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rv_map).width > 0)

        assertEquals("Contact us", (more.llContactUs.getChildAt(0) as TextView).text.toString())
        server.tap(more.llContactUs)
        assertEquals("Ticket office", opened().findViewById<RecyclerView>(R.id.rv_contact_us).row(0, R.id.tv_contact_us))
    }

    @Test
    fun inboxListsTheUsersNotificationsAndOpensOne() {
        server.signIn()
        moreTab()
        // The notification icon sits on the main screen, not inside the More tab.
        server.tap(main.findViewById(R.id.iv_notification))
        val inbox = opened() as NotificationActivity
        val list = inbox.findViewById<RecyclerView>(R.id.rv_notification)
        // The signed-in user has three notifications in the fake backend.
        server.await { list.adapter!!.itemCount == 3 }
        assertEquals("Your ticket", list.row(0, R.id.tv_noti_title))
        server.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping a row shows exactly one bottom dialog on the inbox.
        assertEquals(1, inbox.supportFragmentManager.fragments.filterIsInstance<NotificationBottomDialog>().size)
    }

    @Test
    fun emptyInboxShowsNoData() {
        // Empties the list in place by removing index 0 until its size is 0.
        server.backend.list("notifications").apply { while (size() > 0) remove(0) }
        server.signIn()
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = inbox.findViewById<View>(R.id.rv_notification)
        // The list hides once the empty result arrives, and then the no-data text must be visible.
        server.await { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, inbox.findViewById<View>(R.id.tv_no_data).visibility)
    }
}
