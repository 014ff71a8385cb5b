/*
 * Drives the home screen, which is a scroll view holding upcoming items, a horizontal shop list,
 * medal rankings, a horizontal schedule strip, sponsors, news and an advertise banner. Each
 * section is bound from JSON or models cached in HomeViewModel when present, and otherwise fetched
 * through a presenter. MatchEventSchedulesPresenterV2 returns medal and game-date results through
 * this fragment's View callbacks, while sponsors, news and advertises each use a new presenter
 * with an anonymous View. The isLoadFromWeb preference decides whether the medal and schedule
 * sections are fetched and shown or replaced by a banner card. Success handlers store results in
 * the view model so a recreated view can bind them again without a request.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentHomeBinding
import com.aldavex.cambodia2023.databinding.ViewDetailMedalRankingItemBinding
import com.aldavex.cambodia2023.interactors.AdvertiseInteractor
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.interactors.NewsInteractor
import com.aldavex.cambodia2023.interactors.SponsorInteractor
import com.aldavex.cambodia2023.models.ScheduleModel
import com.aldavex.cambodia2023.models.igames.IGamesDate
import com.aldavex.cambodia2023.presenters.AdvertisePresenter
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.presenters.NewsPresenter
import com.aldavex.cambodia2023.presenters.SponsorPresenter
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.formatDate
import com.aldavex.cambodia2023.utils.formatMonthForSticky
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.getCount
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadBanner
import com.aldavex.cambodia2023.utils.loadCircle
import com.aldavex.cambodia2023.viewmodel.HomeViewModel
import com.aldavex.cambodia2023.views.activities.WebViewNewsActivity
import com.aldavex.cambodia2023.views.adapters.ScheduleDateAdapter
import com.aldavex.cambodia2023.views.adapters.ShopAdapter
import com.aldavex.cambodia2023.views.customs.MainActivityListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as the View for its own presenter and as a listener that registers itself with the host
 * activity in onAttach.
 */
