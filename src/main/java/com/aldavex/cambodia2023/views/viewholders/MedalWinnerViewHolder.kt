/*
 * Shows a medal winner's medal title, icon and background colour, all taken from the winner's
 * type.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMedalItemBinding
import com.aldavex.cambodia2023.models.igames.IGameMedalEventWinner

class MedalWinnerViewHolder(val binding: HolderMedalItemBinding) : RecyclerView.ViewHolder(binding.root){
    fun onBind(model: IGameMedalEventWinner.IGameMedalWinner) {
        with(binding){
            // When type is null, none of the three views is changed, so they keep what they showed
            // before.
            model.type?.let { textMedal.setText(it.title) }
            model.type?.let{imageMedal.setImageResource(it.icon)}
            model.type?.let {layoutMedal.setBackgroundColor(it.bg)}
        }
    }
}
