/*
 * Binds an upcoming event row with the name, location, formatted date, a price label, the allotted
 * tickets in their own colour, an image, and a tap that opens GameDetailActivity with the event's
 * dataJson. The whole bind sits in one try, so any failure is logged and the remaining steps are
 * skipped.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderUpcomingListItemBinding
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.utils.formatDate
import com.aldavex.cambodia2023.utils.formatKHR
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.GameDetailActivity

class UpComingItemViewHolder(private val binding: HolderUpcomingListItemBinding) :
    BaseViewHolder<EventModel>(binding.root) {

    override fun onBindData(data: EventModel) {
        try {
            binding.tvCategoryItemName.text = data.name
            binding.tvCategoryItemLocation.text = data.location
            binding.tvCategoryItemDate.text = data.date.formatDate(itemView.context)
            // A full event wins over any price. A full event priced 5000 shows the full text, a
            // price of 5000 that is not full shows from plus the formatKHR amount, and a price of
            // 0 that is not full shows free.
            if (data.isFull) {
                binding.tvPrice.text = getStringRes(R.string.full)
            } else if (data.price > 0) {
                binding.tvPrice.text =
                    getStringRes(R.string.from) + " " + formatKHR(data.price)
            } else {
                binding.tvPrice.text = getStringRes(R.string.free)
            }
            binding.tvTicketAllotted.text = data.allottedTickets
            // parseColor throws on a malformed colour string. That is caught here so the
            // click listener and image of this row are still bound.
            try {
                binding.tvTicketAllotted.setTextColor(Color.parseColor(data.allottedTicketsColor))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            binding.root.setSafeOnClickListener {
                GameDetailActivity.launch(context, data.dataJson)
            }
            // The default logo serves both as the placeholder while loading and as the fallback
            // when the load fails.
            Glide.with(context)
                .load(data.imageUrl)
                .placeholder(R.drawable.ic_default_logo)
                .error(R.drawable.ic_default_logo)
                .into(binding.ivUpComing)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
