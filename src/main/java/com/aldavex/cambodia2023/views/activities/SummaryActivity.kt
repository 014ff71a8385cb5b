/*
 * Shows the purchase summary for one schedule and zone, lets the user pick a payment option and
 * accept the terms, then submits the order and follows it through payment. initView reads the zone
 * and schedule extras, fills in the prices and asks the presenter for payment methods, and the
 * presenter answers through the View callbacks below. A successful submit stores the transaction
 * id in tranID. That id is checked when the web payment screen returns OK, or, for ABAPAY, when
 * this screen resumes. A PAID result becomes a MyTicketModel for the completion screen, while a
 * TIMEOUT local broadcast shows an expiry popup and navigates back.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.TimeOutService
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySummaryBinding
import com.aldavex.cambodia2023.interactors.SummaryInteractor.Presenter
import com.aldavex.cambodia2023.interactors.SummaryInteractor.View
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.models.RowSeat
import com.aldavex.cambodia2023.models.ZoneModel
import com.aldavex.cambodia2023.presenters.SummaryPresenter
import com.aldavex.cambodia2023.utils.formatDateTime
import com.aldavex.cambodia2023.utils.formatKHR
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.dialogs.LogInDialog
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements View so that presenter results arrive at the onXxxSuccess and onXxxError methods of
 * this class.
 */
class SummaryActivity : BaseV2Activity<View, Presenter, ActivitySummaryBinding>(), View {
    /**
     * These three are set only in initView, and onPostResume and onDestroy use the receiver and
     * filter, so initView must run before them.
     */
    private lateinit var intentFilter: IntentFilter
    private lateinit var timeoutReceiver: BroadcastReceiver
    private lateinit var webViewActivityResult: ActivityResultLauncher<Intent>

