/*
 * Shows a match schedule as a 4-column sport grid plus a by-day list with sticky headers, filtered
 * by a selected day. A swipe refresh calls getGameDate, and the presenter answers in
 * onGetGameDateSuccess. That callback rebuilds dayChooserModels, picks selectedDay if none is set,
 * and then requests all sports. onGetSportsSuccess fills the grid and, when a day is selected,
 * chains a by-date request whose result narrows the grid. The loading overlay is shown before each
 * request and hidden by whichever callback ends the chain.
 */
package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.FragmentMatchScheduleBinding
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGamesDate
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.formatDateTimeStampV1
import com.aldavex.cambodia2023.utils.formatDateV1
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.SportMatchActivity
import com.aldavex.cambodia2023.views.adapters.IGameSportAdapter
import com.aldavex.cambodia2023.views.adapters.MatchScheduleAdapterV1
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.json.JSONArray

class MatchScheduleFragmentV2 : BaseMatchEventFragmentV1<FragmentMatchScheduleBinding>() {

    companion object {
        private const val ARG_DATE = "date"

        fun newInstance(date: String = ""): MatchScheduleFragmentV2 {
            val fragment = MatchScheduleFragmentV2()
            val bundle = Bundle()
            bundle.putString(ARG_DATE, date)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var headersDecor: StickyRecyclerHeadersDecoration? = null

    /**
     * Created on first use; a click opens SportMatchActivity for the tapped item, passing the
     * selected day id or an empty string when all days are shown.
     */
    private val matchScheduleAdapter: IGameSportAdapter by lazy {
        IGameSportAdapter().apply {
            onItemClick = {
                SportMatchActivity.launch(
                    requireContext(), it, selectedDay?.id ?: ""
                )
            }
        }
    }
    private val matchScheduleAdapterV1: MatchScheduleAdapterV1 by lazy {
        MatchScheduleAdapterV1()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        viewBinding?.let { binding ->
            binding.rvByDay.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = matchScheduleAdapterV1
                // The range is fixed at the starting count, so removing index 0 that many times
                // clears every existing decoration. This stops decorations from stacking when
                // initView runs again on the same RecyclerView.
                if (itemDecorationCount > 0) {
                    for (i in 0 until itemDecorationCount) {
                        removeItemDecorationAt(0)
                    }
                }

                // The sticky headers come from matchScheduleAdapterV1.
                headersDecor = StickyRecyclerHeadersDecoration(matchScheduleAdapterV1)
                // The decoration is kept in headersDecor so the field refers to the instance
                // attached here.
                addItemDecoration(headersDecor!!)
            }
            binding.rvBySport.apply {
                // The span count of 4 must match the count given to CustomGridItemDecorator below,
                // or the spacing will not line up with the columns.
                layoutManager = GridLayoutManager(context,
                    4)
                adapter = matchScheduleAdapter
                for (i in 0 until itemDecorationCount) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    CustomGridItemDecorator(
                        context,
                        4,
                        R.dimen.list_item,
                        false
                    )
                )
            }
            // Toggles the filter panel between shown and gone on each tap.
            binding.ivFilter.setSafeOnClickListener {
                if (binding.llFilter.isVisible) {
                    binding.llFilter.gone()
                } else {
                    binding.llFilter.show()
                }
            }
        }
        // The pull-to-refresh spinner is stopped at once; the layoutLoading overlay from
        // getGameDate shows progress instead.
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            viewBinding?.swipeRefreshLayout?.isRefreshing = false
            getGameDate()
        }
    }

    private fun getGameDate() {
        showLoading()
        mPresenter.onGetGameDate(true)
    }

    /**
     * Rebinds the day label and its click listener from the current selectedDay. It is called
     * again after every selection so the label follows the choice.
     */
    override fun setFilter() {
        viewBinding?.let { binding ->
            binding.tvFilterDay.text = selectedDay?.name
            binding.tvFilterDay.setSafeOnClickListener {
                // Declared as null first so the selection lambda can refer to the dialog and
                // dismiss it.
                var chooserDayDialog: ChooserDialog? = null
                chooserDayDialog = ChooserDialog(dayChooserModels,
                    selectedDay?.id ?: "",
                    it.context.getString(R.string.filter), {
                        selectedDay = it
                        setFilter()
                        showLoading()
                        // An empty id is the "all days" entry, which loads every sport; any other
                        // id loads that date only.
                        if (it.id.isNotEmpty()) {
                            mPresenter.onGetSportsByDate(it.id)
                        } else {
                            mPresenter.onGetSports()
                        }
                        chooserDayDialog?.dismiss()
                    })
                chooserDayDialog.show(childFragmentManager, "")
            }
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchScheduleBinding {
        return FragmentMatchScheduleBinding.inflate(inflater)
    }

    override fun onGetGameDateFailed(errorMessage: String) {
        hideLoading()
        updateNoData()
    }

    /**
     * The no-data text depends on the adapter's full item count, so a failed refresh still hides
     * it while older data is shown.
     */
    private fun updateNoData() {
        if (matchScheduleAdapter.allItemCount() == 0) {
            viewBinding?.textNoData?.show()
        } else {
            viewBinding?.textNoData?.gone()
        }
    }

    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        context?.let { context ->
            val dates = IGamesDate.fromJsonArray(data)
            dayChooserModels.clear()
            // An existing selection survives a refresh; only a null selection is replaced by the
            // first date whose isToday() is true. Inside this branch the label is therefore always
            // the "today" string.
            if (selectedDay == null) {
                for (date in dates) {
                    if (date.isToday()) {
                        selectedDay = ChooserModel(
                            date.getFullDate() ?: "",
                            if (date.isToday()) getString(R.string.today)
                            else date.scheduleDate(context)
                                ?: ""
                        )
                        break
                    }
                }
            }
            // If no returned date is today, the current time is formatted as the id and labelled
            // "today".
            if (selectedDay == null) {
                context?.let {
                    val date = System.currentTimeMillis()
                    selectedDay = ChooserModel(
                        date.formatDateTimeStampV1(it),
                        getString(R.string.today)
                    )
                }
            }
            // The "all days" entry with an empty id goes first, ahead of the returned dates.
            dayChooserModels.add(
                ChooserModel(
                    "",
                    getString(R.string.all_days)
                )
            )
            for (date in dates) {
                dayChooserModels.add(
                    ChooserModel(
                        date.getFullDate()
                            ?: "",
                        if (date.isToday()) getString(R.string.today)
                        else date.scheduleDate(context)
                            ?: ""
                    )
                )
            }
            setFilter()
        }
        // Runs even when the fragment has no context, so the sports request always follows a date
        // response.
        mPresenter.onGetSports()
    }

    override fun onGetSportsFailed(errorMessage: String) {
        super.onGetSportFailed(errorMessage)
        hideLoading()
        updateNoData()
    }

    override fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {
        // The base class is always told false, whatever isRefresh was.
        super.onGetSportsSuccess(data, false)

        val sports = IGamesSport.fromJsonArray(data)
        // The second argument is true only when no specific day is selected.
        matchScheduleAdapter.setData(sports, selectedDay?.id.isNullOrEmpty())

        // With a day selected, loading stays visible until a by-date callback hides it. Otherwise
        // this response ends the chain.
        if (selectedDay?.id.isNullOrEmpty()) hideLoading() else {
            selectedDay?.id?.let {
                if (it.isNotEmpty()) {
                    mPresenter.onGetSportsByDate(it)
                }
            }
        }

        // This visibility is set from the full list; a later by-date response overwrites it.
        viewBinding?.textNoData?.visibility = if (!sports.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onGetSportsByDateFailed(errorMessage: String) {
        super.onGetSportsByDateFailed(errorMessage)
        hideLoading()
        // This check uses itemCount, while updateNoData uses allItemCount.
        viewBinding?.textNoData?.visibility =
            if (matchScheduleAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    override fun onGetSportsByDateSuccess(data: JSONArray) {
        super.onGetSportsByDateSuccess(data)

        val sports = IGamesSport.fromJsonArray(data)

        viewBinding?.textNoData?.visibility = if (!sports.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Replaces the grid contents with the sports for the selected date only.
        matchScheduleAdapter.updateData(sports)

        hideLoading()
    }

    /**
     * Left empty; progress for this screen is shown through layoutLoading in showLoading and
     * hideLoading.
     */
    override fun hideScheduleLoading() {
    }

    override fun showScheduleLoading() {
    }

    override fun onClickFilter(date: String?) {
        var schedule = date ?: ""
        // Keeps only the part before "T", so a full timestamp becomes its yyyy-MM-dd date part.
        // That form is what formatDateV1 expects below.
        if (schedule.contains("T")) {
            schedule = schedule.split("T")[0]
        }

        // Nothing changes until sportChooserModels has entries.
        if (sportChooserModels.isNotEmpty()) {
            if (schedule.isNotEmpty()) {
                // The id stays in yyyy-MM-dd form for the by-date request, and the label is
                // reformatted as dd MMM.
                selectedDay = ChooserModel(
                    schedule, formatDateV1(
                        schedule,
                        requireContext(),
                        from = "yyyy-MM-dd",
                        to = "dd MMM"
                    )
                )
                showLoading()

                mPresenter.onGetSportsByDate(selectedDay?.id ?: "")
            } else {
                selectedDay = ChooserModel(
                    "", getString(R.string.all_days)
                )
                showLoading()

                mPresenter.onGetSports()
            }

            // Refreshes the filter label to match the new selection.
            setFilter()
        }
    }

    override fun showLoading() {
        // Acts only while the fragment has a context; exceptions raised while showing the overlay
        // are ignored.
        context?.let {
            try {
                viewBinding?.layoutLoading?.let {
                    container -> container.show()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun hideLoading() {
        // Mirrors showLoading: it needs a context, and exceptions raised while hiding the overlay
        // are ignored.
        context?.let {
            try {
                viewBinding?.layoutLoading?.let { layout ->
                    layout.gone()
                }
            } catch (e: Exception) {
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
