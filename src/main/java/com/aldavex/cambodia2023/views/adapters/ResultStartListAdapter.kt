/*
 * Shows a round's start list in a RecyclerView: setData replaces the held rankings,
 * getItemViewType sorts each row into header or athlete, and onCreateViewHolder inflates the
 * matching binding. Only athlete rows receive data in onBindViewHolder; header rows keep their
 * layout's labels.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderHeaderGamesStartListBinding
import com.aldavex.cambodia2023.databinding.HolderResultStartListBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.utils.loadLogo

/**
 * Start list of a round: a row without a participant is the header, the others are athletes.
 */
class ResultStartListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mData = ArrayList<IGameRoundResultRanking>()

    /**
     * Clears before adding, so the rows mirror only the latest list; adding to or removing from
     * the caller's list afterwards shows nothing until setData runs again.
     */
    fun setData(list: ArrayList<IGameRoundResultRanking>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val ranking = mData[position]
        // Header (0) only when partCode and partName are both null; a row with either set, say
        // partName null and partCode present, is an athlete row (1).
        return if (ranking.partCode == null && ranking.partName == null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) StartListViewHolder(HolderResultStartListBinding.inflate(inflater, parent, false))
        else StartListHeader(HolderHeaderGamesStartListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StartListViewHolder) {
            // The number shown is the adapter position, so with a header at position 0 the first
            // athlete reads 1.
            holder.onBind(mData[position], position)
        }
    }

    override fun getItemCount(): Int = mData.size

    inner class StartListViewHolder(val binding: HolderResultStartListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: IGameRoundResultRanking, index: Int) {
            binding.apply {
                textNo.text = index.toString()
                textAth.text = model.athName
                textPart.text = model.partName ?: model.partCode
                imagePart.loadLogo(model.icon)
            }
        }
    }

    /**
     * The header layout shows only its static labels.
     */
    inner class StartListHeader(binding: HolderHeaderGamesStartListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
