/*
 * Shows a sport's logo from imageUrl and its name, taking nameEn when the context reports English
 * and nameKh otherwise. The language is checked on each bind, so a change shows on the next bind.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderSportItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.loadLogo

class SportViewHolder(private val binding: HolderSportItemBinding) :
    BaseViewHolder<SportModel>(binding.root) {
    override fun onBindData(data: SportModel) {
        binding.ivSport.loadLogo(data.imageUrl)
        binding.tvSport.text = if (itemView.context.isEnglish()) data.nameEn else data.nameKh
    }
}
