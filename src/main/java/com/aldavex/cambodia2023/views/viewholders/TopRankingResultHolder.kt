/*
 * Binds one entry of the top ranking: icon, part code, score and winner marker. A null icon loads
 * ic_default_logo, so a reused holder never keeps another entry's image. Winners get the
 * bg_result_frame background and a visible imagePartWin, while other entries reset both to
 * transparent and gone.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderTopRankingResultBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.show

class TopRankingResultHolder(val binding: HolderTopRankingResultBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: IGameRoundResultRanking) {
        with(binding) {

            model.icon?.let {
                imagePart.loadLogo(it)
            } ?: kotlin.run { imagePart.loadLogo(R.drawable.ic_default_logo) }

            textPart.text = model.partCode
            textScore.text = model.displayScore()
            if (model.isWinner) {
                imagePart.setBackgroundResource(R.drawable.bg_result_frame)
                imagePartWin.show()
            } else {
                imagePart.setBackgroundColor(Color.TRANSPARENT)
                imagePartWin.gone()
            }
        }
    }
}
