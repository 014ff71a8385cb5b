/*
 * Opens screens directly with Robolectric, giving each the intent extras it reads, and checks what
 * they show against a backend rule that serves fixed data. open puts Long extras in as longs and
 * every other value as a string. host adds a fragment to an activity's content view, and the
 * rule's await and tap helpers drive loading and clicks. The tests cover ads and web views, the
 * address picker, fragments surviving recreation, the older schedule's filters, the shop and cart
 * through Room, paid checkout with the seat-hold timer, and older match screens.
 */
package com.aldavex.cambodia2023.views

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.TimeOutService
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.presenters.BackendRule
import com.aldavex.cambodia2023.utils.formatDateMatchSchedule
import com.aldavex.cambodia2023.utils.formatKHR
import com.aldavex.cambodia2023.utils.formatUSD
import com.aldavex.cambodia2023.views.activities.*
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import com.aldavex.cambodia2023.views.dialogs.LanguageDialog
import com.aldavex.cambodia2023.views.dialogs.LogInDialog
import com.aldavex.cambodia2023.views.dialogs.SportRoundResultDialog
import com.aldavex.cambodia2023.views.fragment.DonationFragment
import com.aldavex.cambodia2023.views.fragment.MatchScheduleFragment
import com.aldavex.cambodia2023.views.fragment.ShopCartFragment
import com.aldavex.cambodia2023.views.fragment.ShopForYouFragment
import com.aldavex.cambodia2023.views.fragment.ShopFragment
import com.aldavex.cambodia2023.views.fragment.ShopItemImageFragment
import backend.list
import backend.pay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens no launcher path reaches: each, started as the host would with the extras its code reads, shows its data. */
@RunWith(RobolectricTestRunner::class)
class HiddenScreensTest {
    /**
     * Supplies the context, preferences, served data and the await and tap helpers used throughout
     * the tests.
     */
    @get:Rule val backend = BackendRule()

    /** These screens come after the splash screen, where the first run chooses a language. */
    @Before
    fun chooseEnglish() {
        backend.preference.language = "en"
    }

    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(backend.context, type)
        // A Long stays a long so getLongExtra can read it; every other value, JSON text included,
        // goes in as a string.
        extras.forEach { (key, value) -> if (value is Long) intent.putExtra(key, value) else intent.putExtra(key, value.toString()) }
        // setup runs create, start and resume, so the views exist before the test reads them.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Starts whichever activity an intent names, for following the intents a screen fires.
     */
    private fun <T : Activity> open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()


    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns 0 while the list has no adapter, so await can poll it before loading finishes.
     */
    private fun View.count(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: 0
    /** The rows [id]'s list lays out, not only those its adapter holds. */
    private fun View.rows(id: Int) = findViewById<RecyclerView>(id).run { measure(0, 0); layout(0, 0, 1080, 10000); childCount }
    /**
     * The window's decor view, so the lookups search the whole screen, fragments included.
     */
    private val Activity.root: View get() = window.decorView
    /**
     * The URL Robolectric last recorded as loaded into that web view.
     */
    private fun Activity.url(id: Int) = shadowOf(findViewById<WebView>(id)).lastLoadedUrl
    /**
     * Null when no dialog has been shown or the latest dialog has no message view.
     */
    private fun popUp() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_pop_up_message)?.text?.toString()

