/*
 * Shows a list of sports, keeping the full list in mData and the currently shown subset in
 * mDisplayData. setData replaces both lists, while updateData rebuilds only the shown list by
 * matching ids against the full list. Rows bind from the shown list, and allItemCount reports the
 * full list's size.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleSportItemBinding
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class IGameSportAdapter(var onItemClick: ((IGamesSport) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: ArrayList<IGamesSport> = arrayListOf()
    private val mDisplayData: ArrayList<IGamesSport> = arrayListOf()
    /**
     * When shouldNotify is false the lists change without a redraw, so the caller must notify the
     * adapter itself.
     */
    fun setData(list: List<IGamesSport>, shouldNotify: Boolean = true) {
        mData.clear()
        mDisplayData.clear()
        mData.addAll(list)
        mDisplayData.addAll(list)
        if (shouldNotify) notifyDataSetChanged()
    }

    fun updateData(list: List<IGamesSport>) {
        if (list.isEmpty().not()) {
            mDisplayData.clear()
            // For each requested item this takes the last entry in mData with the same id, keeps
            // the order of the given list and drops ids missing from mData. For example, mData ids
            // [1, 2, 2] and list [2, 1] show the later 2, then 1.
            list.forEach { selectedItem ->
                mData.reversed().firstOrNull { it.id == selectedItem.id }?.let { sport ->
                    mDisplayData.add(sport)
                }
            }
        } else {
            // An empty list hides every row rather than falling back to the full list.
            mDisplayData.clear()
        }
        notifyDataSetChanged()
    }

    fun allItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IGameSportViewHolder(
            HolderMatchScheduleSportItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IGameSportViewHolder) holder.onBind(mDisplayData[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return mDisplayData.size
    }

    inner class IGameSportViewHolder(private val viewBinding: HolderMatchScheduleSportItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun onBind(data: IGamesSport) {
            viewBinding.tvMatchSport.text = data.localizeName(itemView.context)
            viewBinding.ivMatchSport.loadLogo(data.icon ?: "")
            // The listener is set again on each bind, so it always uses the data of the row's
            // current item.
            viewBinding.root.setSafeOnClickListener {
                if (data.isEnable) onItemClick?.invoke(data)
            }

            // Disabled sports show the ivMatchSportFg overlay and ignore taps.
            if (data.isEnable) viewBinding.ivMatchSportFg.hide() else viewBinding.ivMatchSportFg.show()
        }
    }
}
