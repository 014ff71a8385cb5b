/*
 * Shows the results of one competition round, either as a head-to-head card plus an athlete
 * ranking or as a ranking list alone. The round arrives as JSON in the arguments. Participants
 * come from the local database, or from the presenter when the database is empty, and are kept in
 * the view model. The round's participant athletes then set flags and give a provisional ranking,
 * after which the versus or ranking result is requested according to round.isVersus(). The
 * view-model lists participants and iGameParticipantAthletes are shared state that the result
 * callbacks read, so they must be filled before those callbacks run.
 */
package com.aldavex.cambodia2023.views.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentSportMatchDetailsBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.igames.IGameParticipant
import com.aldavex.cambodia2023.models.igames.IGameParticipantAthletes
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResult
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.models.igames.asIGameResultRankingList
import com.aldavex.cambodia2023.models.igames.participants
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.viewmodel.SportRoundResultViewModel
import com.aldavex.cambodia2023.views.adapters.SportResultRankingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

class SportMatchDetailsFragment :
    BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentSportMatchDetailsBinding>(),
    MatchEventScheduleInteractorV2.View {

    companion object {
        /**
         * Gson stores the round as JSON under the key "round". A null round leaves the bundle
         * empty, so onCreate keeps round null and every later presenter request passes a null id.
         */
        fun newInstance(
            round: IGameRound? = null
        ): SportMatchDetailsFragment {
            val fragment = SportMatchDetailsFragment()
            val bundle = Bundle()
            round?.let {
                bundle.putString("round", Gson().toJson(round))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Restored from the arguments in onCreate. It stays null when newInstance got no round.
     */
    private var round: IGameRound? = null

    override var mPresenter = MatchEventSchedulesPresenterV2()

    /**
     * Created on first use. This one instance is attached to rvRoundResult and receives every
     * setData call in this fragment.
     */
    internal val sportResultRankingAdapter by lazy {
        SportResultRankingAdapter()
    }

    /**
     * Scoped to this fragment by viewModels(), so its participant lists outlive a configuration
     * change of this fragment.
     */
    private val viewModel: SportRoundResultViewModel by viewModels()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentSportMatchDetailsBinding {
        return FragmentSportMatchDetailsBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey("round")) {
                // Parsed only when the key exists, so a missing round leaves the field null
                // instead of parsing a null string.
                round = Gson().fromJson(bundle.getString("round"), IGameRound::class.java)
            }
        }
    }

    override fun initView() {
        /**
         * check participants from database
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so this lookup is cancelled if the view is
            // destroyed before it finishes.
            val participants  = AppDatabase(requireContext()).participantDao().getAll()
            // With an empty table the remote fetch is used. Its success callback stores the
            // participants and then requests the athletes itself.
            if(participants.isEmpty()){
                /**
                 * get participants from remote if empty
                 */
                mPresenter.onGetParticipants()
            } else {
                viewModel.participants.apply {
                    clear()
                    addAll(participants)
                }
                // Uses the athlete list already embedded in the round instead of requesting it. If
                // partAthletesList is null, no round result is requested until the user pulls to
                // refresh.
                round?.partAthletesList?.let {
                    onGetParticipantsAthletesSuccess(it)
                }
            }
        }
        // Attached synchronously, before the coroutine above can deliver any data.
        viewBinding?.rvRoundResult?.adapter = sportResultRankingAdapter
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            // The swipe spinner is stopped at once and the layoutLoading overlay shows progress
            // instead.
            viewBinding?.swipeRefreshLayout?.isRefreshing = false
            // getParticipantsAthletes calls showLoading again, and the visibility check in
            // showLoading makes that second call do nothing.
            showLoading()
            /**
             * get participants athletes
             */
            getParticipantsAthletes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onGetParticipantsSuccess(data: JSONArray) {
        super.onGetParticipantsSuccess(data)
        /**
         * Json to data class
         */
        val participants = IGameParticipant.fromJsonArray(data)
        /**
         * add for search
         * firstOrNull { it.id == participant.code }
         */
        viewModel.participants.apply {
            // The list is replaced rather than appended, so repeated fetches do not leave
            // duplicate participants for the code lookups.
            clear()
            addAll(participants)
        }
        // The insert runs on Dispatchers.Default in the fragment's own lifecycleScope, in parallel
        // with the athletes request below.
        lifecycleScope.launch(Dispatchers.Default) {
            AppDatabase(requireContext()).participantDao().insertAll(participants as ArrayList<IGameParticipant>)
        }
        /**
         * get participants athletes
         */
        getParticipantsAthletes()
    }

    override fun onGetParticipantsFailed(errorMessage: String) {
        super.onGetParticipantsFailed(errorMessage)
        // Clears the overlay shown by the refresh path, since no further request follows a
        // failure.
        hideLoading()
    }

    override fun onGetParticipantsAthletesSuccess(data: JSONArray) {
        super.onGetParticipantsAthletesSuccess(data)
        // Parses the JSON and hands the list to the private overload, which continues the chain.
        onGetParticipantsAthletesSuccess(IGameParticipantAthletes.fromJsonArray(data))
    }

    private fun getParticipantsAthletes() {
        showLoading()
        mPresenter.onGetParticipantsAthletes(round?.id)
    }

    private fun onGetRoundResult() {
        showLoading()
        // Comparing with true treats a null round as a ranking round.
        if (round?.isVersus() == true) {
            mPresenter.onGetRoundsResultVersus(round?.id)
        } else {
            mPresenter.onGetRoundResultRanking(round?.id)
        }
    }

    override fun onGetParticipantsAthletesFailed(errorMessage: String) {
        super.onGetParticipantsAthletesFailed(errorMessage)
        hideLoading()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onGetParticipantsAthletesSuccess(data: List<IGameParticipantAthletes>) {
        /**
         * add for search
         * firstOrNull { it.id == athlete.code }
         */
        viewModel.iGameParticipantAthletes.apply {
            clear()
            addAll(data)
        }

        /**
         * For Versus map flag
         */
        val remoteParticipants = data.participants
        // Keeps only known participants whose id equals a remote code, and writes the remote icon
        // into their flag. For example, remote codes A and B with only A stored gives [A] with A's
        // flag set. The objects in viewModel.participants are changed in place.
        val participants = arrayListOf<IGameParticipant>()
        remoteParticipants.forEach { remote ->
            val mapped = viewModel.participants.firstOrNull { it.id == remote.code }
            if (mapped != null) {
                mapped.flag = remote.icon
                participants.add(mapped)
            }
        }
        // A versus round with at least one matched participant keeps the card. Otherwise the card
        // is hidden and a provisional ranking built from the athletes is shown.
        if (round?.isVersus() == true && participants.isNotEmpty()) {
            // Versus view is filled from the round result
        } else {
            viewBinding?.cardVersusView?.gone()
            /**
             * For Ranking
             */
            if (data.isNotEmpty()) {
                val iGameRoundResultRanking = arrayListOf<IGameRoundResultRanking>()
                iGameRoundResultRanking.addAll(data.asIGameResultRankingList())
                sportResultRankingAdapter.setData(iGameRoundResultRanking)
            }
        }
        // Always reached, so the real result request follows every athletes load.
        onGetRoundResult()
    }

    /**
     * The round parameter shadows the field, which is why the field is reached through this.round
     * below.
     */
    override fun onGetRoundsResultVersusSuccess(data: JSONArray, round: String?) {
        super.onGetRoundsResultVersusSuccess(data, round)
        try {
            context?.let {
                val result = IGameRoundResult.fromJson(data)
                // A result that cannot be parsed falls back to the ranking request. The overlay
                // stays visible until that callback hides it.
                if (result == null) {
                    mPresenter.onGetRoundResultRanking(this.round?.id)
                }
                result?.let { roundResult ->
                    /**
                     * given RoundResult is not Versus
                     */
                    if (roundResult.isNotVersus()) {
                        mPresenter.onGetRoundResultRanking(this.round?.id)
                        return@let
                    } else {
                        viewBinding?.cardVersusView?.show()
                        viewBinding?.versusView?.setResult(roundResult, round = this.round)
                        this.round?.partAthletesList?.let { remoteParticipants ->
                            val data = remoteParticipants.participants
                            val participants = arrayListOf<IGameParticipant>()
                            data.forEach { remote ->
                                val mapped =
                                    viewModel.participants.firstOrNull { it.id == remote.code }
                                if (mapped != null) {
                                    mapped.flag = remote.icon
                                    participants.add(mapped)
                                }
                            }
                            /**
                             * Calculate Result and convert to ranking in background
                             */
                            if (data.isNotEmpty()){
                                // On a background thread, athletes of the first participant are
                                // ordered before those of the second, and any other participant is
                                // dropped. For example, partCodes X, Y, Z with first=Y and
                                // second=X give all Y rankings, then all X rankings, and Z is
                                // omitted. The adapter update is sent back to Main.
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default){
                                    val resultRanking = arrayListOf<IGameRoundResultRanking>()
                                    val athRanking1 = arrayListOf<IGameRoundResultRanking>()
                                    val athRanking2 = arrayListOf<IGameRoundResultRanking>()
                                    this@SportMatchDetailsFragment.round?.partAthletesList?.let { iGameParticipant ->
                                        val rankings = iGameParticipant.asIGameResultRankingList()
                                        rankings?.forEach {
                                            if (it.partCode == roundResult.firstParticipant){
                                                athRanking1.add(it)
                                            } else if (it.partCode == roundResult.secondParticipant){
                                                athRanking2.add(it)
                                            }
                                        }
                                        resultRanking.addAll(athRanking1)
                                        resultRanking.addAll(athRanking2)
                                    }

                                    launch(Dispatchers.Main){
                                        sportResultRankingAdapter.setData(resultRanking)
                                    }
                                }
                            }

                        }
                        // Runs right after the background ranking job is launched, so the overlay
                        // may disappear before that ranking is shown.
                        hideLoading()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onGetRoundResultRankingSuccess(data: JSONArray, round: String?) {
        super.onGetRoundResultRankingSuccess(data, round)
        try {
            context?.let {
                /**
                 * Init
                 */
                val iGameResultRanking = IGameRoundResultRanking.fromJson(data)
                // Each server rank gets the participant icon and the athlete name from the cached
                // athlete groups.
                val mergedRanks = arrayListOf<IGameRoundResultRanking>()
                /**
                 * Merge [iGameResultRanking] with icons and athlete names from [iGameParticipantAthletes]
                 */
                iGameResultRanking.forEach { rank ->
                    val size = viewModel.iGameParticipantAthletes.size
                    // Groups are scanned in order. The icon is copied from every group whose part
                    // code matches, but the scan stops at the first group that contains the
                    // athlete code. An icon from a later group is therefore never copied.
                    for (i in 0..<size) {
                        val participantAthletes = viewModel.iGameParticipantAthletes[i]
                        if (rank.partCode == participantAthletes?.part?.code) {
                            rank.icon = participantAthletes?.part?.icon
                        }
                        val athlete = participantAthletes?.aths?.firstOrNull { ath ->
                            rank.athCode == ath.code
                        }
                        if (athlete != null) {
                            rank.athName = athlete.getDisplayName()
                            break
                        }
                    }
                    mergedRanks.add(rank)
                }
                /**
                 * if result -> mergedRankings is empty
                 */
                if (mergedRanks.isEmpty()) {
                    val data = viewModel.iGameParticipantAthletes.asIGameResultRankingList()
                    val iGameRoundResultRanking = arrayListOf<IGameRoundResultRanking>()
                    iGameRoundResultRanking.addAll(data)
                    /**
                     * set data
                     */
                    sportResultRankingAdapter.setData(iGameRoundResultRanking)
                    viewBinding?.textNoData?.visibility = when {
                        iGameRoundResultRanking.isNotEmpty() -> View.GONE
                        else -> View.VISIBLE
                    }
                } else {
                    /**
                     * set data
                     */
                    sportResultRankingAdapter.setData(mergedRanks)
                    // In this branch mergedRanks is non-empty, so the message is always hidden.
                    viewBinding?.textNoData?.visibility = when {
                        mergedRanks.isNotEmpty() -> View.GONE
                        else -> View.VISIBLE
                    }
                }
                hideLoading()
            }
        } catch (e: Exception) {

        }
    }

    override fun showLoading() {
        try {
            // Only a hidden overlay is shown, so nested showLoading calls from the refresh path do
            // nothing more.
            if (viewBinding?.layoutLoading?.visibility != View.VISIBLE) {
                viewBinding?.layoutLoading?.show()
            }
        } catch (e: Exception) {

        }
    }

    override fun hideLoading() {
        try {
            // Hides the overlay only when it is visible, so the several hideLoading calls on one
            // request chain do nothing after the first.
            if (viewBinding?.layoutLoading?.visibility == View.VISIBLE) {
                viewBinding?.layoutLoading?.hide()
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        mPresenter.detachView()
        super.onDestroyView()
    }
}