    private fun host(activity: FragmentActivity, fragment: Fragment): View {
        // commitNow makes sure the fragment's view exists on return, which requireView needs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun eachScreenOpensWithItsExtras() {
        // An ad with a link opens it in the ad web view.
        val ads = open(AdvertiseActivity::class.java)
        // Waits for two ads; the one at index 1 is the ad with a link.
        backend.await { ads.root.count(R.id.rv_advertise) == 2 }
        backend.tap(ads.findViewById<RecyclerView>(R.id.rv_advertise).getChildAt(1))
        // The tap starts another activity; opening that intent and reading its web view gives the
        // ad's link.
        assertEquals("https://travel.example", open<Activity>(shadowOf(ads).nextStartedActivity).url(R.id.web_view_term))
        assertEquals("https://news.example/1", open(WebViewNewsActivity::class.java, "URL" to "https://news.example/1").url(R.id.web_view_term))
        open(SportDetailActivity::class.java, "SPORT_ID" to "s1").apply {
            backend.await { root.text(R.id.tv_sport_name) == "Football" }
            assertEquals("${getString(R.string.countries)}: 4", root.text(R.id.tv_country))
        }
        // Only checks that the screen opens without any extras.
        open(IGameResultDetailsV1Activity::class.java)
        // Hosted in an unrelated activity, the fragment still loads its fixed donation page.
        val donation = host(open(MyOrderDetailActivity::class.java), DonationFragment())
        assertEquals("https://khmercare.com/raise-funds/38e74db4-db09-4447-a906-2f10b62d241a", shadowOf(donation.findViewById<WebView>(R.id.web_view_donation)).lastLoadedUrl)

        // The delivery address: the map screen's pin opens the address dialog, which answers with the phone in +855 form.
        val location = Robolectric.buildActivity(SelectLocationActivity::class.java).setup().get()
        // The pin opens the address dialog, which the next block fills in.
        backend.tap(location.findViewById(R.id.iv_selected_location))
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.ed_address).setText("12 St 1")
            findViewById<EditText>(R.id.ed_phone).setText("12345678")
            backend.tap(findViewById(R.id.tv_save))
        }
        // Saving finishes the map screen with RESULT_OK and ADDRESS and PHONE extras.
        assertEquals(Activity.RESULT_OK, shadowOf(location).resultCode)
        // The eight digits come back prefixed with 855 and no plus sign.
        assertEquals("12 St 1 85512345678", shadowOf(location).resultIntent.run { getStringExtra("ADDRESS") + " " + getStringExtra("PHONE") })
    }

    @Test
    fun fragmentsComeBackWhenTheirActivityIsRecreated() {
        // PRODUCT_ID p1 lets the detail load its product; the title check shows that it did.
        val controller = Robolectric.buildActivity(ShopItemDetailActivity::class.java,
            Intent(backend.context, ShopItemDetailActivity::class.java).putExtra("PRODUCT_ID", "p1")).setup()
        backend.await { controller.get().root.text(R.id.tv_item_title) == "Mascot plush" }
        controller.get().supportFragmentManager.apply {
            beginTransaction().add(android.R.id.content, MatchScheduleFragment("2023-05-06")).commitNow()
            LanguageDialog {}.show(this, "language")
            ChooserDialog(arrayListOf(), "", "Filter") {}.show(this, "chooser")
            // Showing a dialog only queues a transaction; this runs the queue so both dialogs
            // exist before recreate.
            executePendingTransactions()
        }
        // Destroys the activity and builds a new one from saved state, so each fragment has to be
        // restorable.
        controller.recreate()
        val fragments = controller.get().supportFragmentManager.fragments
        // ShopItemImageFragment is added by the detail screen itself; the two dialogs were added
        // by the test above.
        assertTrue(fragments.any { it is ShopItemImageFragment } && fragments.any { it is LanguageDialog } && fragments.any { it is ChooserDialog })
        // The schedule keeps its date as the day filter.
        val schedule = fragments.filterIsInstance<MatchScheduleFragment>().single().requireView()
        // Compared with the app's own formatting of the same date.
        backend.await { schedule.text(R.id.tv_filter_day) == "2023-05-06".formatDateMatchSchedule(backend.context) }
    }

    /** Opens the chooser behind [filter] and picks the entry with [label]; returns how many entries it had. */
    private fun choose(fragment: Fragment, filter: Int, label: String): Int {
        // The filter opens a ChooserDialog in the fragment's child manager; last() takes the
        // newest one.
        backend.tap(fragment.requireView().findViewById(filter))
        val chooser = fragment.childFragmentManager.fragments.filterIsInstance<ChooserDialog>().last().requireView()
        val list = chooser.findViewById<RecyclerView>(R.id.rv_chooser)
        // Only laid-out rows exist as children, so the list is laid out first; first throws if no
        // row has the label.
        backend.tap((0 until chooser.rows(R.id.rv_chooser)).map { list.getChildAt(it) }.first { it.text(R.id.tv_chooser) == label })
        // Counted from the adapter, so every entry counts whether or not it was laid out.
        return chooser.count(R.id.rv_chooser)
    }

    @Test
    fun olderScheduleFiltersTheSportGridAndKeepsOneSetOfChoices() {
        // An answer without sports or countries: their filters read "All".
        val rounds = backend.backend.list("rounds")
        // A deep copy, because the array is emptied in place and filled again afterwards.
        val saved = rounds.deepCopy()
        // Removes from the front until the array is empty.
        while (rounds.size() > 0) rounds.remove(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val empty = MatchScheduleFragment("")
        host(main, empty)
        backend.await { empty.requireView().text(R.id.tv_filter_sports) == "All sports" }
        // Refilled before the second fragment loads, so that fragment sees the full data.
        rounds.addAll(saved)

        val schedule = MatchScheduleFragment("")
        host(main, schedule)
        backend.await { schedule.requireView().count(R.id.rv_by_day) > 0 }
        // Switches the view to the sport grid.
        choose(schedule, R.id.tv_filter, "By sport")
        // Three sports unfiltered; choosing Football leaves one.
        assertEquals(3, schedule.requireView().count(R.id.rv_by_sport))
        choose(schedule, R.id.tv_filter_sports, "Football")
        assertEquals(1, schedule.requireView().count(R.id.rv_by_sport))
        // A view made again loads again, with one "All" entry and one entry a sport.
        main.supportFragmentManager.beginTransaction().detach(schedule).commitNow()
        main.supportFragmentManager.beginTransaction().attach(schedule).commitNow()
        // The day filter is back to All days after the reload.
        backend.await { schedule.requireView().text(R.id.tv_filter_day) == "All days" }
        // Four entries, "All sports" plus three sports, so the reload did not add the choices a
        // second time.
        assertEquals(4, choose(schedule, R.id.tv_filter_sports, "All sports"))
    }

    @Test
    fun shopListsTheProductsTheCartKeepsThemInRoomAndTheSummarySumsThem() {
        // MainActivity loads the products into Room; the shop's "for you" page lists them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A database built from the same context, used to watch the rows MainActivity writes.
        val db = AppDatabase(backend.context)
        // The DAO call is wrapped in runBlocking so await can poll it; the limit of 100 sits above
        // the three products expected.
        backend.await { runBlocking { db.productDao().getAll(100).size } == 3 }
        val shop = ShopFragment()
        host(main, shop)
        // firstOrNull and view?. let the poll return false instead of throwing until the child
        // page exists.
        backend.await { shop.childFragmentManager.fragments.filterIsInstance<ShopForYouFragment>().firstOrNull()?.view?.count(R.id.rv_shop) == 3 }
        // The sports catalogue lists the sports MainActivity keeps in Room.
        open(SportsActivity::class.java).apply { backend.await { root.count(R.id.rv_sports) == 3 } }

        val detail = open(ShopItemDetailActivity::class.java, "PRODUCT_ID" to "p1")
        backend.await { detail.root.text(R.id.tv_item_title) == "Mascot plush" }
        // One tap on plus takes the quantity from 1 to 2, and the total of 25.0 puts the price at
        // 12.5 each.
        backend.tap(detail.findViewById(R.id.iv_add))
        assertEquals(25.0.formatUSD(), detail.root.text(R.id.tv_product_total_price))
        // Confirms through the dialog, then waits until Room holds exactly one cart row with that
        // qty.
        fun addToCart(qty: Int) {
            backend.tap(detail.findViewById(R.id.tv_add_to_cart))
            backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok))
            backend.await { runBlocking { db.cartDao().getAll() }.singleOrNull()?.qty == qty }
        }
        addToCart(2)
        // The cart keeps one row per product: adding it again replaces the quantity.
        backend.tap(detail.findViewById(R.id.iv_minus))
        addToCart(1)
        // Back up to 2; the single row follows.
        backend.tap(detail.findViewById(R.id.iv_add))
        addToCart(2)

        val cart = host(main, ShopCartFragment())
        backend.await { cart.count(R.id.rv_shop_cart) == 1 }
        val row = cart.findViewById<RecyclerView>(R.id.rv_shop_cart).getChildAt(0)
        // Ticking the row selects it, and the total becomes 2 × 12.5 = 25.0.
        row.findViewById<CheckBox>(R.id.cb_cart).isChecked = true
        assertEquals(25.0.formatUSD(), cart.text(R.id.tv_cart_total_price))
        // Check-out starts the summary screen from the main activity.
        backend.tap(cart.findViewById(R.id.tv_check_out))
        val summary = open<Activity>(shadowOf(main).nextStartedActivity)
        assertEquals(25.0.formatUSD(), summary.root.text(R.id.tv_summary_total_price))
        backend.tap(summary.findViewById(R.id.tv_summary_next))
        // Next starts the following screen, whose recommendation list shows the three products.
        open<Activity>(shadowOf(summary).nextStartedActivity).apply { backend.await { root.count(R.id.rv_recommend_shop) == 3 } }

        // The row view was taken before check-out and still shows the p1 row.
        backend.tap(row.findViewById(R.id.iv_cart_delete))
        backend.await { runBlocking { db.cartDao().getAll() }.isEmpty() }
        // The deleted row leaves the selection, so nothing is left to check out.
        backend.await { cart.count(R.id.rv_shop_cart) == 0 }
        // The check-out bar is GONE once nothing is selected.
        assertEquals(View.GONE, cart.findViewById<View>(R.id.ll_cart_check_out).visibility)
    }

    @Test
    fun paidCheckoutStaysUnpaidUntilTheBillingServicePays() {
        val summary = open(SummaryActivity::class.java, "zone" to """{"id":"z1","name":"N1","price":20000,"intlPrice":40000}""",
            "schedule" to """{"id":"e1","name":"Football","qty":2,"date":"2027-05-06T11:00:00.000Z"}""")
        // The total is shown in riel.
        assertEquals(40000.0.formatKHR(), summary.root.text(R.id.tv_summary_total_price))
        val methods = summary.findViewById<ViewGroup>(R.id.rg_payment_method)
        // The payment methods load from the backend; the first one is tapped.
        backend.await { methods.childCount == 2 }
        backend.tap(methods.getChildAt(0))
        summary.findViewById<CheckBox>(R.id.cb_summary).isChecked = true
        // Pays on the checkout page (the billing service paying only when the test says so); the page
        // reaching its success URL only says it finished: the transaction status decides.
        fun checkout(paid: Boolean): String {
            backend.tap(summary.findViewById(R.id.tv_summary_next))
            // A guest signs in on the sign-in sheet, which goes on to the checkout.
            summary.supportFragmentManager.fragments.filterIsInstance<LogInDialog>().singleOrNull()?.requireView()?.apply {
                findViewById<EditText>(R.id.ed_phone).setText("dara@example.com")
                findViewById<EditText>(R.id.ed_password).setText("secret1")
                backend.tap(findViewById(R.id.ll_login))
            }
            backend.await { shadowOf(summary).peekNextStartedActivityForResult() != null }
            val payment = shadowOf(summary).nextStartedActivityForResult.intent
            // The transaction id is the last path segment of the payment URL.
            val tranId = payment.getStringExtra("PAYMENT_URL")!!.substringAfterLast("/")
            // Marks the transaction paid on the backend, and only when the caller asks.
            if (paid) backend.backend.pay(tranId)
            val web = open<Activity>(payment)
            // Simulates the page loading its success URL, which makes the payment screen finish
            // with RESULT_OK.
            shadowOf(web.findViewById<WebView>(R.id.web_view_payment)).webViewClient.onLoadResource(null, payment.getStringExtra("PAYMENT_SUCCESS_URL"))
            assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
            // Hands that result back to the summary, which then decides from the transaction's
            // status.
            shadowOf(summary).receiveResult(payment, Activity.RESULT_OK, null)
            return tranId
        }
        checkout(paid = false)
        // Unpaid: the summary shows the cancel message.
        backend.await { popUp() == summary.getString(R.string.cancel_payment_message) }

        val tranId = checkout(paid = true)
        var ticket: Intent? = null
        backend.await {
            // Drains started activities until the completion screen shows up; the ?: keeps a match
            // found on an earlier poll.
            ticket = ticket ?: generateSequence { shadowOf(summary).nextStartedActivity }
                .firstOrNull { it.component?.className == PurchasingCompleteActivity::class.java.name }
            ticket != null
        }
        // The TICKET extra contains the paid transaction's id.
        assertTrue(ticket!!.getStringExtra("TICKET")!!.contains(tranId))

        // The seats are held for blockIn: the timeout service counts it down and the screen ends the session.
        val hold = shadowOf(summary).nextStartedService
        // 600000 ms is ten minutes.
        assertEquals(600_000L, hold.getLongExtra("TIME_OUT", 0))
        // Restarts the service with 10 ms, so the hold runs out within the await below.
        Robolectric.buildService(TimeOutService::class.java, Intent(hold).putExtra("TIME_OUT", 10L)).create().startCommand(0, 1)
        backend.await { popUp() == summary.getString(R.string.payment_session_expired) }
    }

    @Test
    fun olderMatchScreensShowTheirData() {
        val detail = open(MatchDetailActivity::class.java, "MATCH_DETAIL_TITLE" to "Result",
            "MATCH_SPORT" to """{"locales":[{"languageCode":"EN","name":"Football"}],"logo":{},"summary":{"totalAthlete":3}}""")
        // The name shown comes from the EN locale in MATCH_SPORT.
        assertEquals("Football", detail.root.text(R.id.tv_sport_name))
        val match = open(MatchActivity::class.java, "DATE" to "2023-05-06")
        // Waits until the medal labels have loaded.
        backend.await { match.root.text(R.id.lb_gold) == "Gold" }
        open(MatchActivityV1::class.java, "DATE" to "").apply {
            // The match centre's own pages (tested from the Match tab), here under the older container.
            backend.await { supportFragmentManager.fragments.map { it.javaClass.simpleName } ==
                listOf("MatchScheduleFragmentV2", "MatchResultFragmentV2", "MatchMedalFragmentV1", "MatchGalleryFragment") }
        }
        open(IGameResultDetailsActivity::class.java, "sportId" to "s1", "sport" to """[{"id":"s1","nameEn":"Football"}]""").apply {
            assertEquals("Football", root.text(R.id.tv_filter_sports))
            // Sets one row directly; rows lays the list out to show that the row is actually
            // drawn.
            startListAdapter.setData(arrayListOf(IGameRoundResultRanking()))
            assertEquals(1, root.rows(R.id.rvStartList))
            // Rankings sort by score as numbers, highest first.
            assertEquals(listOf("10", "9"), listOf("9", "10").map { IGameRoundResultRanking().apply { score = it } }.sorted().map { it.score })
        }
        open(SportEventsListingActivity::class.java, "sport" to """{"id":"s1","nameEn":"Football"}""").apply {
            // The toolbar title is read from the sport extra.
            assertEquals("Football", findViewById<Toolbar>(R.id.toolbar).title.toString())
            backend.await { root.count(R.id.rvEvents) == 1 }
            assertEquals(1, root.rows(R.id.rvEvents))
        }
        val round = SportRoundResultDialog(IGameRound().apply { id = "r1"; event = "Men's tournament" })
        round.show((match as FragmentActivity).supportFragmentManager, "round")
        match.supportFragmentManager.executePendingTransactions()
        // The dialog's title is the round's event text.
        assertEquals("Men's tournament", round.requireView().text(R.id.text_round_title))
    }
}
