/*
 * Hosts a four-tab pager (schedule, result, medal, venues) and acts as the presenter's view,
 * passing each presenter callback on to every view registered through onRegisterViews. On a fresh
 * start it asks the presenter for game dates, and only after they arrive does it request sports,
 * so the two loads always run in that order. Dates are cached in the view model so that after
 * recreation they are replayed instead of refetched. Fetched sports are written to the local
 * database in a background job that is cancelled before each new write and when the view is
 * destroyed. Loading state and the host activity's date and filter clicks are broadcast to the
 * registered views in the same way.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchTabBinding
import com.aldavex.cambodia2023.databinding.ViewTabItemBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.viewmodel.MatchTabViewModel
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter
import com.aldavex.cambodia2023.views.customs.MainActivityListener

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray

class MatchTabFragment : BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentMatchTabBinding>(),
        MatchEventScheduleInteractorV2.View,
        MainActivityListener.OnMainActivityListener {
    private var isRequestDone: Boolean = false
    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()
    /**
     * Held as a field because it is the third tab, index 2, which onClickViewMoreMedal jumps to.
     */
    private val matchMedalFragment = MatchMedalFragmentV1()
    /**
     * A set, so registering the same view twice has no effect. Every registered view gets each
     * broadcast, in no fixed order.
     */
    private val views = HashSet<MatchEventScheduleInteractorV2.View>()
    private var mainActivityListener: MainActivityListener? = null
    private val viewModel: MatchTabViewModel by viewModels()
    /**
     * At most one database write is active at a time, since cancel() runs before each new launch.
     */
    private var mJob: Job? = null

    companion object {
        fun newInstance(): MatchTabFragment {
            return MatchTabFragment()
        }
    }

    fun onRegisterViews(view: MatchEventScheduleInteractorV2.View) {
        views.add(view)
    }

    fun unRegisterViews(view: MatchEventScheduleInteractorV2.View) {
        views.remove(view)
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchTabBinding {
        return FragmentMatchTabBinding.inflate(inflater)
    }

    override fun initView() {
    }

    /**
     * Caching the dates here is what lets initView skip the date request after recreation. The
     * sports request is chained from this success, so a date failure means sports are never
     * fetched.
     */
    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        viewModel.datesJsonArray = data
        hideLoading()
        views.forEach {
            it.onGetGameDateSuccess(data, false)
        }
        mPresenter.onGetSports()
    }

    override fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {
        super.onGetSportsSuccess(data, false)
        viewModel.sportJsonArray = data
        hideLoading()
        isRequestDone = true
        views.forEach {
            it.onGetSportsSuccess(data, false)
        }
        //saving the sports to the database
        if (view != null) {
            try {
                cancel()
                // viewLifecycleOwner is only available while a view exists, which is why the
                // launch is guarded by the view check. The job also ends with the view's
                // lifecycle.
                mJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    val sports = IGamesSport.fromJsonArray(data)
                    // Deleting before inserting replaces the stored sport list with the latest
                    // response rather than merging into it. This runs on Dispatchers.Default, off
                    // the main thread.
                    AppDatabase.invoke(requireContext()).iGameSportDao().deleteAll()
                    AppDatabase.invoke(requireContext()).iGameSportDao().insertAll(sports)
                }
            } catch (_: Exception) {

            }
        }
    }

    private fun cancel() {
        // Only an active job is cancelled; a finished or null job is left as is.
        if (mJob?.isActive == true) mJob?.cancel()
    }

    override fun onDestroyView() {
        try {
            cancel()
        } catch (_: Exception) {

        }
        super.onDestroyView()

    }

    /**
     * The loading state is cleared for the registered views twice, once directly and once through
     * hideLoading().
     */
    override fun onGetGameDateFailed(errorMessage: String) {
        views.forEach {
            it.onMatchTabHideLoading()
        }
        hideLoading()
    }

    override fun onGetMedalSummaryFailed(errorMessage: String) {
        hideLoading()
    }

    override fun onGetMedalSummarySuccess(data: JSONArray) {
        hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    private fun initView(savedInstanceState: Bundle?) {
        setUpTab()
        // After recreation the dates are replayed from the view model instead of being fetched
        // again. If no dates were cached, they are fetched as on a first start.
        if (savedInstanceState != null && viewModel.datesJsonArray != null) {
            /**
             * Not calling presenter to get calendar when orientation changed
             * */
            views.forEach {
                it.onGetGameDateSuccess(viewModel.datesJsonArray!!, false)
            }
            showLoading()
            // Sports are always fetched again, because only the dates are replayed from the view
            // model.
            mPresenter.onGetSports(isRefresh = true)
        } else {
            showLoading()
            // First start: only dates are requested here; sports follow from onGetGameDateSuccess.
            mPresenter.onGetGameDate(false)

        }
    }

    private fun setUpTab() {

        val adapter = MainPagerAdapter(childFragmentManager)
        val list = mutableListOf<TabModel>()
        list.add(
                TabModel(
                        getString(R.string.schedule).uppercase(Locale.ROOT),
                        R.drawable.ic_schedule,
                        MatchScheduleFragmentV2.newInstance()
                )
        )
        list.add(
                TabModel(
                        getString(R.string.result).uppercase(Locale.ROOT),
                        R.drawable.ic_result,
                        MatchResultFragmentV2.newInstance()
                )
        )
        list.add(
                TabModel(
                        getString(R.string.medal).uppercase(Locale.ROOT),
                        R.drawable.ic_medal,
                        matchMedalFragment
                )
        )
        list.add(
                TabModel(
                        getString(R.string.venues).uppercase(Locale.ROOT),
                        R.drawable.ic_venue,
                        MatchVenuesFragment()
                )
        )
        adapter.addFragments(list)

        viewBinding?.vpMatch?.run {
            setPagerEnable(false)
            setAdapter(adapter)
            // Setting the limit to the tab count (4) keeps every page alive while switching tabs.
            offscreenPageLimit = list.size
        }

        viewBinding?.tabMatch?.run {
            setupWithViewPager(viewBinding?.vpMatch)
        }
        // Each tab gets a custom icon-and-title view in list order, which matches the tab index.
        // Setting a null tooltip removes the tab's default long-press tooltip.
        list.forEachIndexed { index, tabModel ->
            ViewTabItemBinding.inflate(LayoutInflater.from(requireContext()), null, false).run {
                ivTab.setImageResource(tabModel.icon!!)
                tvTab.text = tabModel.title
                viewBinding?.tabMatch?.getTabAt(index)?.customView = root
                TooltipCompat.setTooltipText(viewBinding?.tabMatch?.getTabAt(index)?.view!!, null)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment only listens for activity clicks when the host implements
        // MainActivityListener.
        if (context is MainActivityListener) {
            mainActivityListener = context
            mainActivityListener?.registerOnMainActivityListener(this)
        }
    }

    override fun onClickViewMoreMedal(date: String?) {
        // Index 2 is the medal tab, going by the order of the list in setUpTab.
        viewBinding?.vpMatch?.setCurrentItem(2, false)
    }

    override fun onClickViewMoreSchedule(date: String?) {
        // Index 0 is the schedule tab.
        viewBinding?.vpMatch?.setCurrentItem(0, false)
        // clear filter by date when view more
        views.forEach {
            it.onClickFilter("")
        }
    }

    override fun onClickFilterByDate(date: String?) {
        // Switches to the schedule tab and passes the date to every registered view as its filter.
        viewBinding?.vpMatch?.setCurrentItem(0, false)
        views.forEach {
            it.onClickFilter(date)
        }
    }

    override fun showLoading() {
        views.forEach {
            it.onMatchTabLoading()
        }
    }

    override fun hideLoading() {
        views.forEach {
            it.onMatchTabHideLoading()
        }
    }

    fun currentItem(): Int? {
        // Null when there is no view binding.
        return viewBinding?.vpMatch?.currentItem
    }

    fun setCurrentItem(index: Int) {
        // The change is skipped while the fragment is not attached to a context.
        context?.let {
            viewBinding?.vpMatch?.currentItem = index
        }
    }
}
