/*
 * Walks the ticket flows through the app's screens against the backend rule. It covers the Ticket
 * tab's sport and venue lists, the upcoming list and its sport filter, picking a zone and
 * quantity, sign-in with phone verification, free booking with a QR ticket, refused bookings, and
 * My tickets. Helpers start activities from the intents a screen fires, lay lists out so their
 * rows exist, and read the latest pop-up. openEvent and choose step through the detail screen in
 * the order it needs, with seats only after the map tiles. English is set before each test so the
 * text checks match.
 */
package com.aldavex.cambodia2023.views

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.presenters.BackendRule
import com.aldavex.cambodia2023.views.activities.ExpiredTicketActivity
import com.aldavex.cambodia2023.views.activities.GameDetailActivity
import com.aldavex.cambodia2023.views.activities.MainActivity
import com.aldavex.cambodia2023.views.activities.PurchasingCompleteActivity
import com.aldavex.cambodia2023.views.activities.ScheduleActivity
import com.aldavex.cambodia2023.views.activities.SummaryV2Activity
import com.aldavex.cambodia2023.views.activities.UpComingActivity
import com.aldavex.cambodia2023.views.activities.VerificationPhoneNumberActivity
import com.aldavex.cambodia2023.views.dialogs.DownloadQrDialog
import com.aldavex.cambodia2023.views.dialogs.InputPhoneDialog
import com.aldavex.cambodia2023.views.dialogs.LogInDialog
import com.aldavex.cambodia2023.views.dialogs.MyTicketDialog
import com.aldavex.cambodia2023.views.dialogs.ScheduleCategoryDialog
import com.aldavex.cambodia2023.views.fragment.TicketFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.PhoneAuthProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ticket jobs, from the Ticket tab through booking to My tickets, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {
    @get:Rule
    val server = BackendRule()

    @Before
    fun english() = server.preference.setLanguage("en")

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun row(list: RecyclerView, position: Int): View {
        // Measures at 1080 wide and up to 20000 tall so the rows get holders; the !! fails when
        // the position has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns 0 while no adapter is set.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun popUp(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_pop_up_message)?.text?.toString()

    /** Main screen, Ticket tab, the subtab at [page]. */
    private fun ticketTab(main: MainActivity, page: Int): View {
        // Tab index 2 is the Ticket tab.
        server.tap(main.findViewById<TabLayout>(R.id.tab_main).getTabAt(2)!!.view)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TicketFragment>().single().requireView()
        // Subtab 0 lists sports, 1 lists venues and 2 lists my tickets, as the tests use them.
        tab.findViewById<ViewPager>(R.id.vp_ticket).currentItem = page
        // Runs the page change so the subtab's view is ready.
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    /** The upcoming events in date order; opening the one at [position] hands its data to the detail screen. */
    private fun openEvent(position: Int): GameDetailActivity {
        val upcoming = start(UpComingActivity::class.java)
        val list = upcoming.findViewById<RecyclerView>(R.id.rv_upcoming)
        server.await { count(list) == 3 }
        server.tap(row(list, position))
        val detail = start(GameDetailActivity::class.java, shadowOf(upcoming).nextStartedActivity)
        // The seats load after the seat-map tiles; the zone sheet opens once they are in.
        val zones = detail.findViewById<RecyclerView>(R.id.rv_main_zone)
        // Hidden until the tiles and seats have loaded.
        assertFalse(zones.isShown)
        // Taps again on every poll, since a tap before the seats arrive does not fill the zone
        // list.
        server.await { server.tap(detail.findViewById(R.id.tv_select_ticket)); zones.adapter != null }
        return detail
    }

    /** Picks the zone at [position] of the shown zone list and asks for [tickets] local tickets. */
    private fun choose(detail: GameDetailActivity, position: Int, tickets: Int) {
        server.tap(row(detail.findViewById(R.id.rv_zone), position).findViewById(R.id.tv_select_seat))
        // Each tap adds one local ticket.
        repeat(tickets) { server.tap(detail.findViewById(R.id.iv_add_local)) }
        server.tap(detail.findViewById(R.id.tv_select_seat_next))
    }

    @Test
    fun ticketTabOpensASportsEventsAndAVenuesEvents() {
        val main = start(MainActivity::class.java)
        val sports = ticketTab(main, 0).findViewById<RecyclerView>(R.id.rv_sport)
        server.await { count(sports) == 3 }
        // The first sport opens its schedule screen.
        server.tap(row(sports, 0))
        val schedule = start(ScheduleActivity::class.java, shadowOf(main).nextStartedActivity)
        val events = schedule.findViewById<RecyclerView>(R.id.rv_category)
        server.await { count(events) == 2 }
        assertEquals("Football", schedule.findViewById<TextView>(R.id.tv_category_toolbar).text)
        // The row's name combines the sport and the match.
        assertEquals("Football: Cambodia v Vietnam", row(events, 0).findViewById<TextView>(R.id.tv_category_item_name).text)

        val venues = ticketTab(main, 1).findViewById<RecyclerView>(R.id.rv_venue)
        server.await { count(venues) == 3 }
        // The second venue has a single upcoming event.
        server.tap(row(venues, 1))
        val upcoming = start(UpComingActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = upcoming.findViewById<RecyclerView>(R.id.rv_upcoming)
        server.await { count(list) == 1 }
        assertEquals("Swimming finals", row(list, 0).findViewById<TextView>(R.id.tv_category_item_name).text)
    }

    @Test
    fun upcomingEventsFilterBySport() {
        val upcoming = start(UpComingActivity::class.java)
        val list = upcoming.findViewById<RecyclerView>(R.id.rv_upcoming)
        server.await { count(list) == 3 }
        server.tap(upcoming.findViewById(R.id.iv_upcoming_filter))
        val dialog = upcoming.supportFragmentManager.fragments.filterIsInstance<ScheduleCategoryDialog>().single()
        // Picking the first sport in the sheet cuts the list to one event.
        server.tap(row(dialog.requireView().findViewById(R.id.rv_dialog_category), 0))
        server.await { count(list) == 1 }
        server.tap(row(list, 0))
        val intent = shadowOf(upcoming).nextStartedActivity
        // The detail screen receives the event as JSON in EVENT_DATA.
        val event = JSONObject(intent.getStringExtra("EVENT_DATA")!!)
        assertEquals("e2", event.getString("id"))
        // An event without names or sale dates still opens its detail, on sale.
        listOf("locales", "startedSalesAt", "endedSalesAt").forEach { event.remove(it) }
        // Reuses the same intent with the trimmed JSON.
        val detail = start(GameDetailActivity::class.java, intent.putExtra("EVENT_DATA", event.toString()))
        // With no locales, the title is empty.
        assertEquals("", detail.findViewById<TextView>(R.id.tv_game_title).text.toString())
        assertEquals(detail.getString(R.string.please_select_ticket), detail.findViewById<TextView>(R.id.tv_select_ticket).text.toString())
    }

    @Test
    fun zoneAndQuantityWithinTheEventsLimitGoToTheSummary() {
        server.signIn()
        val detail = openEvent(0)
        // The first main zone opens its zone list, titled North stand.
        server.tap(row(detail.findViewById(R.id.rv_main_zone), 0))
        assertEquals("North stand", detail.findViewById<TextView>(R.id.tv_zone_title).text)
        // Zero tickets: next is refused with the select-ticket pop-up.
        choose(detail, 0, 0)
        assertEquals(detail.getString(R.string.please_select_ticket), popUp())
        // Five taps, yet a qty of 4 arrives, because the count stops at the event's limit of 4.
        repeat(5) { server.tap(detail.findViewById(R.id.iv_add_local)) }
        server.tap(detail.findViewById(R.id.tv_select_seat_next))
        val summary = shadowOf(detail).nextStartedActivity
        assertEquals(SummaryV2Activity::class.java.name, summary.component!!.className)
        assertEquals("z1", JSONObject(summary.getStringExtra("zone")!!).getString("id"))
        assertEquals(4, JSONObject(summary.getStringExtra("schedule")!!).getInt("qty"))
    }

    @Test
    fun bookingAsksToSignInAndVerifyThePhone() {
        // Removes the user's phone so booking has to ask for one.
        server.backend.data.getAsJsonArray("users")[0].asJsonObject.remove("phone")
        // Reset so the await below only sees a code sent during this test.
        PhoneAuthProvider.lastSentCode = null
        val detail = openEvent(1)
        // One ticket in the first zone while signed out, so the sign-in sheet opens.
        choose(detail, 0, 1)
        val login = detail.supportFragmentManager.fragments.filterIsInstance<LogInDialog>().single().requireView()
        assertEquals("Log in as guest", login.findViewById<TextView>(R.id.tv_log_in_as_guest).text.toString())
        login.findViewById<EditText>(R.id.ed_phone).setText("dara@example.com")
        login.findViewById<EditText>(R.id.ed_password).setText("secret1")
        server.tap(login.findViewById(R.id.ll_login))
        // After sign-in, the phone input sheet opens because the user has no phone.
        server.await { detail.supportFragmentManager.fragments.any { it is InputPhoneDialog } }
        val phone = detail.supportFragmentManager.fragments.filterIsInstance<InputPhoneDialog>().single().requireView()
        phone.findViewById<EditText>(R.id.ed_phone).setText("12000009")
        server.tap(phone.findViewById(R.id.tv_next))

        // Verification is started for a result that goes back to the detail screen.
        val request = shadowOf(detail).nextStartedActivityForResult
        val verify = start(VerificationPhoneNumberActivity::class.java, request.intent)
        server.await { PhoneAuthProvider.lastSentCode != null }
        // Entering the code is enough: the screen finishes on its own.
        verify.findViewById<EditText>(R.id.ed_verify_code).setText(PhoneAuthProvider.lastSentCode)
        server.await { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        val number = request.intent.getStringExtra("PHONE_NUMBER")!!
        // The number carries a prefix in front of the eight digits.
        assertTrue(number.endsWith("12000009"))
        // The same number is stored on the backend and in the local profile.
        assertEquals(number, server.backend.data.getAsJsonArray("users")[0].asJsonObject.get("phone").asString)
        assertEquals(number, server.preference.userProfile.phone)

        // Returning OK to the detail screen lets it go on to the summary.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(SummaryV2Activity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** The summary for [tickets] tickets of zone [zone] of event e1. */
    private fun summary(zone: String, tickets: Int): SummaryV2Activity = start(SummaryV2Activity::class.java,
        Intent(server.context, SummaryV2Activity::class.java)
            .putExtra("zone", JSONObject().put("id", zone).put("name", zone).toString())
            .putExtra("schedule", JSONObject().put("id", "e1").put("name", "Football: Cambodia v Vietnam").put("qty", tickets).toString()))

    /**
     * Fills up to two ID fields, leaving a field blank when fewer ids are given, ticks the box,
     * presses next and, when any id was given, confirms the dialog that follows.
     */
    private fun confirm(summary: SummaryV2Activity, vararg ids: String) {
        summary.findViewById<EditText>(R.id.ed_ticket_1).setText(ids.getOrElse(0) { "" })
        summary.findViewById<EditText>(R.id.ed_ticket_2).setText(ids.getOrElse(1) { "" })
        summary.findViewById<android.widget.CheckBox>(R.id.cb_summary).isChecked = true
        server.tap(summary.findViewById(R.id.tv_summary_next))
        if (ids.isNotEmpty()) server.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok))
    }

    @Test
    fun freeBookingGivesAQrTicketAndTheCardToSave() {
        server.signIn()
        val summary = summary("z2", 2)
        confirm(summary)
        // With no ID the booking is refused, and the tickets array still holds its one entry.
        assertEquals(summary.getString(R.string.please_input_nid_passport), popUp())
        assertEquals(1, server.backend.data.getAsJsonArray("tickets").size())

        // Two IDs for two tickets.
        confirm(summary, "011111111", "022222222")
        server.await { shadowOf(summary).peekNextStartedActivity() != null }
        val complete = start(PurchasingCompleteActivity::class.java, shadowOf(summary).nextStartedActivity)
        // Lets the zone text and QR image finish loading.
        shadowOf(Looper.getMainLooper()).idle()
        // The summary named the zone z2; N2 is the name the backend gives it.
        assertEquals("N2", complete.findViewById<TextView>(R.id.tv_complete_zone).text)
        assertTrue(complete.findViewById<android.widget.ImageView>(R.id.iv_ticket_qr).drawable != null)
        server.tap(complete.findViewById(R.id.tv_download_qr))
        // The card it saves (the save, a second later, is not run here: Robolectric's media store can't close the stream it gives).
        val card = ShadowDialog.getLatestDialog() as DownloadQrDialog
        // Lets the card fill its views.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("N2", card.findViewById<TextView>(R.id.tv_complete_zone).text)
        assertTrue(card.findViewById<android.widget.ImageView>(R.id.iv_ticket_qr).drawable != null)
    }

    @Test
    fun bookingPastTheFreeSeatsOrTheEventsLimitIsRefused() {
        server.signIn()
        // Five tickets is past the limit of 4.
        confirm(summary("z2", 5), "011111111")
        server.await { popUp() == "Choose 1 to 4 tickets" }
        val first = summary("z2", 2)
        // Books 2 in z2; a third ticket after these is refused for lack of seats.
        confirm(first, "011111111")
        server.await { shadowOf(first).peekNextStartedActivity() != null }
        confirm(summary("z2", 1), "033333333")
        server.await { popUp() == "Not enough seats are left in N2" }
    }

    @Test
    fun myTicketsSplitActiveFromExpired() {
        server.signIn()
        val main = start(MainActivity::class.java)
        // Books 2 tickets in z1 so the Active list gets a row showing 2.
        val booked = summary("z1", 2)
        confirm(booked, "011111111")
        server.await { shadowOf(booked).peekNextStartedActivity() != null }

        val tab = ticketTab(main, 2)
        val active = tab.findViewById<RecyclerView>(R.id.rv_active)
        server.await { count(active) == 1 }
        assertEquals("2", row(active, 0).findViewById<TextView>(R.id.tv_total_ticket).text)
        server.tap(row(active, 0))
        // Tapping an active row opens the ticket dialog.
        assertTrue(ShadowDialog.getLatestDialog() is MyTicketDialog)

        // Expired tickets open on their own screen.
        server.tap(tab.findViewById(R.id.tv_expired))
        val expired = start(ExpiredTicketActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = expired.findViewById<RecyclerView>(R.id.rv_expired)
        // The expired list holds one ticket from the served data.
        assertEquals(1, count(list))
        assertEquals("Swimming heats", row(list, 0).findViewById<TextView>(R.id.tv_ticket_name).text)
    }
}
