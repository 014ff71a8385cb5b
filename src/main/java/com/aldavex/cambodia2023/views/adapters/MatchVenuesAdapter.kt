/*
 * Lists venues by name and passes the tapped venue to onItemClick. addItems replaces the whole
 * contents and redraws the list.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMatchVenuesBinding
import com.aldavex.cambodia2023.models.igames.IGameVenues
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

/**
 * Kept as a mutable property, so the tap handler can be set or swapped after construction.
 */
class MatchVenuesAdapter(
    var onItemClick: ((IGameVenues) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach it.
     */
    private val mData = arrayListOf<IGameVenues>()
    fun addItems(list: List<IGameVenues>) {
        // Clearing first makes addItems a full replacement, not an append.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderMatchVenuesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MatchVenuesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MatchVenuesViewHolder -> {
                holder.onBind(mData[holder.adapterPosition])
                holder.itemView.setSafeOnClickListener {
                    // The venue is looked up when the click happens, using the holder's current
                    // position.
                    onItemClick?.invoke(mData[holder.adapterPosition])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * As an inner class, each holder keeps a reference to this adapter, but it only uses its
     * binding.
     */
    inner class MatchVenuesViewHolder(val binding: HolderMatchVenuesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: IGameVenues) {
            binding.textVenueName.text = model.name
        }
    }
}
