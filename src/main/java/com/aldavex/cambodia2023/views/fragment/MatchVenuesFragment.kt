/*
 * Shows sport venues in a pull-to-refresh list, fetched through the presenter, which reports back
 * through this view's callbacks. A fetch starts when this page becomes visible with an empty list,
 * or on a swipe. The presenter then calls showScheduleLoading and hideScheduleLoading, and then
 * onGetVenuesSuccess or onGetVenuesFailed. Tapping a venue opens SportVenuesActivity with that
 * venue.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import android.view.View
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchVenuesBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.IGameVenues
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.SportVenuesActivity
import com.aldavex.cambodia2023.views.adapters.MatchVenuesAdapter
import org.json.JSONArray

class MatchVenuesFragment : BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentMatchVenuesBinding>(),
    MatchEventScheduleInteractorV2.View {

    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchVenuesBinding =
        FragmentMatchVenuesBinding.inflate(inflater)

    /**
     * Built lazily on first use. The click callback checks context because it is null while the
     * fragment is not attached, and then nothing is launched.
     */
    private val matchVenuesAdapter: MatchVenuesAdapter by lazy {
        MatchVenuesAdapter {
            context?.let { context -> SportVenuesActivity.launch(context, it) }
        }
    }

    override fun initView() {
        viewBinding?.apply {
            rvVenues.adapter = matchVenuesAdapter
            swipeRefreshLayout.setOnRefreshListener {
                // The swipe spinner is stopped at once; progress is shown through layoutLoading
                // instead.
                swipeRefreshLayout.isRefreshing = false
                getVenues()
            }
        }
    }

    // Loads venues once the page becomes visible and nothing is shown yet
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && context != null) {
            // A fetch runs only when the list has no child rows, or there is no binding yet. Once
            // rows are shown, returning to the page does not reload.
            if ((viewBinding?.rvVenues?.childCount ?: 0) == 0) {
                getVenues()
            }
        }
    }

    private fun getVenues() {
        mPresenter.onGetVenues()
    }

    override fun onGetVenuesSuccess(data: JSONArray) {
        super.onGetVenuesSuccess(data)
        val list: List<IGameVenues> = IGameVenues.fromJsonArray(data)
        matchVenuesAdapter.addItems(list)
        // The no-data label is shown only when the parsed list is empty.
        viewBinding?.textNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onGetVenuesFailed(errorMessage: String) {
        super.onGetVenuesFailed(errorMessage)
        // Any failure shows the no-data label, but items already in the adapter are left in place.
        viewBinding?.textNoData?.visibility = View.VISIBLE
    }

    override fun showScheduleLoading() {
        super.showScheduleLoading()
        showLoading()
    }

    override fun hideScheduleLoading() {
        super.hideScheduleLoading()
        hideLoading()
    }

    override fun showLoading() {
        // The loading layout appears only while this page is visible, so a fetch for a hidden page
        // shows nothing. hideLoading hides it either way.
        if (isMenuVisible) {
            viewBinding?.layoutLoading?.show()
        }
    }

    override fun hideLoading() {
        viewBinding?.layoutLoading?.gone()
    }

}
