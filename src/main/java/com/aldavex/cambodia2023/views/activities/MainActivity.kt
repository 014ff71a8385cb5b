/*
 * Hosts the app's main tabbed screen and refreshes the local database when it opens. Creation
 * starts three presenters: ticket events, sports and products. Their success callbacks replace the
 * matching database tables inside lifecycle coroutines and then tell the already-built fragments
 * to reload. `setUpTab` builds the pager and its tab strip from a list of tab models, so the list
 * order fixes every page index used elsewhere (0 home, 1 match, 2 ticket, 3 news, 4 more). Other
 * screens reach the match page through the listener set, which this activity fans calls out to.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityMainBinding
import com.aldavex.cambodia2023.databinding.ViewTabItemBinding
import com.aldavex.cambodia2023.interactors.MainInteractor
import com.aldavex.cambodia2023.interactors.NewsInteractor
import com.aldavex.cambodia2023.interactors.ProductInteractor
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.interactors.SportInteractor
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.models.ProductModel
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.presenters.MainPresenter
import com.aldavex.cambodia2023.presenters.ProductPresenter
import com.aldavex.cambodia2023.presenters.SportPresenter
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter
import com.aldavex.cambodia2023.views.customs.MainActivityListener
import com.aldavex.cambodia2023.views.customs.MainActivityListener.OnMainActivityListener
import com.aldavex.cambodia2023.views.fragment.HomeFragment
import com.aldavex.cambodia2023.views.fragment.MatchTabFragment
import com.aldavex.cambodia2023.views.fragment.MatchWebViewFragment
import com.aldavex.cambodia2023.views.fragment.MoreFragment
import com.aldavex.cambodia2023.views.fragment.NewsTabFragment
import com.aldavex.cambodia2023.views.fragment.SportFragment
import com.aldavex.cambodia2023.views.fragment.TicketFragment
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the view for several presenters at once, so each presenter's callbacks land here and
 * share one loading indicator.
 */
