/*
 * Shows one match-centre screen with four tabs (schedule, result, medal, gallery) in a pager and
 * relays the presenter's game-date and sports results to every view passed to onRegisterViews.
 * Starting the screen shows a loading indicator and requests game dates. A successful game-date
 * reply is forwarded to the registered views and then triggers the sports request, so sports are
 * only fetched after game dates arrive. The launch helpers choose the first tab through intent
 * extras: DATE goes to the schedule and result fragments, and GO_MEDAL opens the medal tab.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityMatchBinding
import com.aldavex.cambodia2023.databinding.ViewTabItemBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter
import com.aldavex.cambodia2023.views.fragment.MatchGalleryFragment
import com.aldavex.cambodia2023.views.fragment.MatchMedalFragmentV1
import com.aldavex.cambodia2023.views.fragment.MatchResultFragmentV2
import com.aldavex.cambodia2023.views.fragment.MatchScheduleFragmentV2
import org.json.JSONArray

class MatchActivityV1 : BaseV2Activity<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, ActivityMatchBinding>(),
    MatchEventScheduleInteractorV2.View {

    /**
     * This one instance is placed in the medal tab by setUpTab, and the pager keeps it alive.
     */
    private val matchMedalFragment =  MatchMedalFragmentV1()

    // Child views that get the game date and sports results forwarded to them
    private var views = HashSet<MatchEventScheduleInteractorV2.View>()

    fun onRegisterViews(view: MatchEventScheduleInteractorV2.View) {
        this.views.add(view)
    }

    fun unRegisterViews(view: MatchEventScheduleInteractorV2.View) {
        this.views.remove(view)
    }

    /**
     * On failure the loading indicator is hidden and the error is shown. Sports are not
     * requested, because the sports call is chained from the success path only.
     */
    override fun onGetGameDateFailed(errorMessage: String) {
        hideLoading()
        showPopUp(errorMessage)
    }

    /**
     * Views always receive isRefresh as false, whatever flag arrives here. The sports request is
     * started only after the forwarding, so sports data always follows game dates.
     */
    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        hideLoading()
        views.forEach {
            it.onGetGameDateSuccess(data, false)
        }
        mPresenter.onGetSports()
    }

    override fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {
        // The base class handles the reply first, then loading is hidden, then each registered
        // view gets the same array with isRefresh false.
        super.onGetSportsSuccess(data, false)

        hideLoading()

        views.forEach {
            it.onGetSportsSuccess(data, false)
        }
    }

    override fun onGetMedalSummaryFailed(errorMessage: String) {
        hideLoading()
        showPopUp(errorMessage)
    }

    override fun onGetMedalSummarySuccess(data: JSONArray) {
        hideLoading()
    }

    override fun onGetSportSuccess(data: JSONArray) {
    }

    /**
     * Tabs are built before the first request, and the loading indicator stays up until a
     * game-date callback hides it.
     */
    override fun initView() {
        mViewBinding?.ivMatchBack?.setSafeOnClickListener {
            onBackPressed()
        }

        setUpTab()

        showLoading()
        mPresenter.onGetGameDate(false)
    }

    private fun setUpTab() {
        val pagerAdapter = MainPagerAdapter(this.supportFragmentManager)
        val tabList = arrayListOf(
            TabModel(
                getString(R.string.schedule).uppercase(),
                R.drawable.ic_schedule,
                MatchScheduleFragmentV2.newInstance(intent.getStringExtra("DATE"))
            ),
            TabModel(
                getString(R.string.result).uppercase(),
                R.drawable.ic_result,
                MatchResultFragmentV2.newInstance(intent.getStringExtra("DATE"))
            ),
            TabModel(
                getString(R.string.medal).uppercase(),
                R.drawable.ic_medal,
                matchMedalFragment
            ),
            TabModel(
                getString(R.string.gallery).uppercase(),
                R.drawable.ic_match_gallery,
                MatchGalleryFragment()
            )
        )

        pagerAdapter.addFragments(tabList)
        mViewBinding?.vpMatch?.apply {
            setPagerEnable(false)
            adapter = pagerAdapter
            // With four pages, a limit of 4 exceeds the three pages beside the current one, so
            // every tab fragment stays created while swiping.
            offscreenPageLimit = 4
            // Open directly on the medal tab when requested
            setCurrentItem(
                if (intent.getBooleanExtra("GO_MEDAL", false)) {
                    // Index 2 is the medal tab in tabList order (schedule 0, result 1, medal 2,
                    // gallery 3); otherwise the schedule tab at 0 opens.
                    2
                } else 0,
                false
            )
        }
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) in the loop lines up
        // with tabList[i].
        mViewBinding?.tabMatch?.setupWithViewPager(mViewBinding?.vpMatch)
        val tabCount = tabList.size
        for (i in 0 until tabCount) {
            val tabItemBinding = ViewTabItemBinding.inflate(LayoutInflater.from(this),null,false)
            tabItemBinding.apply {
                // Each tab gets a custom view with its icon and title, and its long-press tooltip
                // is cleared; the non-null assertions throw if a tab or icon is missing.
                ivTab.setImageResource(tabList[i].icon!!)
                tvTab.text = tabList[i].title
                mViewBinding?.tabMatch?.getTabAt((i))?.customView = root
                TooltipCompat.setTooltipText(mViewBinding?.tabMatch?.getTabAt((i))!!.view, null)
            }
        }
    }

    override fun isStatusBarDark(): Boolean = true

    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityMatchBinding {
        return ActivityMatchBinding.inflate(inflater)
    }

    companion object {
        /**
         * Sends the date as the DATE extra, empty by default, and never sets GO_MEDAL, so the
         * schedule tab opens.
         */
        fun launch(context: Context, date:String = "") {
            context.apply {
                startActivity(
                    Intent(
                        this,
                        MatchActivityV1::class.java
                    ).putExtra("DATE", date)
                )
            }
        }
        /**
         * Sets only GO_MEDAL, so DATE is absent and the fragments receive null from
         * getStringExtra.
         */
        fun launchMedal(context: Context) {
            context.apply {
                startActivity(
                    Intent(
                        this,
                        MatchActivityV1::class.java
                    ).putExtra("GO_MEDAL", true)
                )
            }
        }

    }

}
