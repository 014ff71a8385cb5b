/*
 * Shows a paged two-column grid of upcoming events, filtered by a venue id from the launch intent
 * and by a category picked in a dialog. initView wires the controls and the list, then getData
 * asks the presenter for a page at mOffset and mLimit, and the presenter answers through
 * onGetDataSuccess or onGetDataFailed. The scroll listener and those callbacks share isLoadingData
 * and isEqualTotal, which block overlapping requests and stop paging after a short page. A request
 * at offset 0 replaces the list, and any other offset appends to it.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityUpComingBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.UpComingItemAdapter
import com.aldavex.cambodia2023.views.dialogs.ScheduleCategoryDialog
import org.json.JSONArray
import org.json.JSONObject

class UpComingActivity : BaseV2Activity<TicketInteractor.View, TicketInteractor.Presenter, ActivityUpComingBinding>(),
    TicketInteractor.View {

    /**
     * Set from getData until either callback runs, and the scroll listener skips paging while it
     * is set.
     */
    private var isLoadingData = false
    /**
     * Set when a page returns fewer than mLimit items, which ends paging until the next getData
     * call clears it.
     */
    private var isEqualTotal = false
    private lateinit var mAdapter: UpComingItemAdapter
    /**
     * Index of the first item to request. It is 0 for a fresh list and otherwise the current
     * adapter count.
     */
    private var mOffset: Int = 0
    private var mLimit: Int = 20

    /**
     * Empty means no category was chosen, and it is passed to the presenter unchanged.
     */
    private var categoryId: String = ""

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    companion object {
        // The venue id travels as the VENUE_ID extra that getData reads back, and the default
        // sends an empty id.
        fun launch(context: Context, venueId: String = "") {
            val i = Intent(context, UpComingActivity::class.java)
                .putExtra("VENUE_ID", venueId)
            context.startActivity(i)
        }
    }

    override fun onGetDataSuccess(upComingModels: ArrayList<EventModel>, jsonArray: JSONArray) {
        hideLoading()
        isLoadingData = false
        // With mLimit 20, a page of 12 items marks the end, while a page of exactly 20 leaves
        // paging open even if nothing follows.
        if (upComingModels.size < mLimit) isEqualTotal = true
        // Offset 0 comes from the first load, a refresh or a new category, so the list is replaced
        // and the empty-state view is chosen from the result.
        if (mOffset == 0) {
            mAdapter.refreshItems(upComingModels)
            if (mAdapter.itemCount == 0) {
                mViewBinding?.tvNoData?.show()
                mViewBinding?.rvUpcoming?.gone()
            } else {
                mViewBinding?.tvNoData?.gone()
                mViewBinding?.rvUpcoming?.show()
            }
        } else mAdapter.addItems(upComingModels)
    }

    override fun onGetDataFailed(errorMessage: String) {
        hideLoading()
        // Clearing the flag lets the next scroll retry, and it recomputes the same offset from the
        // unchanged adapter count.
        isLoadingData = false
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun isStatusBarDark(): Boolean = true

    override fun initView() {
        mViewBinding?.apply {
            ivUpcomingBack.setSafeOnClickListener {
                onBackPressed()
            }
            ivUpcomingFilter.setSafeOnClickListener {
                // The filter list is rebuilt from fixed entries on each tap, and the dialog
                // receives the current categoryId.
                val newSports = ArrayList<SportModel>()
                newSports.add(
                    SportModel(
                        "df139306-1d53-44ab-af86-9b0180e5b3e7",
                        "Aquatics",
                        "Aquatics",
                        ""
                    )
                )
                newSports.add(
                    SportModel(
                        "900e1ff8-8db0-41c4-874e-3e8f1f5dbe8c",
                        "Basketball",
                        "Aquatics",
                        ""
                    )
                )
                newSports.add(
                    SportModel(
                        "1e6e39e0-5d7d-444d-873c-76f34db2a18e",
                        "Karate",
                        "Aquatics",
                        ""
                    )
                )
                val scheduleCategory = ScheduleCategoryDialog(newSports, categoryId) {
                    // The offset resets on every pick, but data reloads only when the chosen id
                    // differs, so picking the same category again changes nothing visible.
                    mOffset = 0
                    if (categoryId != it.id) {
                        categoryId = it.id
                        getData()
                    }
                }
                scheduleCategory.show(supportFragmentManager, scheduleCategory.tag)
            }
            // Reloads from the first page. The spinner is turned off at once, and showLoading
            // covers the wait.
            swipeUpcoming.setOnRefreshListener {
                mOffset = 0
                getData()
                swipeUpcoming.isRefreshing = false
            }
            mAdapter = UpComingItemAdapter(ArrayList(), true)
            rvUpcoming.apply {
                layoutManager = GridLayoutManager(this@UpComingActivity, 2)
                adapter = mAdapter
                addItemDecoration(
                    CustomGridItemDecorator(
                        this@UpComingActivity,
                        2,
                        R.dimen.list_item,
                        true
                    )
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The cast holds because GridLayoutManager extends LinearLayoutManager.
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val lastPosition = layoutManager.findLastVisibleItemPosition()

                        // Request the next page when the list nears its end
                        if (!isLoadingData) {
                            // Paging fires once the last visible position reaches
                            // itemCount - 5 or beyond. With 20 items that is position 15.
                            if (lastPosition >= mAdapter.itemCount - 5) {
                                if (!isEqualTotal) {
                                    // After a full first page of 20 items, the next request starts
                                    // at offset 20.
                                    mOffset = mAdapter.itemCount
                                    getData()
                                }
                            }
                        }
                    }
                })
            }
        }
        // Runs after mAdapter is assigned, because onGetDataSuccess uses it.
        getData()
    }

    internal fun getData() {
        showLoading()
        isLoadingData = true
        // Cleared here so a refresh or category change can page again after an earlier short page.
        isEqualTotal = false
        mPresenter.onGetData(
            categoryId,
            "",
            intent.getStringExtra("VENUE_ID") ?: "",
            limit = mLimit,
            offset = mOffset
        )
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityUpComingBinding {
        return ActivityUpComingBinding.inflate(inflater)
    }
}
