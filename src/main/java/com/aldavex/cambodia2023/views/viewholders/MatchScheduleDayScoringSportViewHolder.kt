/*
 * Binds one match row: the sport logo, two competitor slots, the round and title texts and the
 * venue view. Each slot is either filled or cleared, so a recycled holder never keeps an earlier
 * match's score, name or image in that slot. After binding, a layout listener waits for the match
 * state image to be measured and then moves the sport-name layout upward by a share of its height.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleDayScoringSportItemBinding
import com.aldavex.cambodia2023.models.MatchModel

class MatchScheduleDayScoringSportViewHolder(val binding: HolderMatchScheduleDayScoringSportItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: MatchModel) {
        with(binding) {
            Glide.with(imageSport)
                .load(model.sport?.logo)
                .error(R.drawable.ic_sport_football)
                .into(imageSport)

            // Slot one shows the first competitor and slot two the last. With one competitor only
            // slot one is filled, and any entries between the first and the last are not shown.
            val list = model.competitors

            // A null or empty list clears the first slot's views.
            if (!list.isNullOrEmpty()) {
                val competitor = list.first()
                textScore.text = competitor.displayScore()
                textCountry.text = competitor.getLocalizeName(itemView.context)

                Glide.with(imageCountry)
                    .load(competitor.logo)
                    .into(imageCountry)
            } else {
                textScore.text = ""
                textCountry.text = ""
                Glide.with(imageCountry).clear(imageCountry)
            }

            // Needs at least two entries so that the last element is a different competitor from
            // the one already in slot one.
            if (list != null && list.size > 1) {
                val competitor = list.last()
                textScore1.text = competitor.displayScore()
                textCountry1.text = competitor.getLocalizeName(itemView.context)

                Glide.with(imageCountry1)
                    .load(competitor.logo)
                    .into(imageCountry1)
            } else {
                textScore1.text = ""
                textCountry1.text = ""
                Glide.with(imageCountry1).clear(imageCountry1)
            }

            textMatchState.text = model.round
            textSportName.text = model.displayTitle(itemView.context)

            venueView.setData(
                time = model.displayTime(itemView.context),
                venue = model.venues?.nameEn ?: ""
            )

            // Once the match state image is measured, pull the sport name up to overlap it.
            val vto = imageMatchState.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (imageMatchState.measuredHeight > 0) {
                        (layoutSportName.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                            -(imageMatchState.measuredHeight.toDouble() * 0.27).toInt()
                        // The listener is removed only after a non-zero height has been seen, so
                        // the margin is set once for this registration. Passes with zero height
                        // keep waiting.
                        imageMatchState.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }
}
