/*
 * Binds one row of round scores: the athlete name, the score, an optional icon, an optional rank
 * number, a striped background and a winner marker. Every branch sets both the shown and the
 * hidden state of its views, because RecyclerView reuses holders and a row would otherwise keep
 * another row's state. Callers pass index for the rank and the stripe, and showNo to turn the icon
 * and rank on or off.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ItemSportRoundScoreBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class SportRoundScoreHolder(val binding: ItemSportRoundScoreBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: IGameRoundResultRanking, index: Int? = 1, showNo: Boolean = true) {
        with(binding) {
            // Falls back to athCode when athName is null.
            customTextView2.text = model.athName ?: model.athCode
            customTextView3.text = model.displayScore()
            model.icon?.let {
                imagePart.loadLogo(it)
            }
            itemView.setSafeOnClickListener {
            }
            // A null index hides the rank, and with the default of 1 the rank reads 1.
            index?.let {
                textRanking.show()
                textRanking.text = index.toString()
            } ?: kotlin.run { textRanking.hide() }

            // This runs after the index step, so showNo decides the final visibility of the icon
            // and the rank text.
            if (showNo) {
                imagePart.show()
                textRanking.show()
            } else {
                imagePart.hide()
                textRanking.hide()
            }
            // Even indexes get app_bg and odd or null ones stay transparent, so index 2 is shaded
            // and index 3 is not.
            itemView.setBackgroundColor(
                if (index != null && index % 2 == 0) ContextCompat.getColor(
                    itemView.context,
                    R.color.app_bg
                ) else Color.TRANSPARENT
            )

            if (model.isWinner) {
                imagePartWin.show()
                imagePart.setBackgroundResource(R.drawable.bg_result_frame)
            } else {
                imagePartWin.gone()
                imagePart.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
