/*
 * Displays game round ranking results as a RecyclerView list, one TopRankingResultHolder per
 * entry. setData swaps in a new list and redraws every row. Every row's click runs the same
 * optional onClick callback, which gets no item or position, so the caller cannot tell which row
 * was tapped.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderTopRankingResultBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.viewholders.TopRankingResultHolder

class TopRankingResultAdapter(
    val onClick: (() -> Unit)? = null
) : RecyclerView.Adapter<TopRankingResultHolder>() {

    /**
     * Adapter-owned copy of the rows. setData copies into it, so later changes to the caller's
     * list do not show until setData is called again.
     */
    private val mData = mutableListOf<IGameRoundResultRanking>()

    fun setData(list: List<IGameRoundResultRanking>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRankingResultHolder {
        val binding = HolderTopRankingResultBinding.inflate(LayoutInflater.from(parent.context))
        return TopRankingResultHolder(binding)
    }

    override fun onBindViewHolder(holder: TopRankingResultHolder, position: Int) {
        holder.onBind(mData[holder.adapterPosition])
        holder.itemView.setSafeOnClickListener {
            onClick?.invoke()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
