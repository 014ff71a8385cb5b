/*
 * Shows round rankings in which rows with an empty athlete code and name become section headers
 * and all other rows become numbered score rows. setData copies the list and collects the header
 * rows separately. getItemViewType chooses layout 0 or 1 by the same empty test. Binding uses
 * headerData to number the headers and to tell score rows whether any headers exist.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.ItemHeaderSportRoundScoreBinding
import com.aldavex.cambodia2023.databinding.ItemSportRoundScoreBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.views.viewholders.HeaderSportRoundScoreHolder
import com.aldavex.cambodia2023.views.viewholders.SportRoundScoreHolder

class SportResultRankingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mData = arrayListOf<IGameRoundResultRanking>()
    /**
     * Holds only the header rows, in list order, so a header's index here gives its section
     * number.
     */
    private val headerData = arrayListOf<IGameRoundResultRanking>()
    fun setData(list: List<IGameRoundResultRanking>) {
        mData.clear()
        headerData.clear()
        // Rows without athlete code and name act as section headers
        list.forEach {
            if (it.athCode.isNullOrEmpty() && it.athName.isNullOrEmpty()) {
                headerData.add(it)
            }
        }
        mData.addAll(list)
        notifyDataSetChanged()
    }

    // 0 = header row, 1 = athlete score row
    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        return if (data.athName.isNullOrEmpty() && data.athCode.isNullOrEmpty()) {
            0
        } else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemSportRoundScoreBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            SportRoundScoreHolder(binding)
        } else {
            val binding = ItemHeaderSportRoundScoreBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            HeaderSportRoundScoreHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SportRoundScoreHolder -> {
                val data = mData[holder.adapterPosition]
                // The rank is the overall position plus one, and header rows are counted too. For
                // example, a score row at position 3 gets 4. The flag is true only when the list
                // has no header rows.
                holder.onBind(data, holder.adapterPosition + 1, headerData.isEmpty())
            }
            is HeaderSportRoundScoreHolder -> {
                val data = mData[holder.adapterPosition]
                // indexOf returns the first equal entry, so the first header gets 1 and the second
                // gets 2.
                holder.onBind(data, headerData.indexOf(data) + 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
