/*
 * Shows a medal summary screen: three medal totals at the top and a list of ranking rows below,
 * switched between country and sport data by chooser dialogs. A caller passes the medal JSON to
 * setData, which fills the totals, stores the three arrays, builds the day, sport and country
 * chooser lists, picks the default selections and then calls setFilter. setFilter reads those
 * shared fields to set the filter labels, attach the dialog listeners and rebuild the rows, and
 * each dialog choice writes a selected field and calls setFilter again. Because the selected
 * fields are lateinit, setData must run before setFilter.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchMedalBinding
import com.aldavex.cambodia2023.databinding.ViewDetailMedalRankingItemBinding
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.presenters.SchedulePresenter
import com.aldavex.cambodia2023.utils.formatDateMatchSchedule
import com.aldavex.cambodia2023.utils.getCount
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.utils.loadCircle
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import org.json.JSONArray
import org.json.JSONObject

class MatchMedalFragment : BaseFragment<ScheduleInteractor.View, ScheduleInteractor.Presenter, FragmentMatchMedalBinding>(),
    ScheduleInteractor.View {

    /**
     * Holds the last object given to setData; it is empty until then.
     */
    private var mDataMedal = JSONObject()
    /**
     * The context is needed by getString, so the list is built on first use. That first use is
     * chooserModels[0] near the end of setData. Entry "1" is the by-country mode and entry "2" the
     * by-sport mode.
     */
    private val chooserModels: ArrayList<ChooserModel> by lazy {
        val chooserModels = arrayListOf<ChooserModel>()
        chooserModels.add(ChooserModel("1", getString(R.string.by_country), null))
        chooserModels.add(ChooserModel("2", getString(R.string.by_sport), null))
        chooserModels
    }

    /**
     * Set only in setData and by the mode dialog. setFilter reads it first, so calling setFilter
     * earlier throws, and its catch only prints the error.
     */
    lateinit var selectedChooserModel: ChooserModel
    private var medalBySports: JSONArray = JSONArray()
    private var medalByCountry: JSONArray = JSONArray()
    private var medalByDay: JSONArray = JSONArray()

    /**
     * Each list gets one leading entry with an empty id, then one entry per item in the matching
     * array, all added by setData.
     */
    private val dayChooserModels = arrayListOf<ChooserModel>()
    private val sportChooserModels = arrayListOf<ChooserModel>()
    private val countryChooserModels = arrayListOf<ChooserModel>()

    /**
     * Each of these is set in setData, whether or not its array is empty, so setFilter can read
     * its name.
     */
    lateinit var selectedDay: ChooserModel
    lateinit var selectedSport: ChooserModel
    lateinit var selectedCountry: ChooserModel

    override var mPresenter: ScheduleInteractor.Presenter = SchedulePresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater) = FragmentMatchMedalBinding.inflate(inflater)

    /**
     * Any exception thrown inside, including from a missing key or an unattached context, is
     * caught and printed. Fields assigned before the failure keep their new values.
     */
    fun setData(data: JSONObject) {
        try {
            mDataMedal = data
            // With no binding the whole body is skipped, so nothing is parsed or stored except
            // mDataMedal.
            viewBinding?.run {
                val total = mDataMedal.getJsonArray("medalSummary")
                // Entries whose code is not GOLD, SILVER or BRONZE are ignored. With duplicate
                // codes, the last entry wins.
                for (i in 0 until total.length()) {
                    val medal = total.getJsonObject(i)
                    when {
                        medal.optString("code") == "GOLD" -> {
                            tvTotalGold.text = medal.optInt("total").getCount()
                            // The label uses "name" when the context reports English, otherwise
                            // "nameKm", and also "nameKm" when the context is null.
                            lbGold.text =
                                if (context?.isEnglish() == true) medal.getStr("name") else medal.getStr("nameKm")
                        }

                        medal.optString("code") == "SILVER" -> {
                            tvTotalSilver.text = medal.optInt("total").getCount()
                            lbSilver.text =
                                if (context?.isEnglish() == true) medal.getStr("name") else medal.getStr("nameKm")
                        }

                        medal.optString("code") == "BRONZE" -> {
                            tvTotalBronze.text = medal.optInt("total").getCount()
                            lbBronze.text =
                                if (context?.isEnglish() == true) medal.getStr("name") else medal.getStr("nameKm")
                        }
                    }
                }

                medalBySports = mDataMedal.getJsonArray("sportMedalSummary")
                if (medalBySports.length() == 0) selectedSport = ChooserModel("", getString(R.string.all_sports))

                medalByCountry = mDataMedal.getJsonArray("sportOrganizationMedalSummary")
                if (medalByCountry.length() == 0) selectedCountry = ChooserModel("", getString(R.string.all_countries))

                medalByDay = mDataMedal.getJsonArray("scheduleMatchFilters")
                if (medalByDay.length() == 0) selectedDay = ChooserModel("", getString(R.string.all_days))
                // Example: three filter entries give four chooser entries, "all days" and then the
                // three dates. The id is the raw startedAt value, and only the label is formatted.
                for (i in 0 until medalByDay.length()) {
                    val ob = medalByDay.getJSONObject(i)
                    val id = ob.getStr("startedAt")
                    // The "all days" entry is added only when the array has at least one item, so
                    // it always sits first with an empty id; with an empty array selectedDay is
                    // still set, without a list entry.
                    if (i == 0) {
                        selectedDay = ChooserModel("", getString(R.string.all_days))
                        dayChooserModels.add(selectedDay)
                    }
                    val name = id.formatDateMatchSchedule(requireContext())
                    dayChooserModels.add(ChooserModel(id, name))
                }

                for (i in 0 until medalBySports.length()) {
                    val locales = medalBySports.getJSONObject(i).getJsonArray("locales")

                    val name = locales.getLocalize(requireContext(), "name")
                    // Same pattern as the days: the "all sports" entry with empty id goes first
                    // only when there is data, and selectedSport is set without an entry otherwise.
                    if (i == 0) {
                        selectedSport = ChooserModel("", getString(R.string.all_sports))
                        sportChooserModels.add(selectedSport)
                    }
                    // The id comes from the item's "id" field, and the label is localized from its
                    // "locales" array.
                    sportChooserModels.add(ChooserModel(medalBySports.getJSONObject(i).getStr("id"), name))
                }

                for (i in 0 until medalByCountry.length()) {
                    val locales = medalByCountry.getJSONObject(i).getJsonArray("locales")

                    val name = locales.getLocalize(requireContext(), "name")
                    // The "all countries" entry with empty id goes first only when there is data;
                    // selectedCountry is read by setFilter, so an empty array still sets it without
                    // an entry.
                    if (i == 0) {
                        selectedCountry = ChooserModel("", getString(R.string.all_countries))
                        countryChooserModels.add(selectedCountry)
                    }
                    countryChooserModels.add(ChooserModel(medalByCountry.getJSONObject(i).getStr("id"), name))
                }

                // Starts in the first mode, so the first render lists medalByCountry.
                selectedChooserModel = chooserModels[0]

                // Toggles the filter panel's visibility on each click, independent of the chosen
                // mode.
                ivFilter.setSafeOnClickListener {
                    if (llFilter.isVisible) llFilter.gone()
                    else llFilter.show()
                }
                // Runs only after every selected field has been set, so its lateinit reads
                // succeed.
                setFilter()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {

    }

    /**
     * Called once from setData and again after every dialog choice. Each call resets all labels,
     * attaches the click listeners again and rebuilds every row.
     */
    private fun setFilter() {
        try {
            viewBinding?.run {
                tvFilter.text = selectedChooserModel.name
                tvFilter.setSafeOnClickListener {
                    // The variable is declared before the dialog is built so the selection
                    // callback can refer to the dialog and dismiss it after the choice is applied.
                    var chooserDialog: ChooserDialog? = null
                    chooserDialog = ChooserDialog(chooserModels, selectedChooserModel.id, tvFilter.context.getString(R.string.filter)) {
                        selectedChooserModel = it
                        setFilter()
                        chooserDialog?.dismiss()
                    }
                    chooserDialog?.show(childFragmentManager, "")
                }
                val data: JSONArray
                // Mode "1" lists country data and shows the sport filter. Any other id, in
                // practice "2", lists sport data and shows the country filter.
                if (selectedChooserModel.id == "1") {
                    tvFilterCountry.gone()
                    tvFilterSports.show()
                    data = medalByCountry
                } else {
                    tvFilterCountry.show()
                    tvFilterSports.gone()
                    data = medalBySports
                }

                // The sport and country buttons set only their own selection and label; the rows
                // built below come from the whole array picked by the mode.
                tvFilterSports.text = selectedSport.name
                tvFilterSports.setSafeOnClickListener {
                    var chooserSportDialog: ChooserDialog? = null
                    chooserSportDialog =
                        ChooserDialog(sportChooserModels, selectedSport.id, tvFilterSports.context.getString(R.string.filter)) {
                            selectedSport = it
                            setFilter()
                            chooserSportDialog?.dismiss()
                        }
                    chooserSportDialog?.show(childFragmentManager, "")
                }

                tvFilterCountry.text = selectedCountry.name
                tvFilterCountry.setSafeOnClickListener {
                    var chooserCountryDialog: ChooserDialog? = null
                    chooserCountryDialog =
                        ChooserDialog(countryChooserModels, selectedCountry.id, tvFilterCountry.context.getString(R.string.filter)) {
                            selectedCountry = it
                            setFilter()
                            chooserCountryDialog?.dismiss()
                        }
                    chooserCountryDialog?.show(childFragmentManager, "")
                }

                // The day button is always shown, and its choice only changes this label's text.
                tvFilterDay.text = selectedDay.name
                tvFilterDay.setSafeOnClickListener {
                    var chooserDayDialog: ChooserDialog? = null
                    chooserDayDialog =
                        ChooserDialog(dayChooserModels, selectedDay.id, tvFilterDay.context.getString(R.string.filter)) {
                            selectedDay = it
                            setFilter()
                            chooserDayDialog?.dismiss()
                        }
                    chooserDayDialog?.show(childFragmentManager, "")
                }

                // Clears earlier rows first, so repeated calls do not stack rows.
                llMedal.removeAllViews()
                for (i in 0 until data.length()) {
                    // Each item supplies a "ranking" string, localized names, a "medalSummary"
                    // object keyed GOLD, SILVER, BRONZE and totalMedal, and a logo fileUrl.
                    // Missing counts read as 0 through optInt.
                    val ob = data.optJSONObject(i)
                    val medalSummary = ob.getJsonObject("medalSummary")
                    // The row is inflated without a parent and then attached through addView.
                    val itemBinding = ViewDetailMedalRankingItemBinding.inflate(LayoutInflater.from(requireContext()))
                    itemBinding.tvRank.text = ob.optString("ranking")
                    itemBinding.tvCountryName.text = ob.getJsonArray("locales").getLocalize(requireContext(), "name")
                    itemBinding.tvGold.text = medalSummary.optInt("GOLD").getCount()
                    itemBinding.tvSilver.text = medalSummary.optInt("SILVER").getCount()
                    itemBinding.tvBronze.text = medalSummary.optInt("BRONZE").getCount()
                    itemBinding.tvTotal.text = medalSummary.optInt("totalMedal").getCount()
                    itemBinding.ivMedal.loadCircle(ob.getJsonObject("logo").optString("fileUrl"))
                    // Stripes alternate rows: indexes 1, 3, 5 get the grey background, and indexes
                    // 0, 2, 4 keep the default.
                    if (i % 2 == 1) itemBinding.root.setBackgroundResource(R.drawable.bg_box_grey)
                    llMedal.addView(itemBinding.root)
                }
            }
        } catch (e: Exception) {
            // If one item throws, the loop stops there and rows already added stay on screen.
            e.printStackTrace()
        }
    }
}
