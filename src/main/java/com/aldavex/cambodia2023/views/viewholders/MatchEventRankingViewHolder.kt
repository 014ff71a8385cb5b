/*
 * Binds one IGameRound into a ranking card: header texts, a venue row with a reformatted time,
 * then one of two bodies. If rankingResult has entries, a fresh TopRankingResultAdapter gets at
 * most three results with distinct partCode and the participant label is hidden. Otherwise the
 * participant label shows a pluralised count of getParticipants(), or both bodies are hidden when
 * that list is null or empty.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderEventMatchRankingItemBinding
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.models.igames.getParticipants
import com.aldavex.cambodia2023.utils.formatDateV1
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.TopRankingResultAdapter

class MatchEventRankingViewHolder(val binding: HolderEventMatchRankingItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

        fun onBind(model : IGameRound, onClick : (() -> Unit)? = null) = with(binding){
            textMatchState.setText(model.name)
            textSportName.setText(model.event)
            // A null dateTime skips formatting and passes null as the time, and a null venue
            // becomes an empty string.
            venueView.setData(model.dateTime?.let { formatDateV1(it,itemView.context, "yyyy-MM-dd HH:mm:ss", "hh:mm aaa", null)},
                model.venue ?: "")
            textEvent.setText(model.name)
            // Computed before the ranking check but only read when the ranking branch does not
            // return.
            val list = model.partAthletesList?.getParticipants()
            model.rankingResult?.let {
                if (it.isNotEmpty()){
                    textParticipate.gone()
                    rvRoundResult.show()
                    // A new adapter is built and attached on every bind, so no rows carry over
                    // from the holder's previous item.
                    val adapter = TopRankingResultAdapter(onClick).also { adapter -> binding.rvRoundResult.adapter = adapter }
                    // Keep the first three results with distinct participants
                    val topThree = arrayListOf<IGameRoundResultRanking>()
                    for (model in it) {
                        // Matching is by partCode only, so for codes A, A, B, C, D the kept list
                        // is A, B, C in input order.
                        if (!topThree.any { m -> m.partCode == model.partCode })
                            topThree.add(model)
                        // Checked after the add, so the loop stops as soon as the third distinct
                        // entry is taken.
                        if (topThree.size  == 3) {
                            break
                        }
                    }
                    adapter.setData(topThree)
                    // Leaving here skips the participant branch below, which would otherwise hide
                    // rvRoundResult again.
                    return@with
                }
            }
            if (!list.isNullOrEmpty()) {
                textParticipate.show()
                rvRoundResult.gone()
                // The list size is both the plural quantity and the format argument, so three
                // participants pick the plural form filled with 3.
                textParticipate.text = itemView.context.resources.getQuantityString(R.plurals.label_participate_country, list.size, list.size)
            } else {
                rvRoundResult.gone()
                textParticipate.gone()
            }
        }
}
