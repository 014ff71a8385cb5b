/*
 * Shows event cards in a RecyclerView, either at a fixed width or stretched to the parent's width
 * when isFullWidth is set. The adapter keeps the ArrayList passed to its constructor and edits it
 * in place. refreshItems empties it and refills it with the new events, addItems appends to it,
 * and both redraw the whole list. Because the list is the caller's own object, anyone still
 * holding it sees these edits.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderUpcomingListItemBinding
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.views.viewholders.UpComingItemViewHolder

class UpComingItemAdapter(
    private val events: ArrayList<EventModel>,
    private val isFullWidth: Boolean = false
) : RecyclerView.Adapter<UpComingItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpComingItemViewHolder {
        return UpComingItemViewHolder(
            HolderUpcomingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: UpComingItemViewHolder, position: Int) {
        // Layout params are replaced on every bind, so a recycled view always matches the current
        // mode. With isFullWidth false, the width comes from the upcoming_item_width dimension and
        // the height wraps the content.
        holder.itemView.layoutParams =
            if (isFullWidth) FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            else FrameLayout.LayoutParams(
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.upcoming_item_width),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        holder.onBindData(events[position])
    }

    override fun getItemCount(): Int {
        return events.size
    }

    fun refreshItems(events: ArrayList<EventModel>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    fun addItems(events: ArrayList<EventModel>) {
        this.events.addAll(events)
        notifyDataSetChanged()
    }
}
