/*
 * Lists events by name and reports taps back through the onClick callback given to the
 * constructor. setData swaps the whole list and redraws it. Binding sets the row text and attaches
 * a listener that looks up the event when the row is tapped.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderEventListingBinding
import com.aldavex.cambodia2023.models.igames.IGamesEvent
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class SportEventListingAdapter(var onClick: ((IGamesEvent) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mData = arrayListOf<IGamesEvent>()
    fun setData(datas: List<IGamesEvent>) {
        mData.clear()
        mData.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HolderEventListingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SportEventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SportEventViewHolder -> {
                val data = mData[holder.adapterPosition]
                holder.onBind(data)
                // The listener reads mData at tap time instead of reusing data, so onClick
                // receives the event at the row's position when it is tapped.
                holder.itemView.setSafeOnClickListener { onClick.invoke(mData[holder.adapterPosition]) }
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * This holder is inner, so it is tied to this adapter instance. It only writes the event name
     * into the row.
     */
    inner class SportEventViewHolder(val binding: HolderEventListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: IGamesEvent) {
            binding.textEventName.text = model.name
        }
    }
}
