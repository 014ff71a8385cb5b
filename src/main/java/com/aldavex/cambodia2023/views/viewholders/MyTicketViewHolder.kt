/*
 * Binds a ticket row. Name, venue and facility come from either the plain or the Kh fields,
 * depending on the stored language. The row also shows the formatted date, quantity, zone and
 * image.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderMyTicketItemBinding
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.formatDateTime
import com.aldavex.cambodia2023.utils.loadLogo

class MyTicketViewHolder(private val binding: HolderMyTicketItemBinding) :
    BaseViewHolder<MyTicketModel>(binding.root) {
    override fun onBindData(data: MyTicketModel) {
        val language = AppSharePreference.getInstance(context).language
        // The language is lowercased before the comparison, so both EN and en select the plain
        // fields. Any other value selects the Kh fields.
        binding.tvTicketName.text = if (language.lowercase() == "en") data.name else data.nameKh
        binding.tvTicketDate.text = data.date.formatDateTime(this.itemView.context)
        binding.tvTicketLocation.text =
            if (language.lowercase() == "en") data.venue else data.venueKh
        binding.tvTicketFacility.text =
            if (language.lowercase() == "en") data.facility else data.facilityKh
        binding.tvTotalTicket.text = data.qty.toString()
        binding.tvTicketZone.text = data.zone
        binding.ivMyTicket.loadLogo(data.imageUrl)
    }
}
