/*
 * Shows the sports held at one venue as a four-column grid, filled through a presenter that
 * reports back via the success and failure callbacks. initView reads the venue id from the
 * arguments, sets up the list and then asks for data, and pull-to-refresh repeats that request.
 * Each request shows the loading layout, and both callbacks hide it again. A successful reply also
 * rebuilds listEventRounds from the same JSON. Tapping a sport opens SportMatchActivity for that
 * sport with this venue id.
 */
package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentSportVenuesBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGamesEvent
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.SportMatchActivity
import com.aldavex.cambodia2023.views.adapters.IGameSportAdapter
import org.json.JSONArray

class SportVenueFragment : BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentSportVenuesBinding>(), MatchEventScheduleInteractorV2.View {
    var venueId: String? = null
    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()
    /**
     * Holds one map per reply entry that has an "evt" array, so entries without one add nothing
     * and its indices may differ from the adapter's list.
     */
    val listEventRounds = arrayListOf<HashMap<IGamesEvent, List<IGameRound>?>>()

    /**
     * Lazy, so one adapter is built on first use in initRecyclerView; the click lambda reads
     * venueId at tap time, after initView has set it.
     */
    private val iGameSportAdapter by lazy {
        IGameSportAdapter {
            SportMatchActivity.launch(requireContext(), sport = it, venueId = venueId)
        }
    }
    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentSportVenuesBinding {
        return FragmentSportVenuesBinding.inflate(inflater)
    }
    override fun initView() {
        arguments?.let {
            // newInstance always stores the key, possibly with a null value; without the key
            // venueId keeps its current value.
            if (it.containsKey("venueId")) {
                venueId = it.getString("venueId")
            }
        }
        initRecyclerView()
        onGetSportEventRoundByVenue()
        viewBinding?.apply {
            swipeRefreshLayout.setOnRefreshListener {
                viewBinding?.apply {
                    // The pull spinner is stopped at once, and layoutLoading shows progress
                    // instead.
                    swipeRefreshLayout.isRefreshing = false
                }
                onGetSportEventRoundByVenue()
            }
        }
    }

    private fun onGetSportEventRoundByVenue() {
        showLoading()
        mPresenter.onGetSportEventRoundByVenue(venueId)
    }
    private fun initRecyclerView(){
        viewBinding?.rvSport?.apply {
            setHasFixedSize(true)
            // The span count of 4 must match the column count passed to CustomGridItemDecorator
            // below.
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(CustomGridItemDecorator(context,4, R.dimen.list_item,isGrid = false))
            adapter = iGameSportAdapter
        }
    }

    override fun onGetSportEventRoundByVenueSuccess(data: JSONArray) {
        super.onGetSportEventRoundByVenueSuccess(data)
        val iGamesSportList = IGamesSport.fromJsonArraySportVenue(data)
        iGameSportAdapter.setData(iGamesSportList)
        viewBinding?.textNoData?.apply {
            // For example, an empty reply array gives an empty list, so the no-data text shows
            // over an empty grid.
            this.visibility = if (iGamesSportList.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        // Cleared first so that a refresh replaces the old rounds instead of appending to them.
        listEventRounds.clear()
        for (i in 0 until data.length()) {
            val sportData = data.optJSONObject(i)
            val evtData = sportData.optJSONArray("evt")
            // optJSONArray gives null when "evt" is missing or is not an array, so that entry is
            // skipped.
            evtData?.let {
                listEventRounds.add(IGamesSport.fromJsonArrayToMap(it))
            }
        }
        hideLoading()
    }

    override fun onGetSportEventRoundByVenueFailed(errorMessage: String) {
        super.onGetSportEventRoundByVenueFailed(errorMessage)
        // On failure the adapter keeps whatever it showed before, so the no-data text may appear
        // over stale items. This path also calls hideLoading here.
        viewBinding?.textNoData?.apply {
            this.visibility = View.VISIBLE
        }
        hideLoading()
    }

    override fun showLoading() {
        viewBinding?.layoutLoading?.let {
             it.show()
        }
    }

    override fun hideLoading() {
        viewBinding?.layoutLoading?.let {
            it.hide()
        }
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }
    companion object {
        fun newInstance(venueId: String? = null): SportVenueFragment {
            val fragment = SportVenueFragment()
            val bundle = Bundle()
            // A null venueId is still stored under the key, so initView reads null back.
            bundle.putString("venueId", venueId)
            fragment.arguments = bundle
            return fragment
        }
    }


}
