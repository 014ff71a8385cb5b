/*
 * Shows one event's details, loads the venue's seat-map tiles and zones, and guides the user
 * through picking a zone and ticket quantities before opening a summary screen. initView registers
 * the phone-verification launcher, shows loading and calls setData. setData fills the views from
 * the EVENT_DATA JSON and asks the presenter for layouts. onLayoutsSuccess saves every tile image
 * in a background job, and when that job ends it requests seats, whose result fills zones. The
 * ticket button opens a sheet with either a tiled map, a single image or a default logo, plus a
 * main-zone list that drills into sub-zones. Shared mutable state (tiles, zones, schedule,
 * selectedZone and isMainZone) links these steps, and schedule gathers the event fields that
 * showSummary forwards.
 */
package com.aldavex.cambodia2023.views.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.utils.ISO_DATE_TIME
import com.google.gson.Gson
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityGameDetailBinding
import com.aldavex.cambodia2023.interactors.GameInteractor
import com.aldavex.cambodia2023.managers.SaveImageManager
import com.aldavex.cambodia2023.models.MainZoneModel
import com.aldavex.cambodia2023.models.ZoneModel
import com.aldavex.cambodia2023.presenters.GamePresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.LoggerUtils
import com.aldavex.cambodia2023.utils.formatDateTime
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadBanner
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.utils.slideDown
import com.aldavex.cambodia2023.utils.slideInRight
import com.aldavex.cambodia2023.utils.slideOutRight
import com.aldavex.cambodia2023.utils.slideUp
import com.aldavex.cambodia2023.views.adapters.MainZoneAdapter
import com.aldavex.cambodia2023.views.adapters.ZoneAdapter
import com.aldavex.cambodia2023.views.dialogs.InputPhoneDialog
import com.aldavex.cambodia2023.views.dialogs.LogInDialog
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import ovh.plrapps.mapview.MapViewConfiguration
import ovh.plrapps.mapview.api.addMarker
import ovh.plrapps.mapview.api.moveToMarker
import ovh.plrapps.mapview.core.TileStreamProvider
import com.aldavex.cambodia2023.views.customs.MapMarker

/**
 * Serves as the View side of GameInteractor: the presenter answers onGetLayouts and onGetSeats
 * through the onLayouts and onSeats callbacks below.
 */
class GameDetailActivity : BaseV2Activity<GameInteractor.View,GameInteractor.Presenter,ActivityGameDetailBinding>(), GameInteractor.View {
    /**
     * Set on every onPause and never cleared, so after the first pause every later onPostResume
     * fetches seats again.
     */
    private var isNeedRefreshSeat = false
    /**
     * Holds the tile-saving coroutine so onDestroy can cancel it and so seats are requested once
     * it completes.
     */
    private var job: Job? = null
    private lateinit var mainZoneAdapter: MainZoneAdapter
    /**
     * Built on the first map opening only; a non-null value means the map view is already
     * configured, so later openings skip configure and defineBounds.
     */
    private var tileStreamProvider: TileStreamProvider? = null
    private lateinit var verifyPhoneResult: ActivityResultLauncher<Intent>
    /**
     * Stays empty until onSeatsSuccess; until then the ticket button's click handlers do nothing.
     */
    private var zones: ArrayList<MainZoneModel> = arrayListOf()
    private var selectedZone = ZoneModel()
    private var inputPhoneDialog: InputPhoneDialog? = null
    /**
     * Replaced in onLayoutsSuccess; its length picks the sheet's mode: more than one tile gives
     * the zoomable map, exactly one gives a plain image, none gives the default logo.
     */
    private var tiles = JSONArray()
    private var facilityId = ""
    private var fileExtension = ""
    private var hasIntlPricing = false
    /**
     * One object collects id, image, name, date and location from setData plus qty and intlQty
     * from each quantity choice; later choices overwrite earlier keys before it is sent to the
     * summary as a string.
     */
    private val schedule = JSONObject()
    private var latitude = ""
    private var longitude = ""
    private var endedSale = false
    /**
     * Keeps 1 only until setData runs, where optInt replaces it and yields 0 if the key is absent.
     */
    internal var maxReservationTickets = 1
    /**
     * True while the main-zone list is showing, false while the sub-zone panel is open.
     */
    private var isMainZone = true
    /**
     * A single shared instance, so removing it before adding it in showDialogTicket stops
     * decorations from piling up when the sheet is opened again.
     */
    private val itemDecoration = CustomItemDecoration(20)