class HomeFragment : BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentHomeBinding>(),
    MatchEventScheduleInteractorV2.View, MainActivityListener.OnMainActivityListener {

    /**
     * Set only when the host activity implements MainActivityListener; while it is null, schedule
     * and medal navigation taps do nothing.
     */
    private var mainActivityListener: MainActivityListener? = null
    /**
     * Assigned from outside the fragment and invoked by the donation image when it is set.
     */
    var onDonationClick: (() -> Unit)? = null
    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()
    internal val shopAdapter = ShopAdapter()
    /**
     * Tapping a schedule date asks the activity to open the full schedule at that item's startAt.
     */
    private val scheduleDateAdapter = ScheduleDateAdapter { schedule ->
        mainActivityListener?.onClickViewMoreSchedule(schedule.startAt)
    }
    /** The month listener of the last schedule bind, replaced by the next bind. */
    private var scheduleScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Scoped to the fragment rather than its view, so cached JSON and schedule lists survive a
     * recreated view.
     */
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * Lazy so that requireContext runs only after attach. This single instance is shared by the
     * shop and schedule lists, which is why callers remove it before adding it.
     */
    internal val itemDecoration by lazy {
        requireContext().let {
            CustomItemDecoration(it, R.dimen.list_item, true)
        }
    }

    override fun initView() {
        viewBinding?.run {
            svHome.viewTreeObserver.addOnScrollChangedListener {
                val y = svHome.scrollY
                // Fades the gradient in over the first 100 px of scrolling: a scrollY of 50 gives
                // alpha 0.5, and 100 gives 1.
                val alpha = y / 100F
                ivGradiant.alpha = alpha
            }
            context?.let {ctx->
                rvShop.apply {
                    layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                    adapter = shopAdapter
                    // Removing before adding keeps the same decoration from stacking when initView
                    // runs again on the same RecyclerView.
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                }
                ivDonation.setSafeOnClickListener {
                    onDonationClick?.invoke()
                }
                tvViewAllSchedule.setSafeOnClickListener { view ->
                    InitViewMatchClick(ctx)(view)
                }
                tvViewMoreMedal.setSafeOnClickListener { view ->
                    InitViewMedalClick(ctx)(view)
                }
            }
        }

        viewBinding?.run {
            svHome.viewTreeObserver.addOnScrollChangedListener {
                val y = svHome.scrollY
                val alpha = y / 100F
                ivGradiant.alpha = alpha
            }
            context?.let {
                rvShop.apply {
                    layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                    adapter = shopAdapter
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                }
                ivDonation.setSafeOnClickListener {
                    onDonationClick?.invoke()
                }
                tvViewAllSchedule.setSafeOnClickListener {
                    // Opens the schedule without a start date, unlike taps on a date in the
                    // adapter, which pass that item's startAt.
                    mainActivityListener?.onClickViewMoreSchedule()
                }
                tvViewMoreMedal.setSafeOnClickListener {
                    mainActivityListener?.onClickViewMoreMedal()
                }
            }
        }
        // Starts the upcoming section in the view lifecycle scope before the other sections are
        // bound.
        setDataUpcoming()
        // Medal and schedule data are only needed outside web mode. Cached view-model values are
        // bound directly, and only a missing cache sends a request to the presenter.
        if (!AppSharePreference.getInstance(context).isLoadFromWeb()) {
            if (viewModel.jsonArrayMedal!= null)
                setMedalData(viewModel.jsonArrayMedal!!)
            else
                getMedalSummary()
            if (viewModel.scheduleDate.isNotEmpty())
                // bindScheduleData takes an ArrayList, so the cached list is passed as one.
                bindScheduleData(viewModel.scheduleDate as ArrayList<ScheduleModel>)
            else
                getMatchSchedules()
        }
        // Sponsors load in both modes, with the cache checked first.
        if (viewModel.sponsorJson != null)
            setDataSponsor(viewModel.sponsorJson!!)
        else
            getSponsors()

        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // The swipe spinner stops at once, and progress is shown by layoutLoading from
            // fetchDatas instead.
            viewBinding?.swipeRefreshLayout?.isRefreshing = false
            fetchDatas()
        }
        setUpView()

        // Until setAdvertise binds a banner, taps on this image go to InitViewAdvertiseClick.
        viewBinding?.ivCambodia2023?.let { ivCambodia2023 ->
            ivCambodia2023.setSafeOnClickListener { view ->
                InitViewAdvertiseClick(view)
            }
        }
    }
    private fun setUpView() {
        // Web mode shows the banner card and hides schedule and medals; otherwise the reverse
        // applies.
        if (AppSharePreference.getInstance(context).isLoadFromWeb()) {
            viewBinding?.run {
                cardBanner.show()
                llSchedule.gone()
                llScheduleLabel.gone()
                llMedalParent.gone()
            }
        } else {
            viewBinding?.run {
                cardBanner.gone()
                llSchedule.show()
                llScheduleLabel.show()
                llMedalParent.show()
            }
        }
    }
    private fun fetchDatas() {
        // Loading is hidden by the sponsor and game-date callbacks and by the failure callbacks.
        // Whichever of them returns first hides it, even while other requests are still pending.
        showLoading()
        if (!AppSharePreference.getInstance(context).isLoadFromWeb()) {
            getMedalSummary()
            getMatchSchedules()
        }
        getSponsors()
    }

    /**
     * Builds a fresh NewsPresenter bound to an anonymous View. The result is cached in
     * viewModel.newsJson before it is bound, and errors show a popup.
     */
    private fun getNews() {
        context?.let { ctx ->
            val presenter = NewsPresenter()
            presenter.attachView(ctx, object : NewsInteractor.View {
                override fun onGetNewsSuccess(jsonObject: JSONObject) {
                    viewModel.newsJson = jsonObject
                    setDataNews(jsonObject)
                    hideLoading()
                }

                override fun onGetNewsError(message: String) {
                    showPopUp(message)
                    hideLoading()
                }

                override fun initView() {}

            })
            presenter.onGetNews()
        }
    }

    private fun getAdvertises() {
        context?.let { ctx ->
            val presenter = AdvertisePresenter()
            presenter.attachView(ctx, object : AdvertiseInteractor.View {

                override fun onGetAdvertiseError(message: String) {
                    // Runs the interface defaults first, then shows the message and ends loading.
                    super.onGetAdvertiseError(message)
                    showPopUp(message)
                    hideLoading()
                }

                override fun onGetAdvertiseSuccess(jsonObject: JSONObject) {
                    super.onGetAdvertiseSuccess(jsonObject)
                    // Cached so a later view can rebind the banner without a request.
                    viewModel.jsonObjectAdvertise = jsonObject
                    setAdvertise(jsonObject)
                    hideLoading()
                }

                override fun initView() {}

            })
            presenter.onGetAdvertise()
        }
    }

    private fun getSponsors() {
        context?.let { ctx ->
            val presenter = SponsorPresenter()
            presenter.attachView(ctx, object : SponsorInteractor.View {
                // Unlike news and advertise, caching here happens inside setDataSponsor.
                override fun onGetSponsorSuccess(jsonObject: JSONObject) {
                    setDataSponsor(jsonObject)
                    hideLoading()
                }

                override fun onGetSponsorError(message: String) {
                    showPopUp(message)
                    hideLoading()
                }

                override fun initView() {}

            })
            presenter.onGetSponsor()
        }
    }

    fun setDataUpcoming(){
        // Runs in the view lifecycle scope, so the work is cancelled when the view is destroyed.
        // The inner call is the overload that takes a Context, not this method.
        context?.let { ctx -> viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.setDataUpcoming(ctx)
        } }
    }
    /**
     * Only the first entry of data is used. An empty array hides the image, and any exception
     * while reading falls back to the default banner drawable.
     */
    private fun setAdvertise(jsonObject: JSONObject) {
        try {
            val array = jsonObject.getJsonArray("data")
            viewBinding?.ivCambodia2023?.let { ivCambodia2023 ->
                if (array.length() > 0) {
                    ivCambodia2023.loadBanner(array.getJsonObject(0).getStr("bannerUrl"))
                    ivCambodia2023.show()
                    // Replaces the click handler set in initView once a banner is bound.
                    ivCambodia2023.setSafeOnClickListener { view ->
                        SetAdvertiseClick(view)
                    }
                } else {
                    viewBinding?.ivCambodia2023?.gone()
                }
            }
        } catch (ex:Exception){
            viewBinding?.ivCambodia2023?.setImageResource(R.drawable.ic_default_banner)
        }
    }

    /**
     * Shows at most the first two entries of data. An empty array removes the whole section with
     * gone, and a single entry hides only the second row with hide.
     */
    fun setDataNews(jsonObject: JSONObject){
        context?.let { ctx->
            val arrayData = jsonObject.getJsonArray("data")
            viewBinding?.run {
                if (arrayData.length() > 0) {
                    llNewsLabel.show()
                    llNews.show()
                    tvViewAllNews.setSafeOnClickListener { view ->
                        WebViewNewsActivity.launch(
                            view.context,
                            getNewsWebUrl()
                        )
                    }
                    val jsonObjectNews = arrayData.getJsonObject(0)
                    // The title is picked from the item's locales array by getLocalize for the
                    // current context.
                    tvNews1.text = jsonObjectNews.getJsonArray("locales").getLocalize(ctx, "title")
                    ivNews1.loadBanner(jsonObjectNews.getStr("imageUrl"))
                    tvDateNews1.text = jsonObjectNews.getStr("publishedAt").formatDate(ctx)
                    llNews1.setSafeOnClickListener { view ->
                        WebViewNewsActivity.launch(
                            view.context,
                            getNewsWebUrl() + "/" + jsonObjectNews.getStr("id")
                        )
                    }
                    if (arrayData.length() > 1) {
                        val jsonObjectNews2 = arrayData.getJsonObject(1)
                        tvNews2.text =
                            jsonObjectNews2.getJsonArray("locales").getLocalize(ctx, "title")
                        ivNews2.loadBanner(jsonObjectNews2.getStr("imageUrl"))
                        tvDateNews2.text = jsonObjectNews2.getStr("publishedAt").formatDate(ctx)
                        llNews2.show()
                        llNews2.setSafeOnClickListener { view ->
                            WebViewNewsActivity.launch(
                                view.context,
                                getNewsWebUrl() + "/" + jsonObjectNews2.getStr("id")
                            )
                        }
                    } else {
                        llNews2.hide()
                    }
                } else {
                    llNewsLabel.gone()
                    llNews.gone()
                }
            }
        }

    }

    /**
     * The English locale gets one news path and any other language gets the localized one.
     * requireContext throws if the fragment is detached, and this runs from click handlers.
     */
    private fun getNewsWebUrl(): String {
        val ctx = requireContext()
        return if (isEnglish(ctx)) "https://games-portal.example/news-mobile" else "https://games-portal.example/km/news-mobile"
    }

    private fun setDataSponsor(jsonObject: JSONObject) {
        // Caching before binding lets initView reuse the sponsors after the view is recreated.
        viewModel.sponsorJson = jsonObject
        viewBinding?.sponsorViewHome?.setData(jsonObject)
    }

    private fun setDataShop() {
        context?.let { ctx->
            lifecycleScope.launch(Dispatchers.Main) {
                this@HomeFragment.setDataShop(ctx)
            }
        }
    }

    private fun setMonth(schedule: ScheduleModel) {
        // Turns the schedule's startAt into the sticky month label, and does nothing while
        // detached.
        context?.let {
            val month = schedule.startAt.formatMonthForSticky(it)
            viewBinding?.tvMonth?.run {
                text = month
            }
        }
    }

    @Deprecated("Use new api")
    private fun setSchedule(data: JSONObject) {
        viewBinding?.tvViewAllSchedule
        context?.let { ctx ->
            val schedulesArray = data.optJSONArray("matchResultByDays") ?: JSONArray()
            val schedules = arrayListOf<ScheduleModel>()
            schedules.addAll(ScheduleModel.createsObjectsFromJson(schedulesArray))

            viewBinding?.rvSchedule?.run {
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = scheduleDateAdapter
                addItemDecoration(itemDecoration)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The first fully or partly visible position picks which schedule's month
                        // heads the strip.
                        setMonth(schedules[(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()])
                    }
                })
            }
            setMonth(schedules[0])
            scheduleDateAdapter.addItems(schedules)
            viewBinding?.llSchedule?.let { llSchedule ->
                llSchedule.show()
            }
            viewBinding?.llMedal?.removeAllViews()
            val medalSummary = data.optJSONArray("medalSummary") ?: JSONArray()
            if (medalSummary.length() > 0) {
                val sizeData = medalSummary.length()
                for (index in 0 until sizeData) {
                    val jsonItemObject = medalSummary.optJSONObject(index)
                    // Missing counts read as 0 through optInt, and a missing inner object becomes
                    // an empty one.
                    val medals = jsonItemObject.optJSONObject("medalSummary") ?: JSONObject()
                    val binding = ViewDetailMedalRankingItemBinding
                        .inflate(LayoutInflater.from(ctx))
                    binding.run {
                        tvRank.text = jsonItemObject.optString("ranking")
                        tvCountryName.text = (jsonItemObject.optJSONArray("locales") ?: JSONArray()).getLocalize(ctx, "name")
                        tvGold.text = medals.optInt("GOLD").getCount()
                        tvSilver.text = medals.optInt("SILVER").getCount()
                        tvBronze.text = medals.optInt("BRONZE").getCount()
                        tvTotal.text = medals.optInt("totalMedal").getCount()
                        ivMedal.loadCircle(jsonItemObject.getJsonObject("logo").optString("fileUrl"))
                    }
                    viewBinding?.llMedal?.addView(binding.root)
                }
                // With rows present the view-more link shows and the no-data text is removed; an
                // empty summary does the reverse.
                viewBinding?.tvViewMoreMedal?.show()
                viewBinding?.tvMedalNoData?.gone()
            } else {
                viewBinding?.tvViewMoreMedal?.gone()
                viewBinding?.tvMedalNoData?.show()
            }
        }
    }

    /**
     * Can be called again with new data. The snap helper is attached once, and the previous month
     * listener is removed before a new one is added and remembered.
     */
    internal fun bindScheduleData(schedules: ArrayList<ScheduleModel>) {

        viewBinding?.rvSchedule?.run {
            // attachToRecyclerView installs an OnFlingListener and throws IllegalStateException if
            // one is already set, so a non-null listener means a snap helper is already attached.
            if (onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(this)
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = scheduleDateAdapter
            // Clears existing decorations so that only the shared itemDecoration is added
            // afterwards.
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
            addItemDecoration(itemDecoration)
            scheduleScrollListener?.let { removeOnScrollListener(it) }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast is checked first because findFirstVisibleItemPosition exists only
                    // on LinearLayoutManager.
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        setMonth(schedules[(recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()])
                    }
                }
            }.also { scheduleScrollListener = it })
        }

        // An empty list leaves the month label as it was.
        if (schedules.isNotEmpty()) {
            setMonth(schedules[0])
        }

        for (index in 0 until schedules.size) {
            val model = schedules[index]
            model.run {
                isToday()
            }
        }
        scheduleDateAdapter.addItems(schedules)
        viewBinding?.llSchedule?.let { llSchedule ->
            llSchedule.show()
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater)

    /**
     * Clears the rows, then toggles the view-more link and the no-data text. The rows themselves
     * are built by loadMedalData on Dispatchers.Default in the view lifecycle scope.
     */
    private fun setMedalData(data: JSONArray) {
        viewBinding?.let { binding ->
            context?.let { ctx ->
                binding.llMedal.removeAllViews()
                if (data.length() > 0) {
                    binding.tvViewMoreMedal.show()
                    binding.tvMedalNoData.gone()
                    try {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                            loadMedalData(data, this@HomeFragment, ctx, binding)
                        }
                    }
                    catch (_:Exception) {}
                } else {
                    binding.tvViewMoreMedal.gone()
                    binding.tvMedalNoData.show()
                }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering lets the activity call back into this fragment, for example through
        // onClickFilterByDate.
        if (context is MainActivityListener) {
            mainActivityListener = context
            mainActivityListener?.registerOnMainActivityListener(this)
        }
    }

    private fun getMatchSchedules() {
        // The result arrives in onGetGameDateSuccess or onGetGameDateFailed.
        mPresenter.onGetGameDate(false)
    }

    private fun getMedalSummary() {
        mPresenter.onGetMedalSummary()
    }

    override fun onGetMedalSummarySuccess(data: JSONArray) {
        // Cached before binding so initView can skip the request next time. This path does not
        // hide loading.
        viewModel.jsonArrayMedal = data
        setMedalData(data)
    }

    override fun onGetMedalSummaryFailed(errorMessage: String) {
        // Runs the interface default and then ends loading. No popup is shown here, unlike the
        // news and sponsor errors.
        super.onGetMedalSummaryFailed(errorMessage)
        hideLoading()
    }

    override fun onGetGameDateFailed(errorMessage: String) {
        super.onGetGameDateFailed(errorMessage)
        hideLoading()
    }

    override fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {
        super.onGetGameDateSuccess(data, isRefresh)
        context?.let { ctx->
            val dataJson = IGamesDate.fromJsonArray(data)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                bindGameDates(this, dataJson, ctx)
            }
            // Runs right after launch returns, without waiting for bindGameDates to finish.
            hideLoading()
        }
    }

    override fun showLoading() {
        viewBinding?.layoutLoading?.apply {
            show()
        }
    }

    override fun hideLoading() {
        viewBinding?.layoutLoading?.apply {
            hide()
        }
    }

    /**
     * Date filtering requests from the activity have no effect on the home screen.
     */
    override fun onClickFilterByDate(date: String?) {}
}
