/*
 * Fills a head-to-head match card from either a MatchModel or an IGameRound. The MatchModel
 * overload sets only the sport name and logo, the venue with a start time and the title. The
 * IGameRound overload also shows the first and last of sortedParts as the two sides, then the
 * scores and win or draw markers from vsResult. Every branch of the IGameRound overload sets each
 * marker view it touches so a recycled holder does not keep an earlier item's state.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderEventMatchVersusItemBinding
import com.aldavex.cambodia2023.models.MatchModel
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.utils.formatDateV1
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.show

class MatchEventVersusViewHolder(val binding: HolderEventMatchVersusItemBinding)
    : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model : MatchModel) = with(binding){
            textSportName.setText(model.event)
            model.sport?.let {
                // The sport image is set only when both sport and its logo are present.
                it.logo?.let { logo ->  imageSport.loadLogo(logo) }
            }
            // Only the output pattern "HH:mm" is given here, unlike the IGameRound overload, which
            // names both patterns.
            venueView.setData(formatDateV1(model.startedAt, itemView.context, to = "HH:mm"), model.venues?.getLocalizeName(itemView.context) ?: "")
            textEvent.setText(model.displayTitle(itemView.context))
        }
        fun onBind(model : IGameRound) = with(binding){
            textSportName.setText(model.event)
            venueView.setData(model.dateTime?.let { formatDateV1(it,itemView.context, "yyyy-MM-dd HH:mm:ss", "hh:mm aaa", null)},
                model.venue ?: "")
            textEvent.setText(model.name)
            val sortedParts = model.sortedParts()
            if (!sortedParts.isNullOrEmpty()) {
                textCountry.show()
                textCountry1.show()
                // The left side always takes the first sorted participant.
                textCountry.setText(sortedParts.first().code)
                sortedParts.first().icon?.let { imageCountry.loadLogo(it) }
                // With three or more participants the right side shows the last one, and any
                // middle entries are not shown.
                if (sortedParts.size >= 2) {
                    textCountry1.setText(sortedParts.last().code)
                    sortedParts.last().icon?.let { imageCountry1.loadLogo(it) }
                }
                else {
                    // A single participant leaves the right side with empty text and the default
                    // logo.
                    textCountry1.setText("")
                    imageCountry1.loadLogo(R.drawable.ic_default_logo)
                }
            }
            else {
                // No participants leaves both codes hidden and both logos reset to the default.
                textCountry.hide()
                textCountry1.hide()
                imageCountry.loadLogo(R.drawable.ic_default_logo)
                imageCountry1.loadLogo(R.drawable.ic_default_logo)
            }
            if (model.vsResult !=null) {
                textScore.show()
                textScore1.show()
                // The pair's first value goes to the left score and the second to the right,
                // matching the side order above.
                val pair = model.displayPairScore()
                textScore.text  = pair.first
                textScore1.text = pair.second

                // A first-side win is checked before a second-side win, and a draw only after
                // both, so a result claiming both wins shows the first side as winner.
                if (model.isFirstPartWin()) {
                    labelDraw.gone()
                    lineDraw.gone()
                    imageCountry1.setBackgroundColor(Color.TRANSPARENT)
                    imageCountry.setBackgroundResource(R.drawable.bg_result_frame)
                    imagePart1Win.show()
                    imagePart2Win.gone()
                }else if (model.isSecondPartWin()){
                    labelDraw.gone()
                    lineDraw.gone()
                    imageCountry1.setBackgroundResource(R.drawable.bg_result_frame)
                    imageCountry.setBackgroundColor(Color.TRANSPARENT)
                    imagePart1Win.gone()
                    imagePart2Win.show()
                }
                else if (model.vsResult?.isDraw() == true) {
                    labelDraw.show()
                    lineDraw.show()
                    imageCountry.setBackgroundResource(R.drawable.bg_draw_frame)
                    imageCountry1.setBackgroundResource(R.drawable.bg_draw_frame)
                    imagePart1Win.gone()
                    imagePart2Win.gone()
                }
                else {
                    labelDraw.gone()
                    lineDraw.gone()
                    imageCountry.setBackgroundColor(Color.TRANSPARENT)
                    imageCountry1.setBackgroundColor(Color.TRANSPARENT)
                    imagePart1Win.gone()
                    imagePart2Win.gone()
                }

            }
            else {
                // Without a result the scores and all win and draw markers are removed and both
                // frames are cleared.
                textScore.gone()
                textScore1.gone()
                labelDraw.gone()
                lineDraw.gone()
                imageCountry.setBackgroundColor(Color.TRANSPARENT)
                imageCountry1.setBackgroundColor(Color.TRANSPARENT)
                imagePart1Win.gone()
                imagePart2Win.gone()
            }

        }
}
