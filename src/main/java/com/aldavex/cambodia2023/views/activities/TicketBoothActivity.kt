/*
 * Shows a list of ticket booths built from JSON that the presenter delivers. initView wires the
 * back button, pull-to-refresh and the RecyclerView, then starts the first load. Each load, first
 * or refreshed, shows the loading indicator and calls mPresenter.onGetData. The presenter reports
 * back through onGetDataSuccess or onGetDataFailed, and both hide the indicator again.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityTicketBoothBinding
import com.aldavex.cambodia2023.interactors.TicketBoothInteractor
import com.aldavex.cambodia2023.presenters.TicketBoothPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.TicketBoothAdapter
import org.json.JSONObject

class TicketBoothActivity : BaseV2Activity<TicketBoothInteractor.View, TicketBoothInteractor.Presenter, ActivityTicketBoothBinding>(),
    TicketBoothInteractor.View {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TicketBoothActivity::class.java))
        }
    }

    /**
     * Created once and reused on every reload, so each load's setData call replaces what the list
     * shows.
     */
    private val mAdapter = TicketBoothAdapter()
    override var mPresenter: TicketBoothInteractor.Presenter = TicketBoothPresenter()
    override fun getLayoutViewBinding(inflater: LayoutInflater) = ActivityTicketBoothBinding.inflate(inflater)

    override fun isStatusBarDark() = true

    override fun initView() {
        mViewBinding?.run {
            ivBack.setSafeOnClickListener { onBackPressed() }

            // A refresh reuses the same path as the first load, so the success and failure
            // callbacks handle both.
            swipeRefreshTicketBooth.setOnRefreshListener {
                // The swipe spinner is dismissed; the loading indicator takes over while reloading
                if (swipeRefreshTicketBooth.isRefreshing) swipeRefreshTicketBooth.isRefreshing = false
                showLoading()
                mPresenter.onGetData()
            }
            rvTicketBooth.show()
            rvTicketBooth.adapter = mAdapter
            rvTicketBooth.addItemDecoration(CustomItemDecoration(this@TicketBoothActivity, R.dimen.list_item))
            rvTicketBooth.layoutManager = LinearLayoutManager(this@TicketBoothActivity)
        }

        // This first load runs after the list is set up, so a fast reply already has an adapter to
        // fill.
        showLoading()
        mPresenter.onGetData()
    }

    override fun onGetDataSuccess(jsonObject: JSONObject) {
        hideLoading()
        mViewBinding?.run {
            // org.json throws a JSONException if "data" is missing or is not an array.
            val jsonArray = jsonObject.getJSONArray("data")
            // With zero items, the no-data text replaces the list, and setData is not called, so
            // the adapter keeps the previous rows.
            if (jsonArray.length() > 0) {
                tvNoData.gone()
                rvTicketBooth.show()
                mAdapter.setData(jsonArray)
            } else {
                tvNoData.show()
                rvTicketBooth.gone()
            }
        }
    }

    override fun onGetDataFailed(errorMessage: String) {
        // The indicator is hidden before the pop-up, so the error message is not covered by the
        // loading view.
        hideLoading()
        showPopUp(errorMessage)
    }
}
