/*
 * Shows round result rankings, one score row per item using the same layout. setData replaces the
 * whole list and redraws everything, and each bind reads the row at the holder's current adapter
 * position.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.ItemSportRoundScoreBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.views.viewholders.SportRoundScoreHolder

class SportAthletesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mData = arrayListOf<IGameRoundResultRanking>()
    /**
     * Clears the list and then copies into it, so later changes to the caller's list do not reach
     * the adapter. An empty list gives zero rows.
     */
    fun setData(list: List<IGameRoundResultRanking>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSportRoundScoreBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return SportRoundScoreHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SportRoundScoreHolder is the only holder type created, so this branch covers every row.
        when (holder) {
            is SportRoundScoreHolder -> {
                val data = mData[holder.adapterPosition]
                holder.onBind(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
