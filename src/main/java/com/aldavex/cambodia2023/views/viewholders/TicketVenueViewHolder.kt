/*
 * Binds a venue row with its name and a Glide-loaded image, and opens UpComingActivity for the
 * venue's id when the row is tapped. The listener is set again on each bind, so a reused holder
 * opens the venue it now shows.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderTicketVenueItemBinding
import com.aldavex.cambodia2023.models.VenueModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.UpComingActivity

class TicketVenueViewHolder(private val binding: HolderTicketVenueItemBinding) :
    BaseViewHolder<VenueModel>(binding.root) {
    override fun onBindData(data: VenueModel) {
        binding.tvVenueName.text = data.name
        Glide.with(context).load(data.imageUrl).into(binding.ivVenue)

        itemView.setSafeOnClickListener { UpComingActivity.launch(itemView.context, data.id) }
    }
}
