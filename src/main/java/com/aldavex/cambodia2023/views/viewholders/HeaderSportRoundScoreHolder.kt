/*
 * Fills one row of a round ranking with the score text, an optional logo, a rank number with
 * alternating background shading, and a winner frame. The rank and winner parts are each set on
 * one branch and reset on the other, so a reused holder does not keep the last entry's state.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ItemHeaderSportRoundScoreBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class HeaderSportRoundScoreHolder(val binding:ItemHeaderSportRoundScoreBinding):RecyclerView.ViewHolder(binding.root) {
    /**
     * The index defaults to 1; passing null hides the rank label and leaves the background
     * transparent.
     */
    fun onBind(model:IGameRoundResultRanking,index:Int? = 1){
        binding.apply {
            customTextView3.text = model.displayScore()
            val icon = model.icon
            if(icon!=null){
                imagePart.loadLogo(icon)
            }
            // Consumes clicks on the row without any action
            itemView.setSafeOnClickListener {

            }
            if (index!=null){
                textRanking.show()
                textRanking.text = index.toString()
            }else{
                textRanking.hide()
            }
            // Even indexes get the app background colour and odd or null ones stay transparent, so
            // ranks 1, 2, 3 show plain, shaded, plain.
            itemView.setBackgroundColor(if(index!=null && index%2==0) ContextCompat.getColor(itemView.context,R.color.app_bg) else Color.TRANSPARENT)
            if (model.isWinner){
                imagePartWin.show()
                imagePart.setBackgroundResource(R.drawable.bg_result_frame)
            }else{
                imagePartWin.gone()
                imagePart.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    }
}
