/*
 * Shows a booking summary for the schedule and zone passed in the launching intent, collects one
 * or two ID numbers, and books through the presenter. initView reads the "schedule" JSON extra and
 * the Gson "zone" extra, fills the views and wires the confirm flow. The flow runs from the
 * agreement check box enabling Next, to Next checking the first ID, to a confirmation dialog, to a
 * submit made either directly or after a login dialog. The presenter answers through
 * onBookTicketError or onBookTicketSuccess. Success parses the response into myTicketModel,
 * reusing imageUrl and scheduleDate from initView, then opens the completion screen.
 */
package com.aldavex.cambodia2023.views.activities

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySummaryV2Binding
import com.aldavex.cambodia2023.interactors.SummaryInteractor
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.models.RowSeat
import com.aldavex.cambodia2023.models.ZoneModel
import com.aldavex.cambodia2023.presenters.SummaryPresenter
import com.aldavex.cambodia2023.utils.formatDateTime
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.views.dialogs.LogInDialog
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog
import org.json.JSONArray
import org.json.JSONObject

class SummaryV2Activity : BaseV2Activity<SummaryInteractor.View,
        SummaryInteractor.Presenter, ActivitySummaryV2Binding>(), SummaryInteractor.View {

    /**
     * Set in initView and read again in setTempMyTicket, so initView must run before a booking
     * succeeds.
     */
    private var imageUrl : String = ""
    private var zoneName : String = ""
    private var scheduleName : String = ""
    private var scheduleLocation : String = ""
    private var scheduleDate : String = ""
    private var tranID : String = ""
    /**
     * Holds an empty model until a successful booking replaces it in setTempMyTicket.
     */
    private var myTicketModel = MyTicketModel()

    override var mPresenter: SummaryInteractor.Presenter = SummaryPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySummaryV2Binding {
        return ActivitySummaryV2Binding.inflate(inflater)
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }

    /**
     * Hides the loading indicator that onSubmitTicket showed before calling the presenter.
     */
    override fun onBookTicketError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * setTempMyTicket must run first so the launched screen gets the parsed model rather than the
     * empty default.
     */
    override fun onBookTicketSuccess(jsonObject: JSONObject) {
        hideLoading()
        setTempMyTicket(jsonObject)
        PurchasingCompleteActivity.launch(this@SummaryV2Activity, myTicketModel)
    }

    /**
     * Missing arrays or objects become empty ones, so their loops run zero times. Only the first
     * venue, first facility and first zone of each summary ticket are read.
     */
    private fun setTempMyTicket(data: JSONObject){
        val summaryTickets = data.optJSONArray("summaryTickets") ?: JSONArray()
        tranID = data.optString("tranId")
        // Each pass replaces myTicketModel, so after the loop it holds the last summary ticket.
        // With an empty array it keeps its previous value.
        for (i in 0 until summaryTickets.length()){
            val obj = summaryTickets.optJSONObject(i) ?: JSONObject()
            val ticketLocales = obj.optJSONArray("locales") ?: JSONArray()
            val venues = obj.optJSONArray("venues") ?: JSONArray()
            val venuesObj = venues.optJSONObject(0) ?: JSONObject()
            val venuesLocales = venuesObj.optJSONArray("locales") ?: JSONArray()
            val facilities = venuesObj.optJSONArray("facilities") ?: JSONArray()
            val facilitiesObj = facilities.optJSONObject(0) ?: JSONObject()
            val facilitiesLocales = facilitiesObj.optJSONArray("locales") ?: JSONArray()
            val zones = facilitiesObj.optJSONArray("zones") ?: JSONArray()
            val zonesObj = zones.optJSONObject(0) ?: JSONObject()
            val rows = zonesObj.optJSONArray("rows") ?: JSONArray()
            val rowSeatArray = ArrayList<RowSeat>()
            var totalSeat = 0
            for (z in 0 until rows.length()){
                val row = rows.optJSONObject(z) ?: JSONObject()
                val seats = row.optJSONArray("seats") ?: JSONArray()
                var seatName = ""
                for (j in 0 until seats.length()){
                    // Joins seat names with " - ": seats A1, A2, A3 give "A1 - A2 - A3", and
                    // totalSeat grows by 3.
                    seatName += if (j == 0) {
                        seats.optJSONObject(j).optString("name")
                    } else {
                        " - ${seats.optJSONObject(j).optString("name")}"
                    }
                }
                totalSeat += seats.length()
                val rowSeat = RowSeat(row.optString("name"), seatName)
                rowSeatArray.add(rowSeat)
            }
            // Both English and Khmer names are taken from the same locales array so the model can
            // show either language.
            val ticketName = getLocalize(ticketLocales, this, "name", "en")
            val ticketNameKm = getLocalize(ticketLocales, this, "name", "km")
            // This local zoneName hides the field, so the model uses the zone name from the
            // response, not the one from the intent.
            val zoneName = zonesObj.optString("name")
            // The rows are stored in the model as a JSON string of RowSeat objects.
            val rowSeatJson = Gson().toJson(rowSeatArray)
            val venueName = getLocalize(venuesLocales, this, "name", "en")
            val venueNameKm = getLocalize(venuesLocales, this, "name", "km")
            val facilityName = getLocalize(facilitiesLocales, this, "name", "en")
            val facilityNameKm = getLocalize(facilitiesLocales, this, "name", "km")
            // The QR code URL comes from the top-level response, so every summary ticket gets the
            // same one.
            val qrCode = data.optString("orderQrCodeUrl")
            myTicketModel = MyTicketModel(tranID, ticketName, ticketNameKm, imageUrl, zoneName, rowSeatJson, scheduleDate, venueName, venueNameKm, facilityName, facilityNameKm, totalSeat,"ACTIVE",qrCode)
        }
    }

    override fun initView() {
        setUpTermPolicySpan()
        mViewBinding?.apply {
            ivSummaryBack.setSafeOnClickListener { onBackPressed() }
            // The zone extra is parsed with Gson, while the schedule extra is read as a plain
            // JSONObject.
            val zoneModel = Gson().fromJson(intent.getStringExtra("zone"), ZoneModel::class.java)
            val scheduleObj = JSONObject(intent.getStringExtra("schedule") ?: "")
            scheduleName = scheduleObj.optString("name")
            imageUrl = scheduleObj.optString("image")
            scheduleLocation = scheduleObj.optString("location")
            scheduleDate =  scheduleObj.optString("date")
            zoneName =  zoneModel.name
            tvSummaryTitle.text = scheduleName
            tvSummaryDate.text = formatDateTime(scheduleDate, this@SummaryV2Activity)
            tvSummaryLocation.text = scheduleLocation
            Glide.with(this@SummaryV2Activity).load(imageUrl).into(ivSummary)
            // Next stays clickable only while the agreement box is checked.
            cbSummary.setOnCheckedChangeListener { buttonView, isChecked ->
              tvSummaryNext.isEnabled = isChecked
            }
            // qty drives the form: a value above 1 shows the second ticket row and ID field, and
            // any other value hides them.
            val total = scheduleObj.optInt("qty")
            tvSummaryTotalPrice.text = total.toString()
            ticket1.text = getString(R.string.ticket) +  " 1" + " | " + getString(R.string.zone)  + " " + zoneName
            if (total > 1){
                ticket2.text = getString(R.string.ticket) +  " 2" + " | " + getString(R.string.zone) + " " + zoneName
                ticket2.show()
                edTicket2.show()
            } else {
                ticket2.gone()
                edTicket2.gone()
            }
            tvSummaryNext.setSafeOnClickListener {
                val idNumbers = JSONArray()
                // The first ID is checked after trimming but stored untrimmed. The second is added
                // only when non-blank, so idNumbers holds one or two entries.
                if (edTicket1.text.toString().trim().isEmpty()){
                    showPopUp(getString(R.string.please_input_nid_passport))
                    return@setSafeOnClickListener
                } else{
                    idNumbers.put(edTicket1.text.toString())
                }
                 if (edTicket2.text.toString().trim().isNotEmpty()){
                     idNumbers.put(edTicket2.text.toString())
                 }
                // The confirmation text shows only the first ID.
                PopUpDialog(this@SummaryV2Activity, String.format(getString(R.string.confirm_id), edTicket1.text.toString()))
                    .setPositiveButton(getString(R.string.ok)) {
                        // When logged in, the booking is submitted at once. Otherwise the second
                        // lambda given to LogInDialog submits the same booking, and the first does
                        // nothing.
                        if(isLogin()){
                            onSubmitTicket(idNumbers,
                                scheduleObj.optString("id"),
                                zoneModel.id,
                                total)
                        } else {
                            val loginDialog = LogInDialog({ _, _ ->

                            }, {
                                onSubmitTicket(idNumbers,
                                    scheduleObj.optString("id"),
                                    zoneModel.id,
                                    total)
                            })
                            loginDialog.show(supportFragmentManager, loginDialog.tag)
                        }
                    }.apply {setNegativeButton(getString(R.string.cancel), null)
                        setCancelable(false)
                        show()
                    }
            }
            // The selection only swaps hints here. onSubmitTicket reads rbLocal again when it
            // sends the booking.
            rgTicket.setOnCheckedChangeListener { group, checkedId ->
                if(checkedId == rbLocal.id){
                    edTicket1.hint = getString(R.string.cambodian_national_id_card)
                    edTicket2.hint = getString(R.string.cambodian_national_id_card_optional)
                } else {
                    edTicket1.hint = getString(R.string.passport_number)
                    edTicket2.hint = getString(R.string.passport_number_optional)
                }
            }
        }
    }

    /**
     * The loading shown here is hidden by onBookTicketError or onBookTicketSuccess. The last
     * argument is false when the binding is null.
     */
    fun onSubmitTicket(verificationIds: JSONArray, scheduleId: String, zoneId: String, nSeat: Int) {
        showLoading()
        mPresenter.onBookTicket(verificationIds, scheduleId, zoneId, nSeat, mViewBinding?.rbLocal?.isChecked ?: false)
    }

    /**
     * The agreement sentence carries two clickable ranges, one opening the terms screen and one
     * opening the policy screen.
     */
    private fun setUpTermPolicySpan(){
        val touchTerm = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TermPolicyActivity.launchTerm(this@SummaryV2Activity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the span's default link drawing but removes the underline.
                ds.isUnderlineText = false
            }
        }
        val touchPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TermPolicyActivity.launchPolicy(this@SummaryV2Activity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val agreementText = if(isEnglish(this)){
            SpannableString("I agree to the Terms & Conditions and Privacy Policy").apply {
                setSpan(touchTerm, 15, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(touchPolicy, 38, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableString("តាមរយៈការបន្ត, អ្នកយល់ព្រមជាមួយយើងខ្ញុំនូវ លក្ខខណ្ឌនៃការប្រើប្រាស់ និង គោលការណ៍ឯកជនភាព").apply {
                // These offsets are fixed character indices into this literal, so any edit to the
                // text needs them recounted.
                setSpan(touchTerm, 43, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(touchPolicy, 71, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mViewBinding?.tvAgree?.apply {
            text = agreementText
            // Without LinkMovementMethod the ClickableSpans would draw but not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
