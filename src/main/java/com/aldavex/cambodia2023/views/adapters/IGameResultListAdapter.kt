/*
 * Shows a round's ranking list in which entries with neither partCode nor partName become header
 * rows and the rest become result rows. setData copies the given list into mData and redraws
 * everything. getItemViewType chooses the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only result rows, leaving headers as their static layout.
 */
package com.aldavex.cambodia2023.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderIgameResultBinding
import com.aldavex.cambodia2023.databinding.LayoutIHeaderGamesResultDetailsBinding
import com.aldavex.cambodia2023.models.igames.IGameRoundResultRanking
import com.aldavex.cambodia2023.utils.loadLogo

class IGameResultListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable: editing or replacing it from outside without calling
     * notifyDataSetChanged leaves the shown rows out of step.
     */
    var mData = ArrayList<IGameRoundResultRanking>()

    fun setData(list: List<IGameRoundResultRanking>) {
        // Clearing before addAll makes each call a full replace, and mData stays a separate list
        // from the caller's.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    // Rows without a participant are shown as headers (0), the rest as results (1)
    override fun getItemViewType(position: Int): Int {
        val ranking = mData[position]
        return if (ranking.partCode == null && ranking.partName == null)
            0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets a result holder; any other type, which getItemViewType only ever returns as
        // 0, gets a header.
        return if(viewType==1)
        IGameResultViewHolder(
            HolderIgameResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) else IGameResultHeader(LayoutIHeaderGamesResultDetailsBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IGameResultViewHolder) {
            // The row number is the adapter position, so headers use up numbers: with a header at
            // 0 and results at 1 and 2, the results show 1 and 2.
            holder.onBind(mData[holder.adapterPosition], holder.adapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class IGameResultViewHolder(val binding: HolderIgameResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: IGameRoundResultRanking, index: Int) {
            binding.apply {
                textNo.text = index.toString()
                textAth.text = model.athName
                // Result rows always have partName or partCode set, so this falls back to the code
                // only when the name is null.
                textPart.text = model.partName ?: model.partCode
                textResult.text = model.score
                // loadLogo is called only when the entry has an icon.
                model.icon?.apply {
                    imagePart.loadLogo(this)
                }
                labelWin.isVisible = model.isWinner
                // Alternate shading by position: positions 0, 2, 4 get white10 and odd positions
                // stay transparent.
                itemView.setBackgroundColor(if (index % 2 == 0) ContextCompat.getColor(
                    itemView.context,
                    com.aldavex.cambodia2023.R.color.white10
                ) else Color.TRANSPARENT)
            }
        }
    }
    /**
     * Keeps no reference to its binding, since nothing in a header row is bound per item.
     */
    inner class IGameResultHeader( binding:LayoutIHeaderGamesResultDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
