/*
 * Shows medal winners in a list without any click handling. setData copies the given winners into
 * the adapter's own list and redraws every row. Each row is built by MedalWinnerViewHolder.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMedalItemBinding
import com.aldavex.cambodia2023.models.igames.IGameMedalEventWinner
import com.aldavex.cambodia2023.views.viewholders.MedalWinnerViewHolder

class MedalWinnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mData = arrayListOf<IGameMedalEventWinner.IGameMedalWinner>()
    fun setData(list: List<IGameMedalEventWinner.IGameMedalWinner>) {
        // Clearing before adding makes this a full replacement; passing an empty list leaves the
        // view empty.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderMedalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedalWinnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MedalWinnerViewHolder -> {
                // Only MedalWinnerViewHolder rows are bound, and onCreateViewHolder only ever
                // creates that type.
                holder.onBind(mData[holder.adapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