    /**
     * Filled from the schedule and zone extras in initView and read later by setTempMyTicket when
     * it builds the ticket model.
     */
    private var imageUrl = ""
    private var zoneName = ""
    private var scheduleName = ""
    private var scheduleLocation = ""
    private var scheduleDate = ""
    /**
     * Empty until onSubmitTicketSuccess, and onPostResume polls the transaction only once it is
     * not empty.
     */
    private var tranID = ""
    private var myTicketModel = MyTicketModel()
    /**
     * An empty string means no option has been picked yet. The payment option view's click
     * callback sets it, and "ABAPAY" selects the external-app flow.
     */
    var selectedPaymentOption = ""
    override fun initView() {

        // The filter matches only the "TIMEOUT" action, which is the action the receiver checks
        // again before showing the popup.
        intentFilter = IntentFilter()
        intentFilter.addAction("TIMEOUT")
        timeoutReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "TIMEOUT") {
                    showPopUp(getString(R.string.payment_session_expired)) {
                        this@SummaryActivity.onBackPressed()
                    }

                }
            }
        }

        setUpTermPolicySpan()
        mViewBinding?.apply {
            ivSummaryBack.setSafeOnClickListener {
                onBackPressed()
            }
            // The launcher is registered during initView, before the activity is started, as the
            // result API requires. An OK result polls the transaction using the tranID stored at
            // submit time.
            webViewActivityResult =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult())
                { result ->
                    if (result.resultCode == RESULT_OK) {
                        showLoading()
                        mPresenter.checkTransactionDetail(tranID)
                    } else {
                        showPopUp(getString(R.string.cancel_payment_message))
                    }
                }

            // The zone is parsed with Gson into ZoneModel, while the schedule is read field by
            // field with org.json, so missing schedule fields fall back to optString and optInt
            // defaults.
            val zone = Gson().fromJson(intent.getStringExtra("zone"), ZoneModel::class.java)
            val schedule = JSONObject(intent.getStringExtra("schedule") ?: "")
            val hasIntlPricing = intent.getBooleanExtra("hasIntlPricing", false)

            scheduleName = schedule.optString("name")
            imageUrl = schedule.optString("image")
            scheduleLocation = schedule.optString("location")
            scheduleDate = schedule.optString("date")
            zoneName = zone.name

            tvSummaryTitle.text = scheduleName
            tvSummaryDate.text = formatDateTime(scheduleDate, this@SummaryActivity)
            tvSummaryLocation.text = scheduleLocation


            Glide.with(this@SummaryActivity).load(imageUrl).into(ivSummary)

            // The next button is enabled only while the agreement checkbox is checked.
            cbSummary.setOnCheckedChangeListener { compoundButton, isChecked ->
                tvSummaryNext.isEnabled = isChecked
            }

            val qty = schedule.optInt("qty")
            val price = zone.price
            val intlQty = schedule.optInt("intlQty")
            val intlPrice = zone.intlPrice
            // Each line total is quantity times unit price. For example, 2 local tickets at 10000
            // give 20000 and 1 international ticket at 30000 gives 30000. That makes a total of
            // 50000 for 3 tickets, and the same sum goes to both total views.
            val localTotalPrice = qty * price
            val intlTotalPrice = intlQty * intlPrice

            tvLocalPrice.text = "${formatKHR(price)} x $qty"
            tvLocalTotalPrice.text = formatKHR(localTotalPrice)
            tvIntlPrice.text = "${formatKHR(intlPrice)} x $intlQty"
            tvIntlTotalPrice.text = formatKHR(intlTotalPrice)

            tvTotalQty.text = "${qty + intlQty}"
            tvSummaryTicketTotalPrice.text = formatKHR(localTotalPrice + intlTotalPrice)
            tvSummaryTotalPrice.text = formatKHR(localTotalPrice + intlTotalPrice)

            // The international row is hidden unless at least one international ticket was chosen.
            if (intlQty > 0) {
                llIntl.show()
            } else {
                llIntl.gone()
            }

            tvSummaryNext.setSafeOnClickListener {
                // A payment option is required before the login state is checked. Logged-in users
                // submit with their profile id and empty email and phone.
                if (selectedPaymentOption == "") {
                    showPopUp(getString(R.string.please_select_payment))
                } else if (isLogin()) {
                    onSubmitTicket(schedule.optString("id"), zone.id, selectedPaymentOption, qty, intlQty, userId = getProfileUserId())
                } else {
                    // A guest either gives an email and phone in the dialog or logs in there. In
                    // the second case the submit uses the profile id, as it does for a logged-in
                    // user.
                    val dialog = LogInDialog(onConfirmClick = { email, phone ->
                        onSubmitTicket(schedule.optString("id"), zone.id, selectedPaymentOption, qty, intlQty, email, phone)
                    }, onLoginSuccess = {
                        onSubmitTicket(schedule.optString("id"), zone.id, selectedPaymentOption, qty, intlQty, userId = getProfileUserId())
                    })
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }

            // This loading indicator stays up until onGetPaymentMethodSuccess or
            // onGetPaymentMethodError hides it.
            showLoading()
            mPresenter.getPaymentMethod()
        }

    }

    override var mPresenter: Presenter = SummaryPresenter()

    override fun getLayoutViewBinding(layoutInflater: LayoutInflater): ActivitySummaryBinding {
        return ActivitySummaryBinding.inflate(layoutInflater)
    }

    /**
     * Shows loading, which the submit callbacks hide. The presenter takes the contact fields
     * first, in a different order from this method's parameters.
     */
    private fun onSubmitTicket(
        scheduleID: String, zoneID: String, paymentOption: String, seatQty: Int, intlSeatQty: Int, email: String = "", phone: String = "", userId: String =""
    ) {
        showLoading()
        mPresenter.onSubmitTicket(email, phone, userId, scheduleID, zoneID, seatQty, intlSeatQty, paymentOption)
    }

    private fun onPurchaseCompleted() {
        PurchasingCompleteActivity.launch(this, myTicketModel)
    }

    /**
     * Walks summaryTickets but reads only the first venue, first facility and first zone of each
     * ticket. Missing arrays or objects become empty ones, so lookups return defaults. Each pass
     * replaces myTicketModel, so only the last ticket's model remains, and an empty array leaves
     * the previous model in place.
     */
    private fun setTempMyTicket(data: JSONObject) {
        val tickets = (data.optJSONArray("summaryTickets") ?: JSONArray())
        repeat(tickets.length()) { iTicket ->
            val ticket = tickets.optJSONObject(iTicket) ?: JSONObject()

            val ticketLocales = ticket.optJSONArray("locales") ?: JSONArray()
            val venues = ticket.optJSONArray("venues") ?: JSONArray()
            val venue = venues.optJSONObject(0) ?: JSONObject()
            val venueLocales = venue.optJSONArray("locales") ?: JSONArray()
            val facilities = venue.optJSONArray("facilities") ?: JSONArray()
            val facility = facilities.optJSONObject(0) ?: JSONObject()
            val facilityLocales = facility.optJSONArray("locales") ?: JSONArray()
            val zones = facility.optJSONArray("zones") ?: JSONArray()
            val zone = zones.optJSONObject(0) ?: JSONObject()
            val rows = zone.optJSONArray("rows") ?: JSONArray()
            val rowSeats = arrayListOf<RowSeat>()
            var seatQty = 0
            repeat(rows.length()) { iRow ->
                val row = rows.optJSONObject(iRow) ?: JSONObject()
                val seats = row.optJSONArray("seats") ?: JSONArray()
                // Seat names in a row are joined with " - ", so seats A1, A2 and A3 give "A1 - A2
                // - A3".
                var seatText = ""
                repeat(seats.length()) { iSeat ->
                    seatText += if (iSeat == 0) {
                        seats.optJSONObject(iSeat).optString("name")
                    } else {
                        " - " + seats.optJSONObject(iSeat).optString("name")
                    }
                }
                // Counts seats across all rows of the zone, so two rows of 3 and 2 seats give qty
                // 5.
                seatQty += seats.length()
                val rowSeat = RowSeat(row.optString("name"), seatText)
                rowSeats.add(rowSeat)
            }


            // English and Khmer names come from the locale arrays through getLocalize. The
            // transaction id, image and date come from the fields set earlier.
            val ticketModel = MyTicketModel(
                tranId = this@SummaryActivity.tranID,
                name = getLocalize(ticketLocales, this@SummaryActivity, "name", "en"),
                nameKh = getLocalize(ticketLocales, this@SummaryActivity, "name", "km"),
                imageUrl = this@SummaryActivity.imageUrl,
                zone = zone.optString("name"),
                rowSeat = Gson().toJson(rowSeats),
                date = this@SummaryActivity.scheduleDate,
                venue = getLocalize(venueLocales, this@SummaryActivity, "name", "en"),
                venueKh = getLocalize(venueLocales, this@SummaryActivity, "name", "km"),
                facility = getLocalize(facilityLocales, this@SummaryActivity, "name", "en"),
                facilityKh = getLocalize(facilityLocales, this@SummaryActivity, "name", "km"),
                qty = seatQty,
                status = "ACTIVE",
                qrCode = data.optString("orderQrCodeUrl")
            )
            myTicketModel = ticketModel
        }
    }

    /**
     * Without payment methods the screen cannot continue, so dismissing the popup navigates back.
     */
    override fun onGetPaymentMethodError(message: String) {
        hideLoading()
        showPopUp(message) {
            onBackPressed()
        }
    }

    override fun onGetPaymentMethodSuccess(jsonObject: JSONObject) {
        hideLoading()
        // The click callback is set before setData, so the view already has it while it is being
        // set up.
        mViewBinding?.povTicket?.apply {
            onPaymentOptionClick = {
                selectedPaymentOption = it
                Log.w("TAG", "onPaymentOptionClick: $it")
            }
            setData(jsonObject)
            show()
        }
    }

    override fun onSubmitTicketError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * ABAPAY opens the payment url with ACTION_VIEW. If startActivity throws, for example because
     * no app handles the link, it opens storeUrl instead. The result of an ABAPAY payment is
     * checked in onPostResume rather than through the launcher. Every other option goes to
     * WebViewPaymentActivity through webViewActivityResult.
     */
    override fun onSubmitTicketSuccess(tranID: String, url: String, successUrl: String, storeUrl: String, blockIn: Long) {
        this.tranID = tranID
        // Starts the timeout service so a "TIMEOUT" broadcast can end the payment session if it is
        // not completed in time; the service itself keeps the timer, as only a started service can
        // broadcast.
        startService(Intent(this@SummaryActivity, TimeOutService::class.java).putExtra("TIME_OUT", blockIn))
        if (selectedPaymentOption == "ABAPAY") {
            try {
                val deepLink = Intent(Intent.ACTION_VIEW)
                deepLink.data = Uri.parse(url)
                startActivity(deepLink)
            } catch (ex: Exception) {
                val deepLink = Intent(Intent.ACTION_VIEW)
                deepLink.data = Uri.parse(storeUrl)
                startActivity(deepLink)
            }
        } else {
            webViewActivityResult.launch(
                WebViewPaymentActivity.launch(this@SummaryActivity, url, successUrl, blockIn)
            )
        }
        hideLoading()
    }

    override fun onCheckTransactionDetailError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun onCheckTransactionDetailSuccess(jsonObject: JSONObject) {
        hideLoading()
        // The status is uppercased with Locale.ROOT so "paid" and "PAID" match alike.
        val paymentStatus = jsonObject.optString("status").uppercase(Locale.ROOT)
        when (paymentStatus) {
            "PAID" -> {
                setTempMyTicket(jsonObject)
                onPurchaseCompleted()
            }
            "UNPAID" -> {
                showPopUp(getString(R.string.cancel_payment_message))
            }
            "PENDING" -> {
                showLoading()
                mPresenter.checkTransactionDetail(tranID)
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Any earlier registration is dropped before registering again on resume, so only one
        // registration is live until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timeoutReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(timeoutReceiver, intentFilter)
        // Returning from the external payment app resumes this screen, so the ABAPAY result is
        // checked here. On the first resume tranID is still empty and no check runs.
        if (tranID.isNotEmpty() && selectedPaymentOption == "ABAPAY") {
            showLoading()
            mPresenter.checkTransactionDetail(tranID)
        }
    }

    /**
     * Unregisters the receiver that onPostResume registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timeoutReceiver)
        // Stops the timeout service, and with it its timer, when the screen is destroyed.
        stopService(Intent(this, TimeOutService::class.java))
    }

    override fun isStatusBarDark() = true
    /**
     * Makes the two phrases of the agreement text clickable, opening the terms or the policy
     * screen.
     */
    private fun setUpTermPolicySpan() {
        val termSpan = object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                // Open the terms screen
                TermPolicyActivity.launchTerm(this@SummaryActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour from the base span but removes the underline.
                ds.isUnderlineText = false
            }
        }

        val policySpan = object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                // Handle the click event to open Policy screen
                TermPolicyActivity.launchPolicy(this@SummaryActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

        }

        val text: SpannableString
        if (isEnglish(this)) {
            text = SpannableString("I agree to the Terms & Conditions and Privacy Policy")
            text.setSpan(termSpan, 15, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(policySpan, 38, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            text = SpannableString("តាមរយៈការបន្ត, អ្នកយល់ព្រមជាមួយយើងខ្ញុំនូវ លក្ខខណ្ឌនៃការប្រើប្រាស់ និង គោលការណ៍ឯកជនភាព")
            // These are index offsets into this exact string and must be recounted whenever the
            // text changes.
            text.setSpan(termSpan, 43, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(policySpan, 71, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Set the SpannableString in a TextView
        mViewBinding?.tvAgree?.apply {
            setText(text)
            // LinkMovementMethod is required for taps on the ClickableSpans to reach their
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
