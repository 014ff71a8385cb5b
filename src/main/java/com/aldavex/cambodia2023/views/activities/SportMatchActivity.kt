/*
 * Shows one sport's rounds as a sticky-header list and loads the data through the presenter, whose
 * success and failure callbacks come back into this activity. `initView` reads the launch extras.
 * If an event or venue id was passed, the event filter is hidden and rounds are requested straight
 * away. Otherwise the sport's events are fetched first to build the filter choices, and then
 * rounds are requested for the chosen event. The chosen event is kept in saved state across
 * recreation. Per-round results are fetched for the rounds queued in `viewModel.roundRequestList`,
 * merged into the adapter rows, and the loading overlay is hidden once that queue is empty.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySportEventBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResult
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.models.igames.IGamesEvent
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.models.igames.getParticipants
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.viewmodel.SportMatchViewModel
import com.aldavex.cambodia2023.views.adapters.MatchScheduleAdapterV1
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import com.aldavex.cambodia2023.views.dialogs.SportRoundResultDialog
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.json.JSONArray

/**
 * Open so subclasses can replace `setDataOnRoundSuccess`, `onChooseEvent` and `showChooseEvent`.
 */
open class SportMatchActivity : BaseV2Activity<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, ActivitySportEventBinding>(),
    MatchEventScheduleInteractorV2.View {

    internal var sportIntent: IGamesSport? = null
    /**
     * When non-null, this hides the event filter and also replaces the chooser selection as the
     * event filter in `getRounds`.
     */
    protected var eventId: String? = null
    private var venueId: String? = null
    /**
     * An empty date extra is turned into null in `initView`, so the presenter never receives "".
     */
    private var dateIntent: String? = null
    /**
     * Restored from the bundle in `onCreate` after `super.onCreate`, and only defaulted to the
     * "All Events" item when still null.
     */
    protected var selectEvent: ChooserModel? = null
    /**
     * Rebuilt on every successful events load, with the "All Events" item (empty id) always first.
     */
    protected var chooseEvents: MutableList<ChooserModel> = arrayListOf()
    private var chooseEventDialog: ChooserDialog? = null

    protected val viewModel: SportMatchViewModel by viewModels()
    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySportEventBinding = ActivitySportEventBinding.inflate(inflater)
    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()


    /**
     * Lazy so the click handler can capture `sportIntent` as it is at click time; a tapped row
     * opens its details together with the current sport.
     */
    protected val matchScheduleAdapterV1 by lazy {
        MatchScheduleAdapterV1().apply {
            onItemClick = {
                SportEventDetailsActivity.launch(this@SportMatchActivity, sportIntent, it)
            }
        }
    }

    override fun isStatusBarDark(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            selectEvent = it.getSerializable(EXTRA_EVENT) as ChooserModel?
        }
    }

    override fun initView() {
        // `launch` always puts the "date" extra, so `hasExtra` is true even when the value is null
        // or empty.
        if (intent.hasExtra("date")) {
            dateIntent = intent.getStringExtra("date")
            if (dateIntent.isNullOrEmpty()) {
                dateIntent = null
            }
        }
        // Nothing is loaded without a sport extra, but the toolbar, list and refresh handler below
        // are still set up.
        if (intent.hasExtra("sport")) {
            this.sportIntent = intent.getSerializableExtra("sport") as IGamesSport?
            this.sportIntent?.icon?.let { mViewBinding?.imvSport?.loadLogo(it) }
            // As with the date, these extras exist even when null, so `eventId` and `venueId` stay
            // null unless a real value was passed.
            if (intent.hasExtra("eventId"))
                this.eventId = intent.getStringExtra("eventId")
            if (intent.hasExtra("venueId"))
                this.venueId = intent.getStringExtra("venueId")

            getEvents()
        }
        mViewBinding?.apply {
            toolbar.apply {
                title = sportIntent?.localizeName(this@SportMatchActivity)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
            rvSportEvent.apply {
                adapter = matchScheduleAdapterV1
                addItemDecoration(StickyRecyclerHeadersDecoration(matchScheduleAdapterV1))
            }
            swipeRefreshLayout.setOnRefreshListener {
                // The swipe spinner is stopped at once because progress is shown by the
                // `layoutLoading` overlay instead.
                swipeRefreshLayout.isRefreshing = false
                getEvents()
            }
            tvFilterEvent.setSafeOnClickListener { showChooseEvent() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_EVENT, selectEvent)
    }

    //======= Interactor View  ===========================================================================================================
    private fun getEvents() {
        if (isFilterByEventOrVenue()) {
            mViewBinding?.tvFilterEvent?.hide()
            getRounds()
        } else {
            showLoading()
            // The null second argument requests events without any extra filter.
            mPresenter.onGetEvents(sportIntent?.id, null)
        }
    }

    override fun onGetEventsSuccess(data: JSONArray) {
        super.onGetEventsSuccess(data)
        val events = IGamesEvent.fromJsonArray(data)
        chooseEvents.clear()
        // The empty id is what `getRounds` reads as "no event filter".
        val all = ChooserModel("", "All Events")
        chooseEvents.add(all)
        // Keeps a selection restored from saved state instead of resetting it to "All Events"
        // after each reload.
        if (selectEvent == null)
            selectEvent = all
        events.map {
            // Events with a missing id or name get "" for it.
            chooseEvents.add(ChooserModel(it.id ?: "", it.name ?: ""))
        }
        setFilter()
        getRounds()
    }

    override fun onGetEventsFailed(errorMessage: String) {
        super.onGetEventsFailed(errorMessage)
        // The no-data text appears only if the list is already empty; rows from an earlier load
        // stay visible.
        mViewBinding?.tvNoData?.visibility = if (matchScheduleAdapterV1.itemCount == 0) View.VISIBLE else View.GONE
        hideLoading()
    }

    //--- get rounds ---------------------------------------------------------------
    protected fun getRounds() {
        showLoading()
        // With an intent `eventId`, that id is used and the chooser selection is ignored.
        val isResult: Boolean = isResult()
        if (isResult) {
            mPresenter.onGetRounds(sportIntent?.id, dateIntent, eventId, venueId)
        } else {
            // The "All Events" item's "" becomes null, so no event filter is sent; an id of "E1"
            // is sent as "E1".
            val event = selectEvent?.id.takeIf { !it.isNullOrEmpty() }
            mPresenter.onGetRounds(
                sportIntent?.id,
                dateIntent,
                event,
                venueId
            )
        }
    }

    private fun isFilterByEventOrVenue(): Boolean = eventId != null || venueId != null

    private fun isResult(): Boolean = eventId != null

    override fun onGetRoundsSuccess(data: JSONArray) {
        super.onGetRoundsSuccess(data)
        try {
            val mRounds = IGameRound.fromJsonArrayV1(data)
            setDataOnRoundSuccess(mRounds)
            mViewBinding?.apply {
                if (isFilterByEventOrVenue()) {
                    tvFilterEvent.gone()
                } else {
                    // Example: no rounds with "All Events" selected hides the filter; no rounds
                    // with a specific event selected keeps it visible so the user can switch back.
                    tvFilterEvent.visibility =
                        if (mRounds.isEmpty() && selectEvent?.id.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                tvNoData.visibility = if (mRounds.isEmpty()) View.VISIBLE else View.GONE
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The list is copied into a new ArrayList before it goes to the adapter; an override must call
     * `hideLoading` itself or the overlay stays up.
     */
    protected open fun setDataOnRoundSuccess(list: List<IGameRound>) {
        val roundList = ArrayList(list)
        matchScheduleAdapterV1.setData(roundList)
        hideLoading()
    }

    override fun onGetRoundsFailed(errorMessage: String) {
        super.onGetRoundsFailed(errorMessage)
        hideLoading()
    }

    protected fun setFilter() {
        mViewBinding?.tvFilterEvent?.text = selectEvent?.name
    }

    protected open fun onChooseEvent() {}

    protected open fun showChooseEvent() {
        // The cast relies on `chooseEvents` being an ArrayList, as its initial value is. On a
        // pick, the dialog is dismissed, the selection and label are updated, the hook runs and
        // rounds are reloaded, in that order.
        chooseEventDialog = ChooserDialog(chooseEvents as ArrayList<ChooserModel>, selectEvent?.id ?: "", getString(R.string.filter)) {
            chooseEventDialog?.dismissAllowingStateLoss()
            selectEvent = it
            setFilter()
            onChooseEvent()
            getRounds()
        }.also { it.show(supportFragmentManager, "") }
    }
    //------------------------------------------------------------------------------

    //--- get results ---------------------------------------------------------------

    protected fun getResults() {
        // Requests one result per queued round, versus or ranking. A null entry goes down the
        // ranking path with a null id. Entries leave the queue only in the success callbacks.
        for (round in viewModel.roundRequestList) {
            if (round?.isVersus() == true) {
                getResult(round.id)
            } else {
                getRankingResult(round?.id)
            }
        }
    }

    private fun getResult(round: String? = null) {
        mPresenter.onGetRoundsResultVersus(round)
    }

    override fun onGetRoundsResultVersusFailed(errorMessage: String) {
        super.onGetRoundsResultVersusFailed(errorMessage)
        hideLoading()
    }

    override fun onGetRoundsResultVersusSuccess(data: JSONArray, round: String?) {
        super.onGetRoundsResultVersusSuccess(data, round)
        try {
            // A null parse result leaves the queue unchanged, so loading is not hidden from this
            // callback.
            IGameRoundResult.fromJson(data)?.let { result ->
                for (i in 0 until matchScheduleAdapterV1.getDatas().size) {
                    val r = matchScheduleAdapterV1.getDatas()[i]
                    // Rows are matched by round id; only the first match gets the result and is
                    // removed from the queue.
                    if (round == r.id) {
                        viewModel.roundRequestList.remove(r)
                        r.vsResult = result
                        matchScheduleAdapterV1.notifyDataSetChanged()
                        break
                    }
                }
                // Loading is hidden only after every queued round has been answered; the failure
                // callbacks hide it immediately.
                if (viewModel.roundRequestList.isEmpty()) {
                    hideLoading()
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun getRankingResult(round: String? = null) {
        mPresenter.onGetRoundResultRanking(round)
    }

    override fun onGetRoundResultRankingFailed(errorMessage: String) {
        super.onGetRoundResultRankingFailed(errorMessage)
        hideLoading()
    }

    override fun onGetRoundResultRankingSuccess(data: JSONArray, round: String?) {
        super.onGetRoundResultRankingSuccess(data, round)
        try {
            val results = IGameRoundResultRanking.fromJson(data)
            for (i in 0 until matchScheduleAdapterV1.getDatas().size) {
                val r = matchScheduleAdapterV1.getDatas()[i]
                if (round == r.id) {
                    viewModel.roundRequestList.remove(r)
                    // Each ranking entry takes the icon of the participant whose code equals its
                    // `partCode`. Entries are changed in place and kept when no participant
                    // matches.
                    val newResults = results.map {
                        (r.partAthletesList?.getParticipants() ?: listOf()).find { participant ->
                            participant.code == it.partCode
                        }?.let { p -> it.icon = p.icon }
                        it
                    }
                    r.rankingResult = newResults
                    matchScheduleAdapterV1.notifyDataSetChanged()
                    break
                }
            }
            if (viewModel.roundRequestList.isEmpty()) {
                hideLoading()
            }
        } catch (_: Exception) {
        }
    }
    //------------------------------------------------------------------------------

    override fun showLoading() {
        mViewBinding?.layoutLoading?.show()
    }

    override fun hideLoading() {
        // Unlike `showLoading`, this also calls the base implementation before hiding the overlay.
        super.hideLoading()
        mViewBinding?.layoutLoading?.hide()
    }

    private fun showRoundResultDialog(round: IGameRound) {
        // Opens a dialog for one round, passing the current sport along with it.
        SportRoundResultDialog(round, sportIntent).show(supportFragmentManager, "")
    }
    //------------------------------------------------------------------------------

    companion object {
        /**
         * Bundle key under which `selectEvent` is saved and restored.
         */
        private const val EXTRA_EVENT = "event"
        fun launch(
            context: Context,
            sport: IGamesSport,
            date: String? = null,
            eventId: String? = null,
            venueId: String? = null
        ) {
            // Null arguments are still put as extras; `initView` treats those null values as
            // absent.
            val intent = Intent(context, SportMatchActivity::class.java)
            intent.putExtra("sport", sport)
            intent.putExtra("date", date)
            intent.putExtra("eventId", eventId)
            intent.putExtra("venueId", venueId)
            context.startActivity(intent)
        }
    }
}
