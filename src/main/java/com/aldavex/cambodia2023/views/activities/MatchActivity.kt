/*
 * Shows match information in four fixed tabs: schedule, result, medal and gallery, each backed by
 * a fragment in a pager. On start it builds the tabs, then shows loading and asks the presenter
 * for the medal summary, whose result is passed to the medal fragment kept in a field. Both
 * schedule callbacks are empty, so only the medal request affects this screen. The launch helpers
 * pick the first page through extras: a date for the schedule fragments, or a flag that opens the
 * medal tab.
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
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.presenters.SchedulePresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter
import com.aldavex.cambodia2023.views.fragment.MatchGalleryFragment
import com.aldavex.cambodia2023.views.fragment.MatchMedalFragment
import com.aldavex.cambodia2023.views.fragment.MatchScheduleFragmentV1
import org.json.JSONObject

class MatchActivity : BaseV2Activity<ScheduleInteractor.View, ScheduleInteractor.Presenter, ActivityMatchBinding>(), ScheduleInteractor.View {

	/**
	 * Kept as a field so onGetMedalSummarySuccess can pass data to the same instance shown in the
	 * medal tab.
	 */
	private val matchMedalFragment = MatchMedalFragment()

    override var mPresenter: ScheduleInteractor.Presenter = SchedulePresenter()

	override fun getLayoutViewBinding(mInflater: LayoutInflater): ActivityMatchBinding {
		return ActivityMatchBinding.inflate(mInflater)
	}

	override fun isStatusBarDark(): Boolean {
		return true
	}

	override fun initView() {
		mViewBinding?.apply {
			ivMatchBack?.setSafeOnClickListener {
				onBackPressed()
			}
		}
		setUpTab()
		showLoading()
		mPresenter?.onGetMedalSummary()
	}

	override fun onGetScheduleSuccess(data: JSONObject) {
		
	}

	override fun onGetScheduleFailed(errorMessage: String) {

	}

	override fun onGetMedalSummarySuccess(data: JSONObject) {
		matchMedalFragment.setData(data)
		hideLoading()
	}

	override fun onGetMedalSummaryFailed(errorMessage: String) {
		hideLoading()
		showPopUp(errorMessage)
	}

	private fun setUpTab() {
		val adapter = MainPagerAdapter(this.supportFragmentManager)
		val tabs = ArrayList<TabModel>()
		// The schedule and result tabs both get a new MatchScheduleFragmentV1 built from the same
		// DATE extra; launchMedal sets no DATE, so getStringExtra returns null then.
		tabs.add(TabModel(getString(R.string.schedule).uppercase(), R.drawable.ic_schedule, fragment = MatchScheduleFragmentV1.newInstance(intent.getStringExtra("DATE"))))
		tabs.add(TabModel(getString(R.string.result).uppercase(), R.drawable.ic_result, fragment = MatchScheduleFragmentV1.newInstance(intent.getStringExtra("DATE"))))
		tabs.add(TabModel(getString(R.string.medal).uppercase(), R.drawable.ic_medal, fragment = matchMedalFragment))
		tabs.add(TabModel(getString(R.string.gallery).uppercase(), R.drawable.ic_match_gallery, fragment = MatchGalleryFragment()))
		adapter.addFragments(tabs)
		mViewBinding?.apply {
			vpMatch.setPagerEnable(false)
			vpMatch.adapter = adapter
			// With four pages, a limit of 4 keeps every fragment alive while switching tabs.
			vpMatch.offscreenPageLimit = 4
			if (intent.getBooleanExtra("GO_MEDAL", false)) {
				// Index 2 is the medal tab, matching the order in which tabs were added above.
				vpMatch.setCurrentItem(2, false)
			} else {
				vpMatch.setCurrentItem(0, false)
			}
			// Tabs are created from the adapter here, so the custom views below must be set after
			// this call.
			tabMatch.setupWithViewPager(vpMatch)

			for (i in tabs.indices) {
				val mBindingTabItem = ViewTabItemBinding.inflate(LayoutInflater.from(this@MatchActivity), null, false)
				mBindingTabItem.ivTab.setImageResource(tabs[i].icon!!)
				mBindingTabItem.tvTab.text = tabs[i].title
				tabMatch.getTabAt(i)?.customView = mBindingTabItem.root
				// Clearing the tooltip stops the tab from showing its text on long press.
				TooltipCompat.setTooltipText(tabMatch.getTabAt(i)?.view!!, null)
			}
		}
	}

    companion object {
        /**
         * The default empty date keeps the DATE extra present and non-null.
         */
        fun launch(mContext: Context, date: String = "") {
            mContext.startActivity(Intent(mContext, MatchActivity::class.java).putExtra("DATE", date))
        }
		fun launchMedal(mContext: Context) {
			mContext.startActivity(Intent(mContext, MatchActivity::class.java).putExtra("GO_MEDAL", true))
		}
    }
}
