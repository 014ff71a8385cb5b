/*
 * Shows a match schedule either by day, as a list with sticky headers, or by sport, as a
 * four-column grid, with tap-to-pick filters for mode, day, sport and country. A schedule response
 * passed to onGetScheduleSuccess is split into day, sport and organization arrays. Those arrays
 * feed the filter choice lists, each led by an "all" entry with an empty id. setFilter then labels
 * the filter views, wires their dialogs and swaps which list is visible, and picking a value in
 * any dialog stores it and runs setFilter again. A second presenter, attached in onAttach, fetches
 * the event schedule at startup, on pull-to-refresh and whenever day mode is applied.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchScheduleBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractor
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenter
import com.aldavex.cambodia2023.presenters.SchedulePresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.formatDateMatchSchedule
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.MatchScheduleAdapter
import com.aldavex.cambodia2023.views.adapters.MatchScheduleAdapterV1
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.json.JSONArray
import org.json.JSONObject

class MatchScheduleFragmentV1 :
    BaseFragment<ScheduleInteractor.View, ScheduleInteractor.Presenter, FragmentMatchScheduleBinding>(),
    ScheduleInteractor.View {
    companion object {
        /**
         * Stores the date under the "date" key; the default empty string means no preselected day,
         * which onCreate keeps as an empty selectedDate.
         */
        fun newInstance(date: String = "") = MatchScheduleFragmentV1().apply {
            arguments = Bundle().apply {
                putString("date", date)
            }
        }
    }

    /**
     * Built around matchScheduleAdapterV1 in initView so rows of the day list get pinned section
     * headers.
     */
    private var headersDecor: StickyRecyclerHeadersDecoration? = null

    /**
     * Lazy because getString needs an attached context; setFilter compares against these ids, with
     * "1" meaning day mode and anything else sport mode.
     */
    private val chooserModels by lazy {
        arrayListOf<ChooserModel>().apply {
            add(ChooserModel("1", getString(R.string.by_day), null)) // by day
            add(ChooserModel("2", getString(R.string.by_sport), null)) // by sport
        }
    }
    /**
     * Set to the by-day entry in initView; setFilter reads it, so setFilter must not run before
     * initView.
     */
    lateinit var selectedChooserModel: ChooserModel

    /**
     * These choice lists start empty and are filled by onGetScheduleSuccess; a list's leading
     * entry, when present, is an "all" choice whose empty id means no filtering.
     */
    private val dayChooserModels = arrayListOf<ChooserModel>()
    lateinit var selectedCountry: ChooserModel
    private val sportChooserModels = arrayListOf<ChooserModel>()
    private val countryChooserModels = arrayListOf<ChooserModel>()
    lateinit var selectedSport: ChooserModel
    lateinit var selectedDay: ChooserModel

    /**
     * Each holds an empty array until a schedule response replaces it.
     */
    private var matchBySports: JSONArray = JSONArray()
    private var matchByDays: JSONArray = JSONArray()
    private var matchByOrganization: JSONArray = JSONArray()

    private val matchScheduleAdapter: MatchScheduleAdapter by lazy { MatchScheduleAdapter() }
    private val matchScheduleAdapterV1: MatchScheduleAdapterV1 by lazy { MatchScheduleAdapterV1() }

    private lateinit var selectedDate: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key and a stored null both fall back to an empty string, meaning no
        // preselected day.
        selectedDate = when (requireArguments().containsKey("date")) {
            true -> {
                requireArguments().getString("date") ?: ""
            }

            else -> {
                ""
            }
        }
    }

    override fun onGetScheduleSuccess(data: JSONObject) {
        // Nothing is parsed when the fragment has no context, yet hideLoading below still runs;
        // inside this block the Context is what the date and locale helpers receive and what
        // getString resolves on.
        context?.apply {
            matchBySports = data.getJsonArray("matchResultBySports")
            matchByDays = data.getJsonArray("matchResultByDays")
            matchByOrganization = data.getJsonArray("mathResultBySportOrganizations")

            // This value only seeds the list's leading entry; selectedDay is reassigned further
            // down from selectedDate.
            selectedDay = ChooserModel("", getString(R.string.all_days))
            dayChooserModels.add(selectedDay)
            for (i in 0 until matchByDays.length()) {
                val day = matchByDays.getJSONObject(i)
                // The raw startedAt string becomes the choice id, which setFilter compares for
                // equality with each day's startedAt; the formatted text is only the label.
                val dateValue = day.getStr("startedAt")
                val dateName = formatDateMatchSchedule(dateValue, this)
                dayChooserModels.add(ChooserModel(dateValue, dateName))
            }

            selectedSport = ChooserModel("", getString(R.string.all_sports))
            sportChooserModels.add(selectedSport)
            for (i in 0 until matchBySports.length()) {
                val sport = matchBySports.getJSONObject(i)
                val name = getLocalize(sport.getJsonArray("locales"), this, "name")
                sportChooserModels.add(ChooserModel(matchBySports.getJSONObject(i).getStr("id"), name))
            }

            // The "all countries" entry is added inside the loop at i == 0, so the list gets it
            // only when at least one organization exists.
            for (i in 0 until matchByOrganization.length()) {
                val organization = matchByOrganization.getJSONObject(i)
                val name = getLocalize(organization.getJsonArray("locales"), this, "name")
                if (i == 0) {
                    selectedCountry = ChooserModel("", getString(R.string.all_countries))
                    countryChooserModels.add(selectedCountry)
                }
                countryChooserModels.add(ChooserModel(matchByOrganization.getJSONObject(i).getStr("id"), name))
            }
            // With no organizations the loop never assigns selectedCountry, so it gets a
            // placeholder here that is not in the list, keeping setFilter from reading an
            // uninitialized property.
            if (!::selectedCountry.isInitialized) selectedCountry = ChooserModel("", getString(R.string.all_countries))

            // A date passed through newInstance preselects that day and tvFilterDay shows its
            // formatted name; an empty one selects all days.
            selectedDay = if (selectedDate.isNotEmpty()) {
                val dateName = formatDateMatchSchedule(selectedDate, this)
                ChooserModel(selectedDate, dateName)
            } else {
                ChooserModel("", getString(R.string.all_days))
            }
            // setFilter reads selectedDay, selectedSport and selectedCountry, all of which are
            // assigned by this point.
            setFilter()
            matchEventSchedulesPresenter.onGetSchedule("")
        }

        hideLoading()
    }

    override fun onGetScheduleFailed(errorMessage: String) {
        showPopUp(errorMessage)
        hideLoading()
    }

    override fun initView() {
        viewBinding?.apply {
            rvByDay.setHasFixedSize(true)
            rvByDay.layoutManager = LinearLayoutManager(rvByDay.context)
            rvByDay.adapter = matchScheduleAdapterV1

            // Replace any existing decorations with the sticky header decoration
            if (rvByDay.itemDecorationCount > 0) {
                // Removes from the highest index down so the remaining indices stay valid while
                // removing, leaving the sticky decoration as the only one even when initView runs
                // again.
                for (i in rvByDay.itemDecorationCount - 1 downTo 0) {
                    rvByDay.removeItemDecorationAt(i)
                }
            }
            headersDecor = StickyRecyclerHeadersDecoration(matchScheduleAdapterV1)
            rvByDay.addItemDecoration(headersDecor!!)

            // The span count 4 is repeated in the grid decorator so its spacing matches the grid's
            // columns.
            rvBySport.layoutManager = GridLayoutManager(rvBySport.context, 4)
            rvBySport.adapter = matchScheduleAdapter
            rvBySport.addItemDecoration(CustomGridItemDecorator(rvBySport.context, 4, R.dimen.list_item, false))

            // Toggles the filter panel; setFilter never changes the panel's visibility.
            ivFilter.setSafeOnClickListener {
                if (llFilter.isVisible)
                    gone(llFilter)
                else
                    show(llFilter)
            }
        }
        // Day mode is the starting mode; the filter labels are not set here but by setFilter once
        // schedule data arrives.
        selectedChooserModel = chooserModels[0] // by day
        // Uses matchEventSchedulesPresenter, which relies on onAttach having already attached it
        // to a view.
        matchEventSchedulesPresenter.onGetSchedule("")

        viewBinding?.swipeRefreshLayout.let { swipeRefreshLayout ->
            swipeRefreshLayout?.setOnRefreshListener {
                // The pull spinner is stopped at once, so any loading display during the reload
                // comes only from the loading callbacks, not from the swipe indicator.
                viewBinding?.swipeRefreshLayout?.isRefreshing = false
                matchEventSchedulesPresenter.onGetSchedule("")
            }
        }
    }

    /**
     * Each call re-reads the current selections, so after a dialog pick it relabels all four
     * filter views and re-applies the mode; selectedChooserModel, selectedDay, selectedSport and
     * selectedCountry must already be set, or the lateinit reads throw.
     */
    fun setFilter() {
        viewBinding?.let {
            it.tvFilter.apply {
                text = selectedChooserModel.name
                setSafeOnClickListener {
                    // Declared before construction so the selection callback can dismiss the
                    // dialog it belongs to; the callback only runs on a user pick, after the
                    // variable has been assigned.
                    var chooserDialog: ChooserDialog? = null
                    chooserDialog = ChooserDialog(chooserModels, selectedChooserModel.id, context.getString(R.string.filter)) {
                        selectedChooserModel = it
                        setFilter()
                        chooserDialog?.dismiss()
                    }
                    chooserDialog.show(childFragmentManager, "")
                }
            }
            it.tvFilterDay.apply {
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
            it.tvFilterSports.apply {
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
            // The country choice is only shown and stored; neither branch below reads
            // selectedCountry.
            it.tvFilterCountry.apply {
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
            // Mode "1" shows the day list and hides the sport grid. Any other mode fills the grid
            // from matchBySports, with the chosen sport or every sport, without day or country
            // filtering, as the sports carry no countries.
            if (selectedChooserModel.id == "1") {
                if (selectedDay.id.isNotEmpty()) {
                    val chooseMatchByDay = JSONArray()
                    // Looks for the first day whose startedAt equals the chosen id and stops
                    // there.
                    for (i in 0 until matchByDays.length()) {
                        val day = matchByDays.getJsonObject(i)
                        val dateValue = day.getStr("startedAt")

                        if (dateValue == selectedDay.id) {
                            chooseMatchByDay.put(matchByDays.getJsonObject(i))
                            break
                        }
                    }
                    if (selectedChooserModel.id == "1") {
                        // In day mode the list is reloaded through the event-schedule presenter
                        // rather than taken from matchByDays.
                        matchEventSchedulesPresenter.onGetSchedule("")
                    } else {
                        matchScheduleAdapter.setData(chooseMatchByDay, true)
                    }
                } else {
                    if (selectedChooserModel.id == "1") {
                        matchEventSchedulesPresenter.onGetSchedule("")
                    } else {
                        matchScheduleAdapter.setData(matchByDays, true)
                    }
                }
                show(it.rvByDay)
                gone(it.rvBySport)
            } else {
                val chooseMatchBySport = JSONArray()
                for (i in 0 until matchBySports.length()) {
                    // An empty sport id keeps every entry; for example, with sports of ids "3",
                    // "5" and "7" and the selection "5", only the "5" entry reaches the grid.
                    if (selectedSport.id.isEmpty() || matchBySports.getJsonObject(i).getStr("id") == selectedSport.id) {
                        chooseMatchBySport.put(matchBySports.getJsonObject(i))
                    }
                }
                matchScheduleAdapter.setData(chooseMatchBySport, false)
                gone(it.rvByDay)
                show(it.rvBySport)
            }
        }
    }


    /**
     * Presenter that BaseFragment pairs with this fragment's own ScheduleInteractor.View
     * callbacks.
     */
    override var mPresenter: ScheduleInteractor.Presenter = SchedulePresenter()
    override fun getLayoutViewBinding(inflater: LayoutInflater) = FragmentMatchScheduleBinding.inflate(inflater)
    override fun showScheduleLoading() {
        showLoading()
    }

    override fun hideScheduleLoading() {
        hideLoading()
    }

    /**
     * Created lazily on first use, which in the normal lifecycle is the attachView call in
     * onAttach.
     */
    private val matchEventSchedulesPresenter: MatchEventSchedulesPresenter by lazy { MatchEventSchedulesPresenter() }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An anonymous view keeps this presenter's callbacks separate from the fragment's own
        // ScheduleInteractor.View methods; its initView does nothing.
        matchEventSchedulesPresenter.attachView(context, object : MatchEventScheduleInteractor.View {
            override fun initView() {
            }

            override fun showScheduleLoading() {
                showLoading()
            }

            override fun hideScheduleLoading() {
                hideLoading()
            }

            override fun onGetScheduleFailed(errorMessage: String) {
                showPopUp(errorMessage)
                hideLoading()
            }

            override fun onGetScheduleSuccess(data: JSONObject) {
                // Runs the interface's default handling of the response first, then resets day,
                // sport and country to new "all" entries with empty ids without calling setFilter,
                // so the filter labels keep their old text until setFilter next runs.
                super.onGetScheduleSuccess(data)
                hideLoading()
                selectedDay = ChooserModel("", getString(R.string.all_days))
                selectedSport = ChooserModel("", getString(R.string.all_sports))
                selectedCountry = ChooserModel("", getString(R.string.all_countries))

                data.optJSONArray("data")
            }
        })
    }
}
