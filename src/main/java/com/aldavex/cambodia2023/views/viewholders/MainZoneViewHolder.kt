/*
 * Shows a zone's name and banner and marks whether it can be chosen. An available zone shows the
 * arrow, while a blocked or sold-out zone hides it and shows a cover with a status label.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderMainZoneItemBinding
import com.aldavex.cambodia2023.models.MainZoneModel
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadBanner
import com.aldavex.cambodia2023.utils.show

class MainZoneViewHolder(private val binding: HolderMainZoneItemBinding) : BaseViewHolder<MainZoneModel>(binding.root) {

    override fun onBindData(data: MainZoneModel) {
        binding.tvZoneName.text = data.name

        binding.ivMainZone.loadBanner(data.imageUrl)

        if((!data.isBlocked && !data.isSoldOut)) {
            binding.tvSoldOut.gone()
            binding.viewCover.gone()
            binding.ivArrowMainZone.show()
        } else {
            // Blocked takes precedence over sold out, so a zone that is both shows the
            // not-available text.
            if(data.isBlocked) {
                binding.tvSoldOut.text = getStringRes(R.string.not_available)
            } else {
                binding.tvSoldOut.text = getStringRes(R.string.sold_out)
            }
            binding.tvSoldOut.show()
            binding.viewCover.show()
            binding.ivArrowMainZone.gone()
        }
    }
}
