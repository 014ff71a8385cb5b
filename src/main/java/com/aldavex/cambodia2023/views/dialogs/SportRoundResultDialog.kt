/*
 * Shows one round's result in a bottom sheet through a fixed chain of presenter callbacks. It
 * first loads the participant list from the local database, or from the presenter and then caches
 * it. Next it matches the round's participant-athlete data against that list to fill a two-sided
 * versus header. Then it requests the round result and, when that result is not a versus, the
 * ranking. The view model holds the participants and participant-athletes between these steps so
 * that later callbacks can add flags, icons and athlete names.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.DialogRoundResultBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.igames.IGameParticipant
import com.aldavex.cambodia2023.models.igames.IGameParticipantAthletes
import com.aldavex.cambodia2023.models.igames.asIGameResultRankingMap
import com.aldavex.cambodia2023.models.igames.getParticipants
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResult
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.viewmodel.SportRoundResultViewModel
import com.aldavex.cambodia2023.views.adapters.SportResultRankingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Both arguments default to null, and every read of round uses safe calls, so a null round leaves
 * the title empty and sends requests with a null id.
 */
class SportRoundResultDialog(
    private val round: IGameRound? = null,
    private val sport: IGamesSport? = null
) : BottomSheetDialogFragment(), MatchEventScheduleInteractorV2.View {

    private var binding: DialogRoundResultBinding? = null
    private var matchEventSchedulesPresenterV2: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()
    private val sportResultRankingAdapter by lazy {
        SportResultRankingAdapter()
    }
    private val viewModel by viewModels<SportRoundResultViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogRoundResultBinding.inflate(inflater, container, false)
        // The presenter is attached before onViewCreated sends any request, so every callback
        // below arrives on this fragment.
        matchEventSchedulesPresenterV2.attachView(requireContext(), this)
        return binding?.root
    }

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is bound to the view lifecycle. Both branches end by requesting the versus
        // result only after viewModel.participants is filled, because the matching steps later in
        // the chain read that list.
        viewLifecycleOwner.lifecycleScope.launch {
            // Use cached participants when present, otherwise fetch them
            val dao = AppDatabase(requireContext()).participantDao()
            val participants = dao.getAll()
            if (participants.isEmpty()) {
                matchEventSchedulesPresenterV2.onGetParticipants()
            } else {
                viewModel.participants.clear()
                viewModel.participants.addAll(participants)
                round?.partAthletesList?.let {
                    onGetParticipantsAthletesSuccess(it)
                }
                matchEventSchedulesPresenterV2.onGetRoundsResultVersus(
                    round?.id
                )
            }
        }
        // The adapter is attached right away, before any ranking arrives, so the list starts empty
        // and is filled later by setData.
        binding?.rvRoundResult?.adapter = sportResultRankingAdapter
        binding?.textRoundTitle?.text = round?.event
    }

    override fun onGetParticipantsSuccess(data: JSONArray) {
        super.onGetParticipantsSuccess(data)
        val participants = IGameParticipant.fromJsonArray(data)
        viewModel.participants.clear()
        viewModel.participants.addAll(participants)
        // The network participants are written to the database off the main thread, so the next
        // time the dialog opens it takes the cached branch in onViewCreated.
        lifecycleScope.launch(Dispatchers.Default) {
            val dao = AppDatabase(requireContext()).participantDao()
            dao.insertAll(participants as ArrayList<IGameParticipant>)
        }
        round?.partAthletesList?.let {
            onGetParticipantsAthletesSuccess(it)
        }
        matchEventSchedulesPresenterV2.onGetRoundsResultVersus(
            round?.id
        )
    }

    override fun onGetParticipantsAthletesSuccess(data: JSONArray) {
        super.onGetParticipantsAthletesSuccess(data)
        onGetParticipantsAthletesSuccess(
            IGameParticipantAthletes.fromJsonArray(data)
        )
        matchEventSchedulesPresenterV2.onGetRoundsResultVersus(
            round?.id
        )
    }

    /**
     * Each participant code in the data is matched against a participant id in the view model, and
     * the match gets its flag. The HashSet drops duplicates, so many athletes from two sides still
     * count as 2 and the versus header is shown. One side, three sides or no matches hide it.
     */
    private fun onGetParticipantsAthletesSuccess(data: List<IGameParticipantAthletes>) {
        viewModel.iGameParticipantAthletes.clear()
        viewModel.iGameParticipantAthletes.addAll(data)

        val participants = data.getParticipants()
        val iGameParticipants = HashSet<IGameParticipant>()
        participants.forEach { participant ->
            viewModel.participants.find {
                it.id == participant.code
            }?.let {
                // This changes the participant object held in viewModel.participants, so the flag
                // stays on it for later use.
                it.flag = participant.icon
                iGameParticipants.add(it)
            }
        }

        if (iGameParticipants.size == 2) {
            binding?.versusView?.show()
            // HashSet iteration order is not insertion order, so which side appears first is not
            // tied to the order of the input data.
            binding?.versusView?.setData(
                iGameParticipants.first().name,
                iGameParticipants.first().flag,
                iGameParticipants.last().name,
                iGameParticipants.last().flag
            )
        } else {
            binding?.versusView?.gone()
        }
    }

    override fun onGetRoundsResultVersusSuccess(data: JSONArray, round: String?) {
        super.onGetRoundsResultVersusSuccess(data, round)
        val roundResult = IGameRoundResult.fromJson(data)
        // The ranking is requested only when the result parses and reports isNotVersus. A null or
        // versus result ends the chain and leaves the list empty.
        if (roundResult?.isNotVersus() == true) {
            // This sends the dialog's own round id, not the round string passed to this callback.
            matchEventSchedulesPresenterV2.onGetRoundResultRanking(
                round = this.round?.id
            )
        }
    }

    override fun onGetRoundResultRankingSuccess(data: JSONArray, round: String?) {
        super.onGetRoundResultRankingSuccess(data, round)

        val results: MutableList<IGameRoundResultRanking> = mutableListOf()
        IGameRoundResultRanking.fromJson(data).forEach { iGameRoundResultRanking ->
            for (i in 0 until viewModel.iGameParticipantAthletes.size) {
                val iGameParticipantAthletes = viewModel.iGameParticipantAthletes[i]
                if (iGameRoundResultRanking.partCode == iGameParticipantAthletes.part?.code) {
                    iGameRoundResultRanking.icon = iGameParticipantAthletes.part?.icon
                }

                val athlete =
                    iGameParticipantAthletes.aths?.find { iGameRoundResultRanking.athCode == it.code }
                if (athlete != null) {
                    iGameRoundResultRanking.athName = athlete.getDisplayName()
                    break
                }
            }
            results.add(iGameRoundResultRanking)
        }

        // An empty ranking response falls back to entries built from the participant-athlete data,
        // joined in the map's iteration order.
        if (results.isEmpty()) {
            val resultMap = viewModel.iGameParticipantAthletes.asIGameResultRankingMap()
            val finalResults = mutableListOf<IGameRoundResultRanking>()
            resultMap.forEach { t ->
                finalResults.addAll(t.value)
            }
            sportResultRankingAdapter.setData(finalResults)
        } else {
            sportResultRankingAdapter.setData(results)
        }
    }
}
