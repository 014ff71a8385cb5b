/*
 * Shows only a sport's logo, loaded from imageUrl into ivTicketSport, and binds no name or click
 * action, unlike SportViewHolder.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderTicketSportItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.loadLogo

class TicketSportViewHolder(private val binding: HolderTicketSportItemBinding) :
    BaseViewHolder<SportModel>(binding.root) {
    override fun onBindData(data: SportModel) {
        binding.ivTicketSport.loadLogo(data.imageUrl)
    }
}
