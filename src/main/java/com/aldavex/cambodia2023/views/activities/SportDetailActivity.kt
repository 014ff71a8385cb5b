/*
 * Shows the detail screen for one sport. It reads a sport id from the launching intent, asks the
 * presenter to load that sport, and then fills the bound views when the presenter calls back with
 * either a JSON object or an error message. The success callback binds the logo, localized name,
 * date range, venue tags, summary counts and the list of sport events, then hides the loading
 * indicator that initView showed. Tapping the date range asks for confirmation and then opens the
 * system calendar editor with the start and end times. Tapping a venue tag opens its coordinates
 * in Google Maps when that app can handle the request.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.utils.ISO_DATE_TIME
import com.github.tommykw.tagview.DataTransform
import com.github.tommykw.tagview.TagView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySportDetailBinding
import com.aldavex.cambodia2023.interactors.SportInteractor
import com.aldavex.cambodia2023.presenters.SportPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.formatDate
import com.aldavex.cambodia2023.utils.getCount
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.SportEventAdapter
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class SportDetailActivity : BaseV2Activity<SportInteractor.View, SportInteractor.Presenter, ActivitySportDetailBinding>(), SportInteractor.View {

    override var mPresenter: SportInteractor.Presenter = SportPresenter()

    companion object {
        // The id travels under the "SPORT_ID" extra, the same key initView reads back, so the two
        // must change together.
        fun launch(context: Context, id: String) {
            context.startActivity(Intent(context, SportDetailActivity::class.java).putExtra("SPORT_ID", id))
        }
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySportDetailBinding {
        return ActivitySportDetailBinding.inflate(inflater)
    }

    override fun initView() {
        mViewBinding?.ivBack?.setSafeOnClickListener {
            onBackPressed()
        }

        // A missing extra becomes an empty string, and then no request is made and no loading is
        // shown.
        val sportID = intent.getStringExtra("SPORT_ID") ?: ""
        if (sportID.isNotEmpty()) {
            showLoading()
            mPresenter.onGetSportDetail(sportID)
        }
    }

    /**
     * Presenter callback for a failed load; it hides the loading shown in initView before showing
     * the message.
     */
    override fun onGetSportDetailFail(errorMessage: String) {
        hideLoading()
        showPopUp(errorMessage)
    }

    override fun onGetSportDetailSuccess(jsonObject: JSONObject) {

        // Copies the nullable binding into a local so the whole block works with one read of it.
        val mViewBinding = mViewBinding

        mViewBinding?.let {
            //sports
            it.ivSport.loadLogo(jsonObject.getJsonObject("logo").getStr("fileUrl"))
            it.tvSportName.text = jsonObject.getJsonArray("locales").getLocalize(this, "name")

            //head
            val handBookUrl = jsonObject.getJsonObject("handbook").getStr("fileUrl")

            // Both ends use the "EEE, MMM dd yyyy" pattern and are joined with " - ".
            it.tvDate.text = "${jsonObject.getStr("startedAt").formatDate(this, "EEE, MMM dd yyyy")} - ${jsonObject.getStr("endedAt").formatDate(this, "EEE, MMM dd yyyy")}"
            it.tvDate.setSafeOnClickListener {
                val dialog = PopUpDialog(this, getString(R.string.add_to_calendar))
                dialog.setPositiveButton(getString(R.string.ok)) {
                        // Passes the raw startedAt and endedAt strings, which setEventToCalendar
                        // parses with ISO_DATE_TIME in UTC.
                        setEventToCalendar(
                            jsonObject.getStr("startedAt"),
                            jsonObject.getStr("endedAt"),
                            jsonObject.getJsonArray("locales").getLocalize(this))
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        dialog.dismiss()
                    }
                dialog.setCancelable(false)
                dialog.show()
            }

            //venues
            val venuesJsonArray =  jsonObject.getJsonArray("venues")
            // Copied into a list because setTags takes a list of JSONObject, and each tag label is
            // built from that venue's localized locales.
            val venuesArrayList = ArrayList<JSONObject>()
            for (i in 0 until venuesJsonArray.length()) {
                venuesArrayList += venuesJsonArray.getJsonObject(i)
            }

            it.tagView.setTags(venuesArrayList, object : DataTransform<JSONObject> {
                override fun transfer(item: JSONObject): String {
                    return item.getJsonArray("locales").getLocalize(this@SportDetailActivity)
                }
            })
            it.tagView.setClickListener(object : TagView.TagClickListener<JSONObject> {
                override fun onTagClick(item: JSONObject) {
                    // Missing coordinates default to 0.0, and a value of exactly 0.0 counts as no
                    // location, so latitude 11.55 with longitude 0.0 opens nothing.
                    val latitude = item.optDouble("latitude", 0.0)
                    val longitude = item.optDouble("longitude", 0.0)
                    if (latitude != 0.0 && longitude != 0.0) {
                        // With a geo:0,0 prefix, the q parameter drops a marker at the given
                        // coordinates instead of centering the map on 0,0.
                        val uri = "geo:0,0?q=$latitude,$longitude"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.setPackage("com.google.android.apps.maps")
                        // Starts the intent only when the Maps package resolves it, so a device
                        // without that app does nothing instead of throwing
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                }
            })

            //summary
            val summaryJsonObject = jsonObject.getJsonObject("summary")
            // optInt yields 0 for a missing total, and that 0 is then passed to getCount.
            it.tvEvent.text = "${getString(R.string.events)}: ${getCount(summaryJsonObject.optInt("totalEvent"))}"
            it.tvCountry.text = "${getString(R.string.countries)}: ${getCount(summaryJsonObject.optInt("totalCountry"))}"
            it.tvAthlete.text = "${getString(R.string.athlete)}: ${getCount(summaryJsonObject.optInt("totalAthlete"))}"

            //sports event
            val sportEventsJsonArray = jsonObject.getJsonArray("sportEvents")
            // An empty array hides the list and shows the no-data text instead.
            if (sportEventsJsonArray.length() > 0) {
                it.rvSportsEvent.layoutManager = LinearLayoutManager(this)
                it.rvSportsEvent.adapter = SportEventAdapter(sportEventsJsonArray)
                it.rvSportsEvent.addItemDecoration(CustomItemDecoration(this, R.dimen.list_item))
                it.tvNoData.gone()
                it.rvSportsEvent.show()
            } else {
                it.tvNoData.show()
                it.rvSportsEvent.gone()
            }
        }
        // Sits outside the let block, so loading is hidden even when the binding is null.
        hideLoading()
    }

    /**
     * Turns two ISO date-time strings into epoch milliseconds and opens the calendar insert screen
     * prefilled with the title and times.
     */
    private fun setEventToCalendar(startAt : String, endedAt: String, sportName : String) {
        val dateFormat = SimpleDateFormat(ISO_DATE_TIME, Locale.US)
        // Parsing in UTC fixes the instant; the Calendar objects only carry that instant through
        // to timeInMillis. A string that does not match ISO_DATE_TIME makes parse throw
        // ParseException.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val startDate = dateFormat.parse(startAt)
        val endDate = dateFormat.parse(endedAt)

        val allDay = false
        val startCal = Calendar.getInstance()
        startCal.time = startDate
        val endCal = Calendar.getInstance()
        endCal.time = endDate

        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        // These keys are the literal values of the CalendarContract extras for begin time, end
        // time, all-day and title.
        intent.putExtra("beginTime", startCal.timeInMillis)
        intent.putExtra("endTime", endCal.timeInMillis)
        intent.putExtra("allDay", allDay)
        intent.putExtra("title", sportName)
        // NEW_TASK opens the calendar editor in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
