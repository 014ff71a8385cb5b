/*
 * Lists the events of one sport in a swipe-to-refresh list. The sport travels in the fragment
 * arguments as a JSON string under "sport": newInstance writes it, and initView decodes it before
 * asking MatchEventSchedulesPresenterV2 for that sport's events. The presenter answers through
 * onGetEventsSuccess or onGetEventsFailed. On success the array becomes IGamesEvent items, the
 * empty-state text is toggled and the adapter gets the list. Tapping an event opens
 * SportMatchResultActivity for the current sport.
 */
package com.aldavex.cambodia2023.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentEventListingBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.IGamesEvent
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.formatDateTimeStampV1
import com.aldavex.cambodia2023.views.activities.SportMatchResultActivity
import com.aldavex.cambodia2023.views.adapters.SportEventListingAdapter
import org.json.JSONArray

class SportEventListingFragment :
    BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentEventListingBinding>(),
    MatchEventScheduleInteractorV2.View {

    companion object {

        fun newInstance(sport: IGamesSport): SportEventListingFragment {
            return SportEventListingFragment().apply {
                arguments = Bundle().apply {
                    putString("sport", Gson().toJson(sport))
                }
            }
        }
    }

    /**
     * Stays null when the fragment is not built through newInstance. In that case the request
     * carries a null id and event taps do nothing.
     */
    var sport: IGamesSport? = null

    /**
     * Built on first use by initRecyclerView or onGetEventsSuccess, whichever runs first.
     */
    private val sportEventListingAdapter: SportEventListingAdapter by lazy {
        SportEventListingAdapter {
            // The date sent is the tap time, formatted, not a date taken from the tapped event.
            sport?.let { sport ->
                SportMatchResultActivity.launch(
                    context = requireContext(),
                    sport = sport,
                    date = System.currentTimeMillis().formatDateTimeStampV1(requireContext()),
                    eventId = it.id
                )
            }
        }
    }

    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentEventListingBinding {
        return FragmentEventListingBinding.inflate(inflater)
    }

    override fun initView() {
        // Must run before getEvents, because the request reads sport?.id.
        if (arguments?.containsKey("sport") == true) {
            val gson = Gson()
            val value = gson.fromJson(arguments?.getString("sport"), IGamesSport::class.java)
            sport = value
        }

        getEvents()
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // The swipe spinner is cleared at once rather than when the reply arrives.
            viewBinding?.swipeRefreshLayout?.isRefreshing = false
            getEvents()
        }

        initRecyclerView()

    }

    private fun getEvents() {
        showLoading()
        mPresenter.onGetEvents(sport?.id, null)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    private fun initRecyclerView() {
        viewBinding?.rvEvents?.apply {
            adapter = sportEventListingAdapter
            setHasFixedSize(true)
        }
    }

    override fun onGetEventsFailed(errorMessage: String) {
        super.onGetEventsFailed(errorMessage)
        hideLoading()
    }

    override fun onGetEventsSuccess(data: JSONArray) {
        super.onGetEventsSuccess(data)
        // Drops the reply if the fragment is no longer attached to a context.
        if (context == null) return
        val items = IGamesEvent.fromJsonArray(data)
        // An empty array still goes to the adapter, so old rows are cleared while textNoData
        // shows.
        viewBinding?.textNoData?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        sportEventListingAdapter.setData(items)
        hideLoading()
    }

}