class MainActivity : BaseV2Activity<MainInteractor.View, MainInteractor.Presenter, ActivityMainBinding>(),
    MainInteractor.View, TicketInteractor.View, SportInteractor.View, ProductInteractor.View, ScheduleInteractor.View, NewsInteractor.View, MainActivityListener {

    override var mPresenter: MainInteractor.Presenter = MainPresenter()
    /**
     * These fragment references are filled in `setUpTab` and stay null until then, so every data
     * callback reaches them through safe calls.
     */
    private var homeFragment: HomeFragment? = null
    private var matchWebViewFragment: MatchWebViewFragment? = null
    private var matchTabFragment: MatchTabFragment? = null
    private var ticketFragment: TicketFragment? = null
    private var ticketSportFragment: SportFragment? = null
    private var newsTabFragment: NewsTabFragment? = null
    private lateinit var activityLoginResult: ActivityResultLauncher<Intent>
    /**
     * A set, so registering the same listener twice keeps a single entry; iteration order is not
     * defined.
     */
    private val mainActivityListeners: HashSet<OnMainActivityListener> = HashSet()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each presenter callback, success or failure, calls `hideLoading`, so the indicator is
        // dismissed by whichever request reports first.
        showLoading()
        val ticketPresenter = TicketPresenter().apply {
            attachView(this@MainActivity, this@MainActivity)
        }
        ticketPresenter.onGetData("", "", "", 10, 0)
        val sportPresenter = SportPresenter().apply {
            attachView(this@MainActivity, this@MainActivity)
        }
        sportPresenter.onGetSport()
        ProductPresenter().apply { attachView(this@MainActivity, this@MainActivity) }.onGetProductList()
    }

    /**
     * Replaces all stored events with the fresh list: `deleteAll` runs before `insertAll`, so old
     * rows don't linger beside new ones.
     */
    override fun onGetDataSuccess(upComingModels: ArrayList<EventModel>, jsonArray: JSONArray) {
        lifecycleScope.launch {
            AppDatabase(this@MainActivity).eventDao().deleteAll()
            AppDatabase(this@MainActivity).eventDao().insertAll(upComingModels)

        }.invokeOnCompletion {
            if (!isDestroyed) {
                homeFragment?.setDataUpcoming()
                ticketFragment?.setUpData()
                hideLoading()
            }
        }
    }

    /**
     * Runs on every return to this screen, so a login or profile change made in another activity
     * shows up in the toolbar.
     */
    override fun onResume() {
        super.onResume()
        updateProfilePhoto()
    }

    override fun onGetDataFailed(errorMessage: String) {
        hideLoading()
    }

    /**
     * Must run before any data callback can reach the fragments; it is called from `initView`.
     */
    private fun setUpTab() {
        homeFragment = HomeFragment()
        ticketFragment = TicketFragment()
        ticketSportFragment = SportFragment()
        // The native match fragment is built only when the load-from-web flag is false; the same
        // flag is read again below to choose which match page goes in tab 1.
        if (!AppSharePreference.getInstance(this).isLoadFromWeb()) {
            matchTabFragment = MatchTabFragment.newInstance()
        }
        matchWebViewFragment = MatchWebViewFragment.newInstance()
        newsTabFragment = NewsTabFragment.newInstance()
        // Index 2 is the ticket tab, given the order in which `tabModels` is filled below.
        homeFragment?.onDonationClick = {
            mViewBinding?.tabMain?.getTabAt(2)?.select()
        }
        val mainPageAdapter = MainPagerAdapter(supportFragmentManager)

        val tabModels = ArrayList<TabModel>()
        tabModels.add(TabModel(getString(R.string.home), R.drawable.ic_home_selector, homeFragment ?: HomeFragment()))
        if (AppSharePreference.getInstance(this).isLoadFromWeb()) {
            tabModels.add(
                TabModel(
                    getString(R.string.match),
                    R.drawable.ic_match_selector,
                    matchWebViewFragment ?: MatchWebViewFragment.newInstance()
                )
            )
        } else {
            tabModels.add(
                TabModel(
                    getString(R.string.match),
                    R.drawable.ic_match_selector,
                    matchTabFragment ?: MatchTabFragment.newInstance()
                )
            )
        }
        tabModels.add(TabModel(getString(R.string.ticket), R.drawable.ic_ticket_selector, ticketFragment ?: TicketFragment()))
        tabModels.add(
            TabModel(
                getString(R.string.news),
                R.drawable.ic_sport_selector,
                newsTabFragment ?: NewsTabFragment.newInstance()
            )
        )
        tabModels.add(TabModel(getString(R.string.more), R.drawable.ic_more_selector, MoreFragment()))

        mainPageAdapter.addFragments(tabModels)
        mViewBinding?.vpMain?.let {
            it.setPagerEnable(false)
            it.setAdapter(mainPageAdapter)
            // With a limit equal to the page count (5), every page stays alive, so the held
            // fragment references keep pointing at live fragments.
            it.offscreenPageLimit = tabModels.size
            // set cur item
            it.setCurrentItem(0, false)
        }

        // `setupWithViewPager` creates one tab per adapter page, which is why `getTabAt(i)`
        // returns a tab for each index in the loop below.
        mViewBinding?.tabMain?.setupWithViewPager(mViewBinding?.vpMain)
        for (i in tabModels.indices) {
            val tabLayoutBinding = ViewTabItemBinding.inflate(LayoutInflater.from(this), null, false)
            // Every tab model must carry an icon; a null icon throws here.
            tabLayoutBinding.ivTab.setImageResource(tabModels[i].icon!!)
            tabLayoutBinding.tvTab.text = tabModels[i].title

            mViewBinding?.tabMain?.getTabAt(i)?.customView = tabLayoutBinding.root
            // Passing null clears the long-press tooltip that the tab view would otherwise show.
            TooltipCompat.setTooltipText(mViewBinding?.tabMain?.getTabAt(i)?.view!!, null)
        }

        mViewBinding?.tabMain?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    when (tab.position) {
                        // The welcome header belongs to the home page only: it is shown again on
                        // returning to tab 0 and hidden on every other tab, and the visibility
                        // checks skip calls when it is already in the wanted state.
                        0 -> {
                            if (mViewBinding?.llWelcome?.visibility == View.INVISIBLE) {
                                mViewBinding?.llWelcome?.show()
                                mViewBinding?.ivWelcome?.show()
                            }
                        }
                        1, 2, 3, 4, 5 -> {
                            if (mViewBinding?.llWelcome?.visibility == View.VISIBLE) {
                                mViewBinding?.llWelcome?.hide()
                                mViewBinding?.ivWelcome?.hide()
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
    }

    override fun onGetProductFailed(errorMessage: String) {
        hideLoading()
    }

    /**
     * Empties the product table, then inserts rows one at a time.
     */
    override fun onGetProductSuccess(models: ArrayList<ProductModel>) {
        lifecycleScope.launch {
            AppDatabase(this@MainActivity).productDao().deleteAll()
            models.forEach {
                AppDatabase(this@MainActivity).productDao().insert(it)
                hideLoading()
                if (isDestroyed) return@forEach
            }
        }
    }

    /**
     * Replaces stored sports, then has the ticket fragment reload, since its setup reads both
     * events and sports.
     */
    override fun onSportSuccess(models: ArrayList<SportModel>) {
        lifecycleScope.launch {
            AppDatabase(this@MainActivity).sportDao().deleteAll()
            models.forEach {
                AppDatabase(this@MainActivity).sportDao().insert(it)
            }
        }.invokeOnCompletion {
            if (!isDestroyed) ticketFragment?.setUpData()
            hideLoading()
        }
    }

    override fun onSportFail(errorMessage: String) {
        hideLoading()
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        // `registerForActivityResult` has to be called before the activity is started, so this
        // registration stays at the top of `initView`; `goLogin` depends on it. A successful login
        // result reloads the user's tickets.
        activityLoginResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshMyTicket()
            }
        }

        setUpTab()

        // Signed-in users open their profile; everyone else goes through `goLogin` so that the
        // result handler above runs when login finishes.
        mViewBinding?.ivProfile?.setSafeOnClickListener {
            if (isLogin()) {
                ProfileActivity.launch(this)
            } else {
                goLogin()
            }
        }

        mViewBinding?.ivNotification?.setSafeOnClickListener {
            NotificationActivity.launch(this)
        }

        mViewBinding?.ivSearch?.setSafeOnClickListener {

        }
    }

    /**
     * Public so other screens can ask for a ticket reload; the destroyed check keeps it from
     * reaching fragments of a finished activity.
     */
    fun refreshMyTicket() {
        if (!isDestroyed) {
            ticketFragment?.refreshMyTicket()
        }
    }

    /**
     * When signed in, loads the stored profile image with the default icon as placeholder and
     * fallback, and shows the notification button; when signed out, shows the default icon and
     * removes the notification button.
     */
    fun updateProfilePhoto() {
        if (isLogin()) {
            mViewBinding?.let {
                Glide.with(this).load(AppSharePreference.getInstance(this).getUserProfile().profileImageId)
                    .placeholder(R.drawable.ic_tb_profile)
                    .error(R.drawable.ic_tb_profile)
                    .into(it.ivProfile)
                it.ivNotification.show()
            }
        } else {
            mViewBinding?.let {
                it.ivProfile.loadLogo(R.drawable.ic_tb_profile)
                it.ivNotification.gone()
            }
        }
    }

    override fun onGetScheduleSuccess(data: JSONObject) {
        hideLoading()
    }

    /**
     * Only failures show a popup; the success callbacks here just dismiss the loader.
     */
    override fun onGetScheduleFailed(errorMessage: String) {
        showPopUp(errorMessage)
        hideLoading()
    }

    override fun onGetNewsSuccess(jsonObject: JSONObject) {
        hideLoading()
    }

    override fun onGetNewsError(message: String) {
        showPopUp(message)
        hideLoading()
    }

    /**
     * Valid only after `initView` has set `activityLoginResult`; calling it earlier throws on the
     * uninitialized lateinit.
     */
    fun goLogin() {
        activityLoginResult.launch(SGLoginActivity.launch(this))
    }

    /**
     * Fragments register here to receive the "view more" jumps below and should unregister to
     * leave the set.
     */
    override fun registerOnMainActivityListener(list: OnMainActivityListener) {
        mainActivityListeners.add(list)
    }

    override fun unRegisterOnMainActivityListener(list: OnMainActivityListener) {
        mainActivityListeners.remove(list)
    }

    /**
     * Jumps straight to the match page (index 1) without animation, then notifies every listener;
     * the date argument is not forwarded.
     */
    override fun onClickViewMoreMedal(date: String?) {
        mViewBinding?.vpMain?.setCurrentItem(1, false)
        for (listener in mainActivityListeners) {
            listener.onClickViewMoreMedal()
        }
    }

    /**
     * With a date, listeners get a filter request for that day; without one, they get the general
     * schedule call. For example, a date passed from the home page makes each listener filter the
     * match schedule to that date.
     */
    override fun onClickViewMoreSchedule(date: String?) {
        mViewBinding?.vpMain?.setCurrentItem(1, false)
        if (date != null) {
            for (listener in mainActivityListeners) {
                listener.onClickFilterByDate(date)
            }
        } else {
            for (listener in mainActivityListeners) {
                listener.onClickViewMoreSchedule()
            }
        }
    }

    /**
     * Back walks one page left rather than leaving: from news (3) it goes to ticket (2), and only
     * on home (0) does the default back action run.
     */
    override fun onBackPressed() {
        if (mViewBinding?.vpMain?.currentItem == 0) {
            super.onBackPressed()
        } else {
            mViewBinding?.vpMain?.currentItem?.let {
                mViewBinding?.vpMain?.setCurrentItem(it - 1)
            }
        }
    }

}
