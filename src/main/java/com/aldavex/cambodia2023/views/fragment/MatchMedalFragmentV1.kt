/*
 * Shows medal standings in three tables (overall, men, women), each row giving rank, country, logo
 * and gold, silver, bronze and total counts. A pull to refresh starts a chain through the
 * presenter: game dates, then sports, then the medal summary filtered by the selected day and
 * sport. That summary's JSON array reaches setData, which parses it on a background dispatcher and
 * then fills the totals and the three tables on the main thread. The day and sport filters bound
 * in setFilter skip the first two steps and request the medal summary directly. The selections,
 * chooser lists and presenter are held in inherited fields.
 */
package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.FragmentMatchMedalV1Binding
import com.aldavex.cambodia2023.databinding.ViewDetailMedalRankingItemBinding
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGameMedal
import com.aldavex.cambodia2023.utils.formatDateMatchSchedule
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.getCount
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadCircle
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class MatchMedalFragmentV1 : BaseMatchEventFragmentV1<FragmentMatchMedalV1Binding>() {

    /**
     * The last parsed list, written from the background coroutine in setData before the tables are
     * drawn; it stays null until a non-empty summary parses.
     */
    var iGameMedal: List<IGameMedal>? = null

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchMedalV1Binding {
        return FragmentMatchMedalV1Binding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe spinner is stopped at once; progress is shown by layoutLoading instead,
        // through getGameDate.
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            viewBinding?.swipeRefreshLayout?.isRefreshing = false
            getGameDate()
        }
        viewBinding?.llViewDetails?.setSafeOnClickListener {
            context?.let { openMedalDetails(it, "https://games.example/#medalstanding") }
        }
    }


    override fun initView() {
        // no action
    }


    private fun getGameDate() {
        showLoading()
        // true marks a refresh, so onGetGameDateSuccess goes on to request sports.
        mPresenter.onGetGameDate(true)
    }

    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        // The base class gets false, while this method's own isRefresh decides whether to
        // continue; a sports success then always leads to the medal summary request.
        super.onGetGameDateSuccess(data, false)
        if (isRefresh) {
            mPresenter.onGetSports()
        }
    }

    override fun onGetGameDateFailed(errorMessage: String) {
        super.onGetGameDateFailed(errorMessage)
        hideLoading()
    }

    override fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {
        super.onGetSportsSuccess(data, false)
        // Sports are loaded, so the medal summary is fetched with the current filters; setData or
        // the failure handler hides the loading layout.
        onGetMedalSummary()
    }

    override fun onGetSportsFailed(errorMessage: String) {
        super.onGetSportsFailed(errorMessage)
        hideLoading()
    }


    fun onGetMedalSummary() {
        // An empty or null id, as carried by the "All days" and "All sports" choices, is sent as
        // null, which leaves that filter off; for example, a selectedDay id of "" becomes null.
        mPresenter.onGetMedalSummary(
            selectedSport?.id.takeIf { !it.isNullOrEmpty() },
            selectedDay?.id.takeIf { !it.isNullOrEmpty() })
    }

    override fun onGetMedalSummarySuccess(data: JSONArray) {
        // super is not called. Loading is hidden right after setData returns, even though parsing
        // and drawing finish later inside a coroutine.
        setData(data)
        hideLoading()
    }

    override fun onGetMedalSummaryFailed(errorMessage: String) {
        super.onGetMedalSummaryFailed(errorMessage)
        // On failure the tables are replaced by the no-data panel.
        viewBinding?.llNoData?.show()
        viewBinding?.llParentMedal?.hide()
        hideLoading()
    }

    override fun showLoading() {
        try{
            viewBinding?.layoutLoading?.show()
        }catch (e: Exception){}
    }

    override fun hideLoading() {
        try{
            viewBinding?.layoutLoading?.gone()
        }catch (e: Exception){}
    }

    /**
     * There is no schedule view here, so both schedule loading hooks stay empty.
     */
    override fun showScheduleLoading() {
        // no action
    }

    override fun hideScheduleLoading() {
        // no action
    }

    override fun setData(data: JSONArray) {
        super.setData(data)
        // This is the only clearing of the overall table: addAllMedalViews only appends, while the
        // men's and women's tables clear themselves.
        viewBinding?.llMedal?.removeAllViews()
        viewBinding?.llParentMedal?.show()
        // The no-data panel shows only when the array length is 0; otherwise it is hidden and the
        // tables are filled.
        viewBinding?.llNoData?.isVisible = data.length() == 0
        if (data.length() > 0) {
            // This try covers only launching the coroutine, not the work done inside it.
            try {
                // Parse off the main thread, then render on the lifecycle scope's main dispatcher
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    // A parse error ends the coroutine quietly, leaving llMedal empty and the
                    // totals unchanged.
                    val list = try { IGameMedal.fromJsonArray(data) } catch (_: Exception) { return@launch }
                    iGameMedal = list
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewBinding?.apply {
                            // totalMedal returns the three totals as strings, in gold, silver,
                            // bronze order.
                            val totalMedal: Triple<String, String, String> = IGameMedal.run { list.totalMedal() }
                            tvTotalGold.text = totalMedal.first
                            tvTotalSilver.text = totalMedal.second
                            tvTotalBronze.text = totalMedal.third
                            addAllMedalViews(list)
                            addAllMenMedalViews(list)
                            addAllWomenMedalViews(list)
                        }
                    }
                }
            } catch (_: Exception) {
            }
        } else {
            viewBinding?.apply {
                // With no data, the medal counts, not the labels, are replaced by a dash. The
                // label fields keep whatever they showed before.
                tvTotalGold.text = "-"
                tvTotalSilver.text = "-"
                tvTotalBronze.text = "-"
            }
        }
    }

    /**
     * Rows keep the parsed order with no sorting. The rank is the item's indexOf position plus
     * one, which equals i + 1 when no two entries are equal. Odd indexes (1, 3, 5 and so on) get
     * the grey background, so every second row is striped.
     */
    fun addAllMedalViews(list: List<IGameMedal>) {
        val size = list.size
        for (i in 0 until size) {
            val iGameMedal = list[i]
            val binding = ViewDetailMedalRankingItemBinding.inflate(LayoutInflater.from(requireContext()))
            binding.tvRank.text = "${list.indexOf(iGameMedal) + 1}"
            binding.tvCountryName.text = iGameMedal.country
            binding.tvGold.text = iGameMedal.allGoldMedal.toString()
            binding.tvSilver.text = iGameMedal.allSilverMedal.toString()
            binding.tvBronze.text = iGameMedal.allBrownMedal.toString()
            binding.tvTotal.text = iGameMedal.totalMedal.toString()
            // A null logo is passed as an empty string.
            binding.ivMedal.loadCircle(iGameMedal.logo ?: "")
            if (i % 2 != 0) {
                binding.root.setBackgroundResource(R.drawable.bg_box_grey)
            }
            viewBinding?.llMedal?.addView(binding.root)
        }

    }

    fun addAllMenMedalViews(list: List<IGameMedal>) {
        viewBinding?.llMenMedal?.removeAllViews()
        // Sorting is by men's gold alone, and sortedByDescending is stable, so ties keep the
        // parsed order. For example, golds of A 3, B 5 and C 5 give B rank 1, C rank 2 and A rank
        // 3, whatever their silver counts.
        val arrayList = ArrayList(list.sortedByDescending { it.allMenGoldMedal })
        for (item in arrayList) {
            val binding = ViewDetailMedalRankingItemBinding.inflate(LayoutInflater.from(requireContext()))
            // indexOf finds the item's position in the sorted copy, and both the rank and the
            // striping come from it.
            val index = arrayList.indexOf(item)
            binding.tvRank.text = "${index + 1}"
            binding.tvCountryName.text = item.country
            binding.tvGold.text = item.allMenGoldMedal.toString()
            binding.tvSilver.text = item.allMenSilverMedal.toString()
            binding.tvBronze.text = item.allMenBrownMedal.toString()
            binding.tvTotal.text = item.totalMenMedal.toString()
            binding.ivMedal.loadCircle(item.logo ?: "")
            if (index % 2 != 0) {
                binding.root.setBackgroundResource(R.drawable.bg_box_grey)
            }
            viewBinding?.llMenMedal?.addView(binding.root)
        }
    }

    /**
     * Works like the men's table but is sorted and filled from the women's counts.
     */
    fun addAllWomenMedalViews(list: List<IGameMedal>) {
        viewBinding?.llWomenMedal?.removeAllViews()
        val arrayList = ArrayList(list.sortedByDescending { it.allWomenGoldMedal })
        for (item in arrayList) {
            val binding = ViewDetailMedalRankingItemBinding.inflate(LayoutInflater.from(requireContext()))
            val index = arrayList.indexOf(item)
            binding.tvRank.text = "${index + 1}"
            binding.tvCountryName.text = item.country
            binding.tvGold.text = item.allWomenGoldMedal.toString()
            binding.tvSilver.text = item.allWomenSilverMedal.toString()
            binding.tvBronze.text = item.allWomenBrownMedal.toString()
            binding.tvTotal.text = item.totalWomenMedal.toString()
            binding.ivMedal.loadCircle(item.logo ?: "")
            if (index % 2 != 0) {
                binding.root.setBackgroundResource(R.drawable.bg_box_grey)
            }
            viewBinding?.llWomenMedal?.addView(binding.root)
        }
    }


    /**
     * An older path that takes a full JSON object: it fills the totals and medal labels, builds
     * the day, sport and country chooser lists, and binds the filter controls. Any exception is
     * printed and stops the remaining steps, while the earlier ones stay applied.
     */
    @Deprecated("setData")
    fun setData(data: JSONObject) {
        try {
            mDataMedal = data
            viewBinding?.apply {
                val arrSummary = mDataMedal.getJsonArray("medalSummary")
                for (i in 0 until arrSummary.length()) {
                    val objSummary = arrSummary.getJsonObject(i)
                    // Entries are matched by code, and other codes are ignored. Each label uses
                    // the English name when the context is English, otherwise nameKm.
                    if (objSummary.optString("code") == "GOLD") {
                        tvTotalGold.text = getCount(objSummary.optInt("total"))
                        lbGold.text = if ((context?.isEnglish() == true)) objSummary.getStr("name") else
                        objSummary.getStr("nameKm")
                    } else if (objSummary.optString("code") == "SILVER") {
                        tvTotalSilver.text = getCount(objSummary.optInt("total"))
                        lbSilver.text = if ((context?.isEnglish() == true)) objSummary.getStr("name") else
                            objSummary.getStr("nameKm")
                    }
                    else if (objSummary.optString("code") == "BRONZE") {
                        tvTotalBronze.text = getCount(objSummary.optInt("total"))
                        lbBronze.text = if ((context?.isEnglish() == true)) objSummary.getStr("name") else
                            objSummary.getStr("nameKm")
                    }
                }
                medalBySports = mDataMedal.getJsonArray("sportMedalSummary")
                medalByCountry = mDataMedal.getJsonArray("sportOrganizationMedalSummary")
                medalByDay = mDataMedal.getJsonArray("scheduleMatchFilters")
                // An "All days" entry with an empty id is added first and selected, but only when
                // at least one day exists; with zero days selectedDay stays as it was. Each day
                // keeps its raw startedAt as its id and a localized date as its label. Entries are
                // appended to dayChooserModels without clearing it.
                for (i in 0 until medalByDay.length()) {
                    val objDay = medalByDay.getJSONObject(i)
                    val dateString = objDay.getStr("startedAt")
                    if (i == 0) {
                        selectedDay = ChooserModel("", getString(R.string.all_days))
                        dayChooserModels.add(selectedDay!!)
                    }
                    val localizedDate = formatDateMatchSchedule(dateString, requireContext())
                    dayChooserModels.add(ChooserModel(dateString, localizedDate))
                }

                // Sports follow the same pattern: "All sports" with an empty id comes first and is
                // selected only if at least one sport exists, and each sport uses its id and
                // localized name.
                for (i in 0 until medalBySports.length()) {
                    val sport = medalBySports.getJSONObject(i)
                    val name = getLocalize(sport.getJsonArray("locales"), requireContext(), "name")
                    if (i == 0) {
                        selectedSport = ChooserModel("", getString(R.string.all_sports))
                        sportChooserModels.add(selectedSport!!)
                    }
                    sportChooserModels.add(ChooserModel(medalBySports.getJSONObject(i).getStr("id"), name)
                    )
                }

                // Countries get no "all" entry and no selection here.
                for (i in 0 until medalByCountry.length()) {
                    val country = medalByCountry.getJSONObject(i)
                    val name = getLocalize(country.getJsonArray("locales"), requireContext(), "name")
                    countryChooserModels.add(ChooserModel(medalByCountry.getJSONObject(i).getStr("id"), name))
                }

                // Toggles the filter panel between shown and gone.
                ivFilter.setSafeOnClickListener {
                    if (llFilter.visibility == View.VISIBLE) {
                        llFilter.gone()
                    } else {
                        llFilter.show()
                    }
                }
                setFilter()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the current day and sport selections on the two filter labels and binds their click
     * handlers. It runs again after each pick so the label shows the new choice.
     */
    override fun setFilter() {
        try {
            viewBinding?.apply {
                tvFilterDay.text = selectedDay?.name

                tvFilterDay.setSafeOnClickListener {
                    // The variable is declared before it is assigned so the selection callback can
                    // dismiss its own dialog.
                    var chooserDayDialog: ChooserDialog? = null
                    chooserDayDialog = ChooserDialog(
                        dayChooserModels,
                        selectedDay?.id ?: "",
                        tvFilterDay.context.getString(R.string.filter)
                    ) {
                        // Picking a day updates the labels, shows loading and requests the medal
                        // summary directly, without the game date and sports requests. The
                        // response arrives in onGetMedalSummarySuccess or onGetMedalSummaryFailed.
                        selectedDay = it
                        setFilter()
                        showLoading()
                        onGetMedalSummary()
                        chooserDayDialog?.dismiss()
                    }
                    chooserDayDialog?.show(childFragmentManager, "")
                }

                tvFilterSports.text = selectedSport?.name
                tvFilterSports.setSafeOnClickListener {
                    var chooserSportDialog: ChooserDialog? = null
                    chooserSportDialog = ChooserDialog(
                        sportChooserModels, selectedSport?.id ?: "",
                        tvFilterSports.context.getString(R.string.filter)
                    ) {
                        // A sport pick follows the same flow; the current day selection is kept,
                        // so both filters are sent together.
                        selectedSport = it
                        setFilter()
                        showLoading()
                        onGetMedalSummary()
                        chooserSportDialog?.dismiss()
                    }
                    chooserSportDialog?.show(childFragmentManager, "")
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


}
