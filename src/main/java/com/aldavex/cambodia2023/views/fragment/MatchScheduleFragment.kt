/*
 * Shows the match schedule either as a list of days or as a grid of sports, with dialogs that
 * narrow each view to one day or one sport. initView wires both RecyclerViews to one shared
 * adapter, sets the mode to the first chooser entry and asks the presenter for the schedule, which
 * answers through onGetScheduleSuccess or onGetScheduleFailed. On success the JSON arrays are
 * stored, the day, sport and country choice lists are rebuilt with a leading "All" entry whose id
 * is empty, and setFilter renders. setFilter is the single render step: it writes the current
 * selections into the labels, rebinds each label to a ChooserDialog whose pick updates a selection
 * and calls setFilter again, and gives the filtered array to the adapter.
 */
package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchScheduleBinding
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.presenters.SchedulePresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.formatDateMatchSchedule
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.MatchScheduleAdapter
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import org.json.JSONArray
import org.json.JSONObject

class MatchScheduleFragment()
    : BaseFragment<ScheduleInteractor.View, ScheduleInteractor.Presenter, FragmentMatchScheduleBinding>()
    , ScheduleInteractor.View{

    // The date is kept in the arguments, so a fragment the system recreates still has it.
    constructor(selectedDate: String) : this() {
        arguments = Bundle().apply { putString("date", selectedDate) }
    }
    /**
     * With no arguments this is empty, which the rest of the class treats the same as the "All
     * days" choice.
     */
    private val selectedDate: String get() = arguments?.getString("date") ?: ""

    /**
     * Ids "1" and "2" pick the mode in setFilter; the lazy block defers getString until first use,
     * when the fragment has a context.
     */
    private val chooserModels: ArrayList<ChooserModel> by lazy {
        val result = arrayListOf<ChooserModel>()
        result.add(ChooserModel("1", getString(R.string.by_day), null))
        result.add(ChooserModel("2", getString(R.string.by_sport), null))
        result
    }

    /**
     * Filled only by onGetScheduleSuccess; when a source array is non-empty its list starts with
     * an "All" entry whose empty id means "no filter" in setFilter.
     */
    private val dayChooserModels: ArrayList<ChooserModel> = arrayListOf()
    private val sportChooserModels: ArrayList<ChooserModel> = arrayListOf()
    private val countryChooserModels: ArrayList<ChooserModel> = arrayListOf()

    private var matchBySports = JSONArray()
    private var matchByDays = JSONArray()
    private var matchByOrganization = JSONArray()
    /**
     * These lateinit selections must all be set before setFilter reads them: selectedChooserModel
     * in initView, the other three in onGetScheduleSuccess.
     */
    private lateinit var selectedChooserModel: ChooserModel
    private lateinit var selectedDay: ChooserModel
    private lateinit var selectedCountry: ChooserModel

    private lateinit var selectedSport: ChooserModel
    /**
     * One adapter serves both lists; only the RecyclerView that setFilter shows is visible at a
     * time.
     */
    private val matchScheduleAdapter = MatchScheduleAdapter()
    override var mPresenter: ScheduleInteractor.Presenter = SchedulePresenter()


    override fun onGetScheduleSuccess(data: JSONObject) {
        context?.let {context->
            // A recreated view loads again, so the choices of the last load are dropped first.
            dayChooserModels.clear()
            sportChooserModels.clear()
            countryChooserModels.clear()
            matchBySports = data.getJsonArray("matchResultBySports")
            // Setting the "All" entry here means setFilter still finds selectedSport initialised
            // when the loop below never runs.
            if (matchBySports.length() == 0) selectedSport = ChooserModel("", getString(R.string.all_sports))
            matchByDays = data.getJsonArray("matchResultByDays")
            matchByOrganization = data.getJsonArray("mathResultBySportOrganizations")
            if (matchByOrganization.length() == 0) selectedCountry = ChooserModel("", getString(R.string.all_countries))
            for (i in 0 until matchByDays.length()){
                val matchByDay = matchByDays.getJSONObject(i)
                val startedAt = matchByDay.getStr("startedAt")
                if (i == 0){
                    selectedDay = ChooserModel("", getString(R.string.all_days))
                    dayChooserModels.add(selectedDay)
                }
                dayChooserModels.add(ChooserModel(startedAt, startedAt.formatDateMatchSchedule(context)))
            }

            for (i in 0 until matchBySports.length()){
                val name = matchBySports.getJSONObject(i).getJsonArray("locales")
                    .getLocalize(context, "name")

                // If "matchResultBySports" is empty, selectedSport is set to "All" above.
                if (i == 0){
                    selectedSport = ChooserModel("", getString(R.string.all_sports))
                    sportChooserModels.add(selectedSport)
                }
                sportChooserModels.add(ChooserModel(matchBySports.getJSONObject(i).getStr("id"), name))
            }

            for (i in 0 until matchByOrganization.length()){
                val name = matchByOrganization.getJSONObject(i).getJsonArray("locales")
                    .getLocalize(context, "name")

                // Same rule as for sports for an empty "mathResultBySportOrganizations".
                if (i == 0){
                    selectedCountry = ChooserModel("", getString(R.string.all_countries))
                    countryChooserModels.add(selectedCountry)
                }
                countryChooserModels.add(ChooserModel(matchByOrganization.getJSONObject(i).getStr("id"), name))
            }

            // Runs after the day loop, so the day passed in the arguments replaces the "All days"
            // entry chosen there; its id must equal a startedAt value for the by-day filter to
            // find a match.
            selectedDay = if (selectedDate.isNotEmpty()){
                ChooserModel(selectedDate, selectedDate.formatDateMatchSchedule(context))
            }else{
                ChooserModel("", getString(R.string.all_days))
            }
            setFilter()
        }

        // Called outside the context check, so the loading state ends even if the fragment is
        // detached when the result arrives.
        hideLoading()
    }


    /**
     * setFilter does not run on failure, so the labels and lists keep whatever they showed before.
     */
    override fun onGetScheduleFailed(errorMessage: String) {
        showPopUp(errorMessage)
        hideLoading()
    }

    override fun initView() {
        viewBinding?.apply {
            rvByDay.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = matchScheduleAdapter
                addItemDecoration(CustomItemDecoration(context, R.dimen.list_item))
            }

            rvBySport.apply {
                // The column count here and in the decorator below must stay the same, or the
                // spacing no longer lines up with the grid.
                layoutManager = GridLayoutManager(context, 4)
                adapter = matchScheduleAdapter
                addItemDecoration(CustomGridItemDecorator(context, 4, R.dimen.list_item, false))
            }

            ivFilter.setSafeOnClickListener {
                if (llFilter.visibility == View.VISIBLE){
                    llFilter.gone()
                }else{
                    llFilter.show()
                }
            }

            // Opening the filter panel when a date was passed lets the preselected day label show
            // at once.
            if (selectedDate.isNotEmpty()){
                ivFilter.performClick()
            }
        }

        // Must be set before the request, since the success callback ends in setFilter, which
        // reads it; index 0 is the by-day mode.
        selectedChooserModel = chooserModels[0]
        showLoading()
        // The loading indicator shown above is hidden by either presenter callback.
        mPresenter.onGetSchedule("")
    }

    private fun setFilter(){
        viewBinding?.apply{
            tvFilter.apply {
                text = selectedChooserModel.name
                setSafeOnClickListener {
                    // Declared first as a nullable var so the pick callback can refer to the
                    // dialog and dismiss it after its own construction.
                    var chooserDialog: ChooserDialog? = null
                    chooserDialog = ChooserDialog(chooserModels, selectedChooserModel.id, context.getString(R.string.filter)) {
                        selectedChooserModel = it
                        // Rerunning setFilter refreshes every label and the list and binds fresh
                        // listeners that capture the new selection.
                        setFilter()
                        chooserDialog?.dismiss()
                    }
                    chooserDialog.show(childFragmentManager, "")
                }
            }

            tvFilterDay.apply {
                text = selectedDay.name
                setSafeOnClickListener {
                    var chooserDayDialog: ChooserDialog? = null
                    chooserDayDialog = ChooserDialog(dayChooserModels, selectedDay.id, context.getString(R.string.filter)) {
                        selectedDay = it
                        setFilter()
                        chooserDayDialog?.dismiss()
                    }
                    chooserDayDialog.show(childFragmentManager, "")
                }
            }

            tvFilterSports.apply {
                text = selectedSport.name
                setSafeOnClickListener {
                    var chooserSportDialog: ChooserDialog? = null
                    chooserSportDialog = ChooserDialog(sportChooserModels, selectedSport.id, context.getString(R.string.filter)) {
                        selectedSport = it
                        setFilter()
                        chooserSportDialog?.dismiss()
                    }
                    chooserSportDialog.show(childFragmentManager, "")
                }
            }

            tvFilterCountry.apply {
                text = selectedCountry.name
                setSafeOnClickListener {
                    var chooserCountryDialog: ChooserDialog? = null
                    chooserCountryDialog = ChooserDialog(countryChooserModels, selectedCountry.id, context.getString(R.string.filter)) {
                        selectedCountry = it
                        setFilter()
                        chooserCountryDialog?.dismiss()
                    }
                    chooserCountryDialog.show(childFragmentManager, "")
                }
            }

            // id "1" is the by-day view, anything else shows the by-sport grid
            if (selectedChooserModel.id == "1"){
                // Only the first day whose startedAt equals the selected id is kept: with days A,
                // B and C and B selected, the result holds just B's entry, and with no match it is
                // empty.
                if (selectedDay.id.isNotEmpty()){
                    val result = JSONArray()
                    for (i in 0 until matchByDays.length()){
                        val startedAt = matchByDays.getJsonObject(i).getStr("startedAt")
                        if (startedAt == selectedDay.id){
                            result.put(matchByDays.getJsonObject(i))
                            break
                        }

                    }
                    // The flag is true on both branches of this mode and false in the sport grid
                    // below.
                    matchScheduleAdapter.setData(result, selectedChooserModel.id == "1")
                }else{
                    matchScheduleAdapter.setData(matchByDays, selectedChooserModel.id == "1")
                }

                rvByDay.show()
                rvBySport.gone()
            }else{
                // The by-sport grid shows the chosen sport, or every sport for "All". The sports
                // carry no countries, so the country selection changes only its label.
                val result = JSONArray()
                for (i in 0 until matchBySports.length()){
                    // An empty id is the "All sports" entry, so every sport is copied; otherwise
                    // only entries whose id equals the chosen one are kept.
                    if (selectedSport.id.isEmpty() || matchBySports.getJsonObject(i).getStr("id") == selectedSport.id){
                        result.put(matchBySports.getJsonObject(i))
                    }
                }
                matchScheduleAdapter.setData(result, false)
                rvByDay.gone()
                rvBySport.show()
            }

        }
    }

    /**
     * BaseFragment calls this to create the view binding that initView and setFilter read through
     * viewBinding.
     */
    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchScheduleBinding {
        return FragmentMatchScheduleBinding.inflate(inflater)
    }
}
