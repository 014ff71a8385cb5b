/*
 * Lists sports for ticketing. On a tap it opens ScheduleActivity with the sport's id and either
 * nameEn or nameKh, depending on whether the context reports English.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderTicketSportItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.ScheduleActivity
import com.aldavex.cambodia2023.views.viewholders.TicketSportViewHolder

/**
 * The list is held by reference and read again at each bind and each tap.
 */
class TicketSportAdapter(private val sportModels: ArrayList<SportModel>) : RecyclerView.Adapter<TicketSportViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketSportViewHolder {
        return TicketSportViewHolder(HolderTicketSportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TicketSportViewHolder, position: Int) {
        holder.onBindData(sportModels[position])
        holder.itemView.setSafeOnClickListener {
            val sportId = sportModels[position].id
            ScheduleActivity.launch(
                it.context,
                sportId,
                if (it.context.isEnglish()) sportModels[position].nameEn else sportModels[position].nameKh
            )
        }
    }

    override fun getItemCount(): Int {
        return sportModels.size
    }
}
