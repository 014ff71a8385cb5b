/*
 * Shows a four-column grid of sports for match results, with a day filter. Loading runs as a
 * chain. A refresh sends game dates to onGetGameDateSuccess, which picks selectedDay, rebuilds
 * dayChooserModels and asks for sports. onGetSportsSuccess fills the adapter and, when a day id is
 * set, asks for that day's sports, and that answer updates the adapter again. The filter dialog
 * shares selectedDay and dayChooserModels and starts the same presenter calls again. Where the
 * chain ends, the loading layer is hidden and the no-data text shows only if the adapter has no
 * items.
 */
package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.FragmentMatchResultBinding
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGamesDate
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.formatDateTimeStampV1
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.SportMatchResultActivity
import com.aldavex.cambodia2023.views.adapters.IGameSportAdapter
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import org.json.JSONArray

class MatchResultFragmentV2 : BaseMatchEventFragmentV1<FragmentMatchResultBinding>() {

    /**
     * Built on first use. A click opens SportMatchResultActivity with the clicked item and the
     * selected day id, or an empty string when no day is selected.
     */
    private val matchScheduleAdapter by lazy {
        IGameSportAdapter().apply {
            onItemClick = {
                context?.let { context ->
                    SportMatchResultActivity.launch(context, it, selectedDay?.id ?: "")
                }
            }
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchResultBinding {
        return FragmentMatchResultBinding.inflate(inflater)
    }

    override fun initView() {
        viewBinding?.rvBySport?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = matchScheduleAdapter
            addItemDecoration(
                CustomGridItemDecorator(context, 4, R.dimen.list_item, false)
            )
        }

        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // The swipe spinner is stopped at once, and getGameDate shows the fragment's own
            // loading layer while the dates load.
            viewBinding?.swipeRefreshLayout?.isRefreshing = false
            getGameDate(true)
        }

        viewBinding?.llViewDetails?.setSafeOnClickListener {
            context?.let { openMedalDetails(it, "https://games.event-portal.example/#gameresult") }
        }
    }

    private fun getGameDate(isRefresh: Boolean = false) {
        showLoading()
        mPresenter.onGetGameDate(isRefresh)
    }

    override fun onGetGameDateFailed(errorMessage: String) {
        // On failure the grid keeps what it already shows, so the no-data text appears only when
        // the adapter is empty.
        viewBinding?.textNoData?.isVisible = matchScheduleAdapter.itemCount == 0
        hideLoading()
    }

    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        context?.let { context ->
            val originalDays = IGamesDate.fromJsonArray(data)
            // Newest date first
            val days = ArrayList<IGamesDate>().apply {
                // The full-date strings are compared in reverse, and a null date counts as "", so
                // undated entries go last. For example, "2023-05-12" sorts before "2023-05-05".
                addAll(originalDays.sortedWith { o1, o2 ->
                    (o2.getFullDate() ?: "").compareTo(o1.getFullDate() ?: "")
                })
            }
            dayChooserModels.clear()
            // A default day is chosen only when none is set yet, so a refresh keeps the day the
            // user picked. The loop reads the unsorted originalDays by index and stops at the
            // first entry that reports today.
            if (selectedDay == null) {
                for (i in 0 until days.size) {
                    if (originalDays[i].isToday()) {
                        selectedDay = ChooserModel(
                            id = originalDays[i].getFullDate() ?: "",
                            name = getString(R.string.today)
                        )
                        break
                    }
                }
            }

            // If no date is today, today's formatted timestamp is used under the today label, so
            // the filter still has a value to show.
            if (selectedDay == null) {
                selectedDay = ChooserModel(
                    id = System.currentTimeMillis().formatDateTimeStampV1(context),
                    name = getString(R.string.today)
                )
            }

            // The dialog gets dayChooserModels only when the label is clicked, so calling
            // setFilter before the list is refilled still gives the dialog the full list.
            setFilter()
            for (item in days) {
                // Future days are left out, so the chooser offers only past days and today.
                if (item.isPassed() || item.isToday()) {
                    dayChooserModels.add(
                        ChooserModel(
                            id = item.getFullDate() ?: "",
                            name = if (item.isToday()) getString(R.string.today) else item.scheduleDate(
                                context
                            ) ?: ""
                        )
                    )
                }
            }
            // This request moves the chain on to onGetSportsSuccess.
            mPresenter.onGetSports()
        }
    }

    override fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {
        super.onGetSportsSuccess(data, isRefresh)
        val sports = IGamesSport.fromJsonArray(data)
        // The second argument is whether the selected day id is null or empty.
        matchScheduleAdapter.setData(
            sports,
            selectedDay?.id.isNullOrEmpty()
        )
        // With a non-empty day id, the loading layer stays up until onGetSportsByDateSuccess or
        // onGetSportsByDateFailed answers. Otherwise it is hidden here.
        selectedDay?.id?.let {
            if (it.isNotEmpty()) mPresenter.onGetSportsByDate(it)
            else hideLoading()
        } ?: hideLoading()
        viewBinding?.textNoData?.isVisible =
            sports.isEmpty() && matchScheduleAdapter.itemCount == 0
    }

    override fun onGetSportsByDateSuccess(data: JSONArray) {
        super.onGetSportsByDateSuccess(data)
        matchScheduleAdapter.updateData(IGamesSport.fromJsonArray(data))
        viewBinding?.textNoData?.isVisible = matchScheduleAdapter.itemCount == 0
        hideLoading()
    }

    override fun onGetSportsByDateFailed(errorMessage: String) {
        super.onGetSportsByDateFailed(errorMessage)
        viewBinding?.textNoData?.isVisible = matchScheduleAdapter.itemCount == 0
        hideLoading()
    }

    override fun setFilter() {
        viewBinding?.tvFilterDay?.apply {
            text = selectedDay?.name
            setSafeOnClickListener {
                // Declared before it is built so the onItemClick lambda can dismiss the dialog it
                // belongs to.
                var chooserDialog: ChooserDialog? = null
                // Choosing a day updates selectedDay and relabels the filter. An empty id asks for
                // all sports, and any other id asks for that date's sports.
                chooserDialog = ChooserDialog(
                    chooserModels = dayChooserModels,
                    selectedId = selectedDay?.id ?: "",
                    title = context.getString(R.string.filter),
                    onItemClick = {
                        selectedDay = it
                        setFilter()
                        showLoading()
                        if (it.id.isNullOrEmpty()) {
                            mPresenter.onGetSports()
                        } else {
                            mPresenter.onGetSportsByDate(it.id)
                        }
                        chooserDialog?.dismiss()
                    }
                )

                chooserDialog.show(childFragmentManager, "")
            }
        }
    }

    override fun showScheduleLoading() {

    }

    override fun hideScheduleLoading() {
    }

    override fun showLoading() {
        try {
            viewBinding?.layoutLoading?.show()
        } catch (e: Exception) {
        }
    }

    override fun hideLoading() {
        try {
            viewBinding?.layoutLoading?.gone()
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Stores the given date, empty by default, under the "date" key of the arguments.
         */
        fun newInstance(date: String = "") = MatchResultFragmentV2().apply {
            arguments = Bundle().apply {
                putString("date", date)
            }
        }
    }
}
