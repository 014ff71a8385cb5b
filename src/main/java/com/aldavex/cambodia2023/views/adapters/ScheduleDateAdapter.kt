package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderScheduleDateItemBinding
import com.aldavex.cambodia2023.models.ScheduleModel
import com.aldavex.cambodia2023.views.viewholders.ScheduleDateViewHolder

/**
 * Horizontal strip of schedule dates; a tap reports the date's model.
 */
class ScheduleDateAdapter(private val onItemClick: (ScheduleModel) -> Unit) :
    RecyclerView.Adapter<ScheduleDateViewHolder>() {

    private val schedules = ArrayList<ScheduleModel>()

    /**
     * Replaces the shown dates, so the positions match the caller's list.
     */
    fun addItems(list: ArrayList<ScheduleModel>) {
        schedules.clear()
        schedules.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleDateViewHolder {
        // Every holder gets the same click callback.
        return ScheduleDateViewHolder(
            HolderScheduleDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )
    }

    /**
     * Position 0 has no item before it, so the first date is passed as its own predecessor.
     */
    override fun onBindViewHolder(holder: ScheduleDateViewHolder, position: Int) {
        // The item before is passed so the holder can hide a month that repeats.
        holder.onBind(schedules[position], schedules[if (position > 0) position - 1 else 0])
    }

    override fun getItemCount(): Int = schedules.size
}