    /**
     * Created on first use in showDialogTicket, after setData has set hasIntlPricing, which is
     * read once here. The first callback only pans the map; the second also opens quantity
     * selection.
     */
    private val zoneAdapter: ZoneAdapter by lazy {
        ZoneAdapter(hasIntlPricing, { zone ->
            if (tiles.length() > 1) {
                try {
                    // Scale 12 equals the map's max scale, so the view zooms fully onto the zone;
                    // each call places a new marker through getMoveMarker.
                    mViewBinding?.mapview?.moveToMarker(
                        getMoveMarker(zone.position),
                        12F,
                        true,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, { zone ->
            if (tiles.length() > 1) {
                try {
                    mViewBinding?.mapview?.moveToMarker(
                        getMoveMarker(zone.position),
                        12F,
                        true,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mViewBinding?.selectTicketType?.showSelection(
                zone, hasIntlPricing, maxReservationTickets
            ) { qty, intlQty ->
                selectedZone = zone
                schedule.put("qty", qty)
                schedule.put("intlQty", intlQty)
                // Three routes: logged in with a phone goes straight to the summary; logged in
                // without one opens the phone dialog, whose verified result reaches the summary
                // through verifyPhoneResult; logged out opens the login dialog, whose success
                // applies the same phone check.
                if (isLogin()) {
                    if (isHavePhone()) {
                        showSummary(selectedZone)
                    } else {
                        showPopUpInputPhoneNumber()
                    }
                } else {
                    // Only onLoginSuccess continues the flow; the confirm callback is left empty.
                    val dialog = LogInDialog(onConfirmClick = { _, _ ->
                    }, onLoginSuccess = {
                        if (isHavePhone()) {
                            showSummary(selectedZone)
                        } else {
                            showPopUpInputPhoneNumber()
                        }
                    })
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }
        })
    }
    override var mPresenter: GameInteractor.Presenter = GamePresenter()

    /**
     * Parsed once, on first access, from the extra that launch supplies.
     */
    private val eventData: JSONObject by lazy {
        JSONObject(
            intent.getStringExtra("EVENT_DATA") ?: ""
        )
    }
    private val eventId: String by lazy {
        eventData.optString("id")
    }

    companion object {
        /**
         * The only way shown to open this screen with its data: jsonData travels as EVENT_DATA and
         * is parsed lazily by eventData.
         */
        fun launch(context: Context, jsonData: String) {
            context.startActivity(Intent(context, GameDetailActivity::class.java).apply {
                putExtra("EVENT_DATA", jsonData)
            })
        }
    }

    private fun showPopUpInputPhoneNumber() {
        // The dialog is kept in a field so the verification result callback in initView can
        // dismiss it after a successful check.
        inputPhoneDialog = InputPhoneDialog { phoneNumber ->
            val mIntent = VerificationPhoneNumberActivity.launch(this, phoneNumber)
            verifyPhoneResult.launch(mIntent)
        }
        inputPhoneDialog?.show(supportFragmentManager, "")
    }

    private fun showSummary(selectedZone: ZoneModel) {
        // Closes the sheet first so the detail page is back in its base state when the user
        // returns from the summary.
        closeSelectSeat()
        val mIntent = Intent(this, SummaryV2Activity::class.java).apply {
            putExtra("zone", Gson().toJson(selectedZone))
            putExtra("schedule", schedule.toString())
            putExtra("hasIntlPricing", hasIntlPricing)
        }
        startActivity(mIntent)
    }

    override fun onPause() {
        super.onPause()
        // Marks the seat data as possibly stale; onPostResume acts on it.
        isNeedRefreshSeat = true
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityGameDetailBinding {
        return ActivityGameDetailBinding.inflate(inflater);
    }

    override fun onLayoutsError(message: String) {
        // Clears the loading shown in initView, because a failed layout request never goes on to
        // request seats.
        hideLoading()
        LoggerUtils.e("hideLoading", "onLayoutsError: =================")
        showPopUp(message)
    }

    override fun onLayoutsSuccess(facilityLayout: JSONObject) {
        // Runs on Dispatchers.Default, so tiles and fileExtension are assigned off the main thread
        // before any tile is saved.
        job = lifecycleScope.launch(Dispatchers.Default) {
            tiles = facilityLayout.optJSONArray("tiles") ?: JSONArray()
            fileExtension = facilityLayout.optString("fileExtension", "")
            for (i in 0 until tiles.length()) {
                val objTile = tiles.optJSONObject(i)
                val imageUrl = objTile.optString("imageUrl")
                // The saved name joins imageId and relativePath with a dash, e.g. imageId "a1" and
                // relativePath "1/0/0.png" give "a1-1/0/0.png".
                val fileName =
                    objTile.optString("imageId") + "-" + objTile.optString("relativePath")
                SaveImageManager.saveImage(
                    this@GameDetailActivity,
                    imageUrl,
                    fileName
                )
            }
        }
        // The handler runs whether the job finishes, throws or is cancelled, and only then are
        // seats requested, so loading stays visible across both requests.
        job?.invokeOnCompletion{
            mPresenter.onGetSeats(eventId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops tile saving when the screen is destroyed before all images are written.
            if (job?.isActive == true) {
                job?.cancel()
            }
        } catch (_: Exception) {
        }

    }

    /**
     * Starts the layout request first, then fills the views. Most fields use opt defaults, so
     * absent keys give blanks rather than errors.
     */
    fun setData() {
        eventData.apply {
            facilityId = optString("facilityId", "")
            mPresenter.onGetLayouts(facilityId)
            hasIntlPricing = optBoolean("hasIntlPricing")
            val imageUrl = optString("imageUrl")
            val localize = optJSONArray("locales") ?: JSONArray()
            val name = localize.getLocalize(this@GameDetailActivity, "name")
            val description = localize.getLocalize(this@GameDetailActivity, "description")
            mViewBinding?.apply {
                tvGameTitle.text = name
                tvEventDescription.text = description
                selectTicketType.setNote(
                    localize.getLocalize(this@GameDetailActivity, "note")
                )
                try {
                    // getJSONObject throws when venue is absent, which skips the map link, venue
                    // image and location; the catch lets the rest of setData continue.
                    val venue = getJSONObject("venue")
                    val latitude = venue.optString("latitude")
                    val longitude = venue.optString("longitude")
                    tvViewMap.show()
                    tvViewMap.setSafeOnClickListener {
                        // A geo URI with a query of "lat,long" pins that point; setPackage limits
                        // it to the Google Maps app, and the resolveActivity check makes the tap
                        // do nothing when that app is missing.
                        val gmmIntentUri = Uri.parse("geo:0,0?q=$latitude,$longitude")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        if (mapIntent.resolveActivity(packageManager) != null) {
                            startActivity(mapIntent)
                        }
                    }
                    ivDetailVenue.loadBanner(
                        venue.optString("imageUrl")
                    )
                    val venueLocalize = venue.getJSONArray("locales") ?: JSONArray()
                    val venueName = venueLocalize.getLocalize(this@GameDetailActivity, "name")
                    tvEventLocation.text = venueName
                    schedule.put("location", venueName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val date = optString("startedAt")
                tvEventDate.text = date.formatDateTime(this@GameDetailActivity)

                this@GameDetailActivity.latitude = optString("latitude")
                this@GameDetailActivity.longitude = optString("longitude")
                // Read here and later passed to showSelection as the cap on ticket quantity.
                this@GameDetailActivity.maxReservationTickets = optInt("maxReservationTickets")

                schedule.put("id", optString("id"))
                schedule.put("image", imageUrl)
                schedule.put("name", name)
                schedule.put("date", date)
                ivEvent.loadBanner(imageUrl)

                // Sale times are parsed as UTC ISO-8601 with milliseconds, e.g.
                // "2023-05-05T12:00:00.000Z"; a missing or unreadable one sets no bound.
                @SuppressLint("SimpleDateFormat") val simpleDateFormat =
                    SimpleDateFormat(ISO_DATE_TIME, Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                val startedSalesAt = runCatching { simpleDateFormat.parse(optString("startedSalesAt")) }.getOrNull()
                val endedSalesAt = runCatching { simpleDateFormat.parse(optString("endedSalesAt")) }.getOrNull()

                tvSelectTicket.apply {
                    // Checks run in order: before the sale start the button does nothing, even if
                    // the event is full. After the sale end the sheet still opens with endedSale
                    // set. Then comes the full-event label, and otherwise the normal prompt.
                    when {
                        startedSalesAt != null && Date().before(startedSalesAt) -> {
                            text = getString(R.string.coming_soon)
                            setSafeOnClickListener {

                            }
                        }

                        endedSalesAt != null && Date().after(endedSalesAt) -> {
                            text = getString(R.string.sale_ended)
                            // Passed to every zoneAdapter.addItems call, so the zone list knows
                            // that sales have closed.
                            endedSale = true
                            setSafeOnClickListener {
                                if (zones.isNotEmpty()) {
                                    showDialogTicket()
                                }
                            }
                        }
                        optBoolean("isFull") -> {
                            text = getString(R.string.select_zone_full)
                            setSafeOnClickListener {
                                if (zones.isNotEmpty()) {
                                    showDialogTicket()
                                }
                            }
                        }

                        else -> {
                            text = getString(R.string.please_select_ticket)
                            setSafeOnClickListener {
                                if (zones.isNotEmpty()) {
                                    showDialogTicket()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSeatsSuccess(zoneModels: ArrayList<MainZoneModel>) {
        // Replaces the list that showDialogTicket reads; the loading it hides was shown either by
        // initView or by onPostResume.
        zones = zoneModels
        hideLoading()
        LoggerUtils.e("hideLoading", "onSeatsSuccess: =================")
    }

    /**
     * Builds and slides up the zone sheet each time it is opened, rebinding both lists to the
     * current zones.
     */
    private fun showDialogTicket() {

        mViewBinding?.apply {
            if (tiles.length() > 1) {
                try {
                    if (tileStreamProvider == null) {
                        // Maps a requested tile to a local file. zoomLvl is 0-based, so facilityId
                        // "f1", zoom 0, column 2, row 3 with extension "png" gives "f1-1-2-3.png",
                        // prefixed with the id from getImageId. It returns null when the file
                        // cannot be opened.
                        tileStreamProvider = TileStreamProvider { row, col, zoomLvl ->
                            val fileName = "$facilityId-${zoomLvl + 1}-$col-$row.$fileExtension"
                            var ips: FileInputStream? = null
                            val imagePath = File(
                                "${getExternalFilesDir(null)}/Android/data/" + "${packageName}/Files/${getImageId(fileName)}-$fileName"
                            )
                            LoggerUtils.e("TAG", "showDialogTicket: $zoomLvl-$col-$row")
                            try {
                                ips = FileInputStream(imagePath)
                            } catch (_: Exception) {

                            }
                            ips
                        }
                        // configure the map
                        val mapViewConfiguration = MapViewConfiguration(
                            levelCount = 2,
                            fullWidth = 1024,
                            fullHeight = 1024,
                            tileSize = 256,
                            tileStreamProvider = tileStreamProvider!!
                        ).setMaxScale(12f).setStartScale(0f)
                        mapview.configure(mapViewConfiguration)
                        // define the map bounds
                        mapview.defineBounds(0.0, 0.0, 1000.0, 1000.0)
                    }
                    ivZone.gone()
                    mapview.show()
                } catch (e: Exception) {
                    // If any map setup step throws, the sheet falls back to the default logo image
                    // and hides the map.
                    ivZone.show()
                    ivZone.setImageResource(R.drawable.ic_default_logo)
                    mapview.gone()
                    e.printStackTrace()
                }
            } else {
                ivZone.show()
                if (tiles.length() == 1) {
                    val url = tiles.optJSONObject(0).optString("imageUrl")
                    ivZone.loadLogo(url)
                } else {
                    ivZone.setImageResource(R.drawable.ic_default_logo)
                }
                mapview.gone()
            }
            // Recreated on every opening. A main-zone click pans at scale 4, loads that zone's
            // sub-zones and switches to the sub-zone panel.
            mainZoneAdapter = MainZoneAdapter(zones) {
                if (tiles.length() > 1) {
                    try {
                        mapview.moveToMarker(
                            getMoveMarker(it.position),
                            4F,
                            true,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isMainZone = false
                zoneAdapter.addItems(it.zones, endedSale)
                tvZoneTitle.text = it.name
                updateRecyclerZone()
            }
            rvMainZone.apply {
                layoutManager = LinearLayoutManager(this@GameDetailActivity)
                adapter = mainZoneAdapter
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }
            rvZone.apply {
                layoutManager = LinearLayoutManager(this@GameDetailActivity)
                adapter = zoneAdapter
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }
            ivClose.setSafeOnClickListener {
                closeSelectSeat()
            }
            // With fewer than two main zones the sub-zone list of the first one is shown directly,
            // with no back arrow. Callers only get here when zones is non-empty, so zones[0]
            // exists.
            if (zones.size < 2) {
                llSubZone.show()
                ivSubZoneBack.gone()
                zoneAdapter.addItems(zones[0].zones, endedSale)
                tvZoneTitle.text = zones[0].name
            }
            llTicket.slideUp()
        }
    }

    /**
     * Resets to the main-zone list, hides quantity selection and, in map mode, recentres on "0,0"
     * at scale 1.
     */
    private fun closeSelectSeat() {
        mViewBinding?.apply {
            isMainZone = true
            llTicket.slideDown()
            selectTicketType.hideSelection()
            if (tiles.length() > 1) {
                try {
                    mapview.moveToMarker(
                        getMoveMarker("0,0"),
                        1F,
                        true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            updateRecyclerZone()
        }
    }

    /**
     * Parses a "x,y" string, e.g. "120.5,300" gives 120.5 and 300. A missing part or bad number
     * sets both to 0.0. A transparent marker is then placed there, so the map can be moved to it;
     * every call adds another marker.
     */
    private fun getMoveMarker(position: String): MapMarker {
        val points = position.split(",")
        var longitude: Double
        var latitude: Double
        try {
            longitude = points[0].toDouble()
            latitude = points[1].toDouble()
        } catch (e: Exception) {
            longitude = 0.0
            latitude = 0.0
        }
        val marker = MapMarker(this, longitude, latitude, "")
        marker.setImageResource(R.drawable.ic_transparent_marker)
        mViewBinding?.mapview?.addMarker(marker, longitude, latitude)
        return marker
    }

    /**
     * In main mode the sub-zone panel slides out. Otherwise it is hidden, then slides in from the
     * right. Its back arrow returns to main mode and recentres the map.
     */
    private fun updateRecyclerZone() {
        mViewBinding?.apply {
            if (isMainZone) {
                llSubZone.slideOutRight()
            } else {
                llSubZone.hide()
                llSubZone.slideInRight()
                ivSubZoneBack.setSafeOnClickListener {
                    isMainZone = true
                    updateRecyclerZone()
                    if (tiles.length() > 1) {
                        try {
                            mapview.moveToMarker(
                                getMoveMarker("0,0"),
                                1F,
                                true
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onSeatsError(message: String) {
        // Clears the loading state for seat failures, which may come from the first load or from a
        // resume refresh.
        hideLoading()
        LoggerUtils.e("hideLoading", "onLayoutsError: =================")
        showPopUp(message)
    }

    override fun initView() {
        // Registered in initView, before the activity starts, as registerForActivityResult
        // requires.
        verifyPhoneResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a successful verification continues, using the zone and quantities already
                // stored in selectedZone and schedule.
                if (it.resultCode == RESULT_OK) {
                    inputPhoneDialog?.dismiss()
                    showSummary(selectedZone)
                }
            }
        mViewBinding?.apply {
            ivGameBack?.setSafeOnClickListener {
                onBackPressed()
            }
            toolbar?.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Loading stays visible until a seat or layout callback hides it.
        showLoading()
        setData()
    }

    /**
     * Scans tiles for the first entry whose relativePath, with slashes turned into dashes, equals
     * the given name, and returns its imageId, or an empty string if none matches.
     */
    private fun getImageId(relativePath: String): String {
        for (i in 0 until tiles.length()) {
            tiles.optJSONObject(i).apply {
                val s = optString("relativePath")
                if (relativePath == s.replace("/", "-")) {
                    return optString("imageId")
                }
            }
        }
        return ""
    }

    override fun onPostResume() {
        super.onPostResume()
        // Skipped on the first resume because the flag is still false; after any pause it
        // refreshes seats so availability is current.
        if (isNeedRefreshSeat) {
            showLoading()
            mPresenter.onGetSeats(eventId)
        }
    }

    override fun isStatusBarDark(): Boolean {
        return true;
    }

}
