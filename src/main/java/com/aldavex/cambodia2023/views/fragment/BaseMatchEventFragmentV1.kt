/*
 * Shared base for match-event fragments that take game dates and sports from a schedule presenter
 * and turn them into chooser lists for filtering. On attach it registers itself with a hosting
 * MatchActivityV1 or, failing that, with a parent MatchTabFragment. On view destruction it
 * detaches the presenter and unregisters from a parent MatchTabFragment. Each successful date or
 * sport load rebuilds its chooser list, fills in a default selection, then calls the setFilter
 * hook that subclasses override. The selected day survives recreation through the saved-instance
 * bundle.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGamesDate
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.formatDateV1
import com.aldavex.cambodia2023.views.activities.MatchActivityV1
import com.aldavex.cambodia2023.views.activities.WebViewNewsActivity
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseMatchEventFragmentV1<VB : ViewBinding> :
    BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventScheduleInteractorV2.Presenter, VB>(),
    MatchEventScheduleInteractorV2.View {

    /**
     * Built on first access because getString needs an attached fragment; it holds two fixed
     * options, id "1" for country and id "2" for sport.
     */
    protected val chooserModels: ArrayList<ChooserModel> by lazy {
        ArrayList<ChooserModel>().also {
            it.add(
                ChooserModel(
                    "1",
                    getString(R.string.by_country),
                    null
                )
            )
            it.add(
                ChooserModel(
                    "2",
                    getString(R.string.by_sport),
                    null
                )
            )
        }
    }

    /**
     * selectedDay is saved and restored across recreation, but a non-empty selectedDate replaces
     * it on every date load.
     */
    protected var selectedSport: ChooserModel? = null
    protected var selectedDate: String? = null
    protected var selectedDay: ChooserModel? = null

    protected var medalBySports = JSONArray()
    protected var medalByCountry = JSONArray()
    protected var medalByDay = JSONArray()

    protected var mDataMedal = JSONObject()

    /**
     * The day and sport lists are cleared and refilled on each matching load, with an "all" entry
     * of empty id first.
     */
    protected val dayChooserModels = arrayListOf<ChooserModel>()
    protected val sportChooserModels = arrayListOf<ChooserModel>()
    protected val countryChooserModels = arrayListOf<ChooserModel>()

    protected var matchActivityV1: MatchActivityV1? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity takes precedence; a parent MatchTabFragment is only tried when the
        // context is not a MatchActivityV1.
        if (context is MatchActivityV1) {
            matchActivityV1 = context
            (context as MatchActivityV1).onRegisterViews(this)
        } else if (parentFragment is MatchTabFragment) {
            (parentFragment as MatchTabFragment).onRegisterViews(this)
        }
    }

    override var mPresenter: MatchEventScheduleInteractorV2.Presenter =
        MatchEventSchedulesPresenterV2()

    override fun showScheduleLoading() {
        showLoading()
    }

    override fun hideScheduleLoading() {
        hideLoading()
    }

    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        super.onGetGameDateSuccess(data, false)
        // With no context the response is ignored, so a late load after detach leaves the lists
        // and selections untouched.
        context?.let { ctx ->
            val gameDates = IGamesDate.fromJsonArray(data)
            dayChooserModels.clear()
            // A non-empty selectedDate wins: "2023-05-06" becomes a choice with that id and a
            // label reformatted from "yyyy-MM-dd" to "dd MMM", or an empty label if formatting
            // gives null; otherwise selectedDay is reset to all days only when its id is null or
            // empty, so a restored day is kept.
            if (selectedDate?.isNotEmpty() == true) {
                val date = selectedDate?.let {
                    ChooserModel(
                        it,
                        formatDateV1(
                            it,
                            requireContext(),
                            "yyyy-MM-dd",
                            "dd MMM"
                        ) ?: ""
                    )
                }
                selectedDay = date
            } else if (selectedDay?.id.isNullOrEmpty()) {
                selectedDay = ChooserModel(
                    "",
                    getString(R.string.all_days)
                )
            }
            // The all-days entry has the same empty id as the default selection; dates with a null
            // full date also get an empty id.
            dayChooserModels.add(ChooserModel("", getString(R.string.all_days)))
            for (item in gameDates) {
                dayChooserModels.add(
                    ChooserModel(
                        item.getFullDate() ?: "",
                        item.scheduleDate(ctx) ?: ""
                    )
                )
            }
            // Runs after both the list and the selection are set, so an override sees them
            // consistent.
            setFilter()
        }
    }

    override fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {
        context?.let { ctx ->
            val sports = IGamesSport.fromJsonArray(data)
            sportChooserModels.clear()
            // A sport already chosen with a non-empty id is kept across reloads; otherwise the
            // selection becomes all sports, whose empty id matches the first list entry.
            if (selectedSport?.id.isNullOrEmpty()) {
                selectedSport = ChooserModel(
                    "",
                    getString(R.string.all_sports)
                )
            }
            sportChooserModels.add(ChooserModel("", getString(R.string.all_sports)))
            for (item in sports) {
                sportChooserModels.add(
                    ChooserModel(
                        item.id ?: "",
                        item.localizeName(ctx) ?: ""
                    )
                )
            }
            setFilter()
        }
    }

    /**
     * Default does nothing; subclasses apply the current selections here after each date or sport
     * load.
     */
    protected open fun setFilter() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the day before any load arrives; the key must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState?.containsKey("selectDay") == true) {
            selectedDay = savedInstanceState.getSerializable("selectDay") as ChooserModel?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("selectDay", selectedDay)
    }

    override fun onDestroyView() {
        // Detaches the presenter before unregistering and before the superclass tears the view
        // down.
        mPresenter.detachView()
        if (parentFragment is MatchTabFragment) {
            (parentFragment as MatchTabFragment).unRegisterViews(this)
        }
        super.onDestroyView()
    }

    /**
     * Default does nothing; subclasses override it to render a loaded array.
     */
    protected open fun setData(data: JSONArray) {

    }

    /**
     * The full standings and results live on the games' website, opened in the in-app browser.
     */
    protected fun openMedalDetails(context: Context, url: String) {
        WebViewNewsActivity.launch(context, url)
    }
}
