/*
 * Shows one sport's results through three chained pickers: sport, event and round. The sport list
 * arrives as JSON in the launch intent. Each pick asks the presenter for the next level, and the
 * presenter answers through the overridden onGet...Success callbacks, which refill the view
 * model's listings. All choices live in the view model. Picking a higher level clears every lower
 * choice and hides the lists, so a result or start list only shows after a new round is picked and
 * a button is pressed.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityGamesResultDetailsBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.models.igames.IGamesEvent
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.models.igames.asIGameResultRankingMap
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.viewmodel.IGameResultDetailsViewModel
import com.aldavex.cambodia2023.views.adapters.IGameResultListAdapter
import com.aldavex.cambodia2023.views.adapters.ResultStartListAdapter
import com.aldavex.cambodia2023.views.dialogs.ChooserDialog
import org.json.JSONArray

class IGameResultDetailsActivity :
    BaseV2Activity<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, ActivityGamesResultDetailsBinding>(),
    MatchEventScheduleInteractorV2.View {

    /**
     * Scoped to this activity through viewModels(), so the choices and listings survive a
     * configuration change, while the dialogs and adapters here are recreated.
     */
    private val viewModel: IGameResultDetailsViewModel by viewModels()
    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()
    /**
     * Each picker's callback dismisses its own dialog through this field. Every time a picker
     * opens, the field is replaced with the new dialog.
     */
    private var sortChooserDialog: ChooserDialog? = null
    private var eventChooserDialog: ChooserDialog? = null
    private var roundChooserDialog: ChooserDialog? = null
    /**
     * Lazy, so it is created on first use by initRecyclerStartList or the start-list button.
     */
    internal val startListAdapter: ResultStartListAdapter by lazy {
        ResultStartListAdapter()
    }
    private val iGameResultListAdapter: IGameResultListAdapter by lazy {
        IGameResultListAdapter()
    }

    companion object {
        /**
         * The extra keys "sportId" and "sport" must match what initView reads. The sports are
         * stored as a JSON string rather than a Parcelable list.
         */
        fun launch(context: Context, sportId: String? = null, sports: List<IGamesSport>) {
            val intent = Intent(context, IGameResultDetailsActivity::class.java)
            if (sportId != null) {
                intent.putExtra("sportId", sportId)
            }
            intent.putExtra("sport", Gson().toJson(sports))
            context.startActivity(intent)
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater) =
        ActivityGamesResultDetailsBinding.inflate(inflater)

    override fun initView() {
        // "sportId" is read only when "sport" is present. If no sport matches that id, sportChoose
        // becomes null and events are still requested with a null sport id.
        if (intent.hasExtra("sport")) {
            val sportsData = intent.getStringExtra("sport")
            val type = object : TypeToken<List<IGamesSport>>() {}.type
            val sports = Gson().fromJson<List<IGamesSport>>(sportsData, type)
            viewModel.sportListing.clear()
            viewModel.sportListing.addAll(sports.map {
                // A sport with no localized name still appears in the picker, but with an empty
                // label.
                ChooserModel(it.id, it.localizeName(this) ?: "")
            })
            if (intent.hasExtra("sportId")) {
                val sportId = intent.getStringExtra("sportId")
                viewModel.sportChoose = viewModel.sportListing.firstOrNull { it.id == sportId }
                setSportFilter()
                getSportEvents()
            }
        }
        mViewBinding?.run {
            tvFilterSports.setSafeOnClickListener {
                showSportChoose()
            }
            tvFilterEvent.setSafeOnClickListener {
                showEventChoose()
            }
            tvFilterRound.setSafeOnClickListener {
                showRoundsChoose()
            }
            // This only requests data. The ranking adapter is filled later in
            // onGetRoundResultRankingSuccess.
            buttonResult.setSafeOnClickListener {
                rvStartList.visibility = View.GONE
                rvResultRanking.visibility = View.VISIBLE
                rvResultVs.visibility = View.GONE
                getRoundResultRanking()
            }
            buttonStartList.setSafeOnClickListener {
                rvStartList.visibility = View.VISIBLE
                rvResultRanking.visibility = View.GONE
                rvResultVs.visibility = View.GONE
                // The start list is built from the already selected round's participants, with no
                // request. When roundSelected is null the list is shown but its content is not
                // changed.
                viewModel.roundSelected?.partAthletesList
                    ?.let {
                        val data =
                            it.asIGameResultRankingMap()
                                ?.mapNotNull { entry ->
                                    entry.value
                                }?.flatten()?.let { list ->
                                    arrayListOf<IGameRoundResultRanking>().apply {
                                        // This blank first item matches the leading empty entry
                                        // the ranking list gets. For example, three flattened
                                        // participants give four adapter items.
                                        add(IGameRoundResultRanking())
                                        addAll(list)
                                    }

                                }
                        data?.run {
                            startListAdapter.setData(this)
                        }
                    }
            }
            initRecyclerStartList()
            initRecyclerResult()
            toolbar.setNavigationOnClickListener {
                this@IGameResultDetailsActivity.onBackPressed()
            }
        }
    }

    private fun initRecyclerStartList() {
        mViewBinding?.run {
            rvStartList?.run {
                setHasFixedSize(true)
                adapter = startListAdapter
            }
        }
    }

    private fun initRecyclerResult() {
        mViewBinding?.run {
            rvResultRanking?.run {
                setHasFixedSize(true)
                adapter = iGameResultListAdapter
            }
        }
    }

    /**
     * Preliminary and knockout are always disabled here. Result and start list are enabled only
     * once a round id is chosen.
     */
    fun setFilter() {
        setSportFilter()
        setEventFilter()
        setRoundsFilter()
        mViewBinding?.run {
            buttonPreliminary.isEnabled = false
            buttonKnockout.isEnabled = false
            buttonResult.isEnabled = viewModel.roundChoose != null
            buttonStartList.isEnabled = viewModel.roundChoose != null
        }
    }


    private fun setSportFilter() {
        mViewBinding?.run {
            tvFilterSports.text = viewModel.sportChoose?.name
        }
    }

    private fun showSportChoose() {
        sortChooserDialog =
            ChooserDialog(viewModel.sportListing, viewModel.sportChoose?.id ?: "", getString(R.string.filter)) {
                sortChooserDialog?.dismissAllowingStateLoss()
                viewModel.sportChoose = it
                // The event and round belong to the old sport, so they are cleared before the
                // labels are refreshed and the new events are requested.
                viewModel.roundChoose = null
                viewModel.roundSelected = null
                viewModel.eventChoose = null
                hideAllListing()
                setFilter()
                getSportEvents()
            }.also { it.show(supportFragmentManager, "sport") }
    }

    private fun getSportEvents() {
        // The second argument is always null here, so events are filtered only by sport id.
        mPresenter.onGetEvents(viewModel.sportChoose?.id, null)
    }

    /**
     * Replaces rather than appends, so only the latest sport's events are offered. Events with a
     * null id or name are kept, with empty strings.
     */
    override fun onGetEventsSuccess(data: JSONArray) {
        super.onGetEventsSuccess(data)
        val events = IGamesEvent.fromJsonArray(data)
        viewModel.eventListing.clear()
        viewModel.eventListing.addAll(events.map { ChooserModel(it.id ?: "", it.name ?: "") })
    }

    private fun showEventChoose() {
        eventChooserDialog =
            ChooserDialog(viewModel.eventListing, viewModel.eventChoose?.id ?: "", getString(R.string.filter)) {
                eventChooserDialog?.dismissAllowingStateLoss()
                viewModel.eventChoose = it
                // The round depends on the event, so it is reset before the rounds for this sport
                // and event pair are requested.
                viewModel.roundChoose = null
                viewModel.roundSelected = null
                hideAllListing()
                setFilter()
                getRounds()
            }.also {
                it.show(supportFragmentManager, "event")
            }

    }

    private fun setEventFilter() {
        mViewBinding?.run {
            tvFilterEvent.text = viewModel.eventChoose?.name
        }
    }

    private fun getRounds() {
        mPresenter.onGetRounds(
            viewModel.sportChoose?.id,
            eventId = viewModel.eventChoose?.id
        )
    }

    private fun showRoundsChoose() {
        roundChooserDialog =
            ChooserDialog(viewModel.roundChooseListing, viewModel.roundChoose?.id ?: "", getString(R.string.filter)) {
                roundChooserDialog?.dismissAllowingStateLoss()
                viewModel.roundChoose = it
                // roundChoose holds only the chooser entry. The view model's onChooseRound is
                // called with it before roundSelected is read for the venue view.
                viewModel.onChooseRound(it)
                viewModel.roundSelected?.let { round ->
                    mViewBinding?.run {
                        // The venue view is updated only when the view model has a selected round.
                        venueView.setData(round)
                    }
                }
                hideAllListing()
                setFilter()
            }.also { it.show(supportFragmentManager, "round") }
    }

    /**
     * Called on every picker change, so lists from an earlier selection are not left visible until
     * Result or Start list is pressed again.
     */
    private fun hideAllListing() {
        mViewBinding?.run {
            rvResultRanking.hide()
            rvResultVs.hide()
            rvStartList.hide()
        }
    }

    private fun setRoundsFilter() {
        mViewBinding?.run {
            tvFilterRound.text = viewModel.roundChoose?.name
        }
    }

    override fun onGetRoundsSuccess(data: JSONArray) {
        super.onGetRoundsSuccess(data)
        // roundList keeps the full rounds, and roundChooseListing keeps their id/name pairs in the
        // same order.
        val rounds = IGameRound.fromJsonArrayV1(data)
        viewModel.roundList.clear()
        viewModel.roundList.addAll(rounds)
        viewModel.roundChooseListing.clear()
        viewModel.roundChooseListing.addAll(rounds.map { ChooserModel(it.id ?: "", it.name ?: "") })
    }

    /**
     * The ranking is requested by the chooser entry's id, which is null when no round is chosen.
     */
    fun getRoundResultRanking() {
        mPresenter.onGetRoundResultRanking(
            viewModel.roundChoose?.id
        )
    }

    /**
     * Runs in two passes. First it fills in each ranking in the response. Then it copies scores
     * onto the selected round's participants, which are what get displayed.
     */
    override fun onGetRoundResultRankingSuccess(data: JSONArray, round: String?) {
        super.onGetRoundResultRankingSuccess(data, round)
        // Fill in participant icon and athlete name from the selected round's participants
        val list = IGameRoundResultRanking.fromJson(data).map { ranking ->
            viewModel.roundSelected?.run {
                // A selected round with no participant list, like a null roundSelected, skips
                // the loop entirely. The icon comes from the entry whose part
                // code matches, and the name comes from the first athlete whose code matches.
                for (i in 0 until (partAthletesList?.size ?: 0)) {
                    partAthletesList?.get(i)?.run {
                        // Matching is done per participant entry. If several entries match, the
                        // last one sets the icon, and the last entry with a matching athlete sets
                        // the name.
                        if (ranking.partCode == part?.code) {
                            ranking.icon = part?.icon
                        }
                        val athlete = (aths?.firstOrNull {
                            it.code == ranking.athCode
                        })
                        if (athlete != null) {
                            ranking.athName = athlete.getDisplayName()
                        }
                    }
                }
            }
            ranking
        }
        // Copy scores onto the round's participant list, then show it sorted below a header row
        viewModel.roundSelected?.partAthletesList?.asIGameResultRankingMap()
            ?.mapNotNull { it.value }?.flatten()
            ?.run {
                // Only participants of the selected round are shown. Response entries with no
                // matching participant are dropped. Participants missing from the response keep
                // their existing score and winner flag.
                val mergeResult = this.map { ranking ->
                    for (i in 0 until list.size) {
                        // The first response entry with the same athlete code wins. For example,
                        // if athlete A1 appears at indexes 2 and 5, the score comes from index 2.
                        if (list[i].athCode == ranking.athCode) {
                            ranking.score = list[i].score
                            ranking.winnerFlag = list[i].winnerFlag
                            break
                        }
                    }
                    ranking
                }
                val dataList = arrayListOf<IGameRoundResultRanking>().apply {
                    add(0, IGameRoundResultRanking())
                    // Sorting uses the model's own natural ordering, and the blank item at index 0
                    // stays first because it is added before the sorted entries.
                    addAll(mergeResult.sorted())
                }
                iGameResultListAdapter.setData(dataList)
            }
    }

    /**
     * Forwards the presenter's loading state to the base activity's loading indicator.
     */
    override fun showScheduleLoading() {
        super.showScheduleLoading()
        showLoading()
    }

    /**
     * Hides the base activity's loading indicator when the presenter finishes loading.
     */
    override fun hideScheduleLoading() {
        super.hideScheduleLoading()
        hideLoading()
    }
}
