/*
 * Shows the fixed list of zones passed in at construction, with rows bound by MainZoneViewHolder.
 * Tapping a row passes its model to onItemClick unless the zone is blocked.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMainZoneItemBinding
import com.aldavex.cambodia2023.models.MainZoneModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.viewholders.MainZoneViewHolder

class MainZoneAdapter(
    private val mZone: ArrayList<MainZoneModel>,
    private val onItemClick: ((MainZoneModel) -> Unit),
) : RecyclerView.Adapter<MainZoneViewHolder>() {

    /**
     * Holds only the binding most recently inflated, because each onCreateViewHolder call
     * overwrites it.
     */
    private lateinit var binding: HolderMainZoneItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainZoneViewHolder {
        binding = HolderMainZoneItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MainZoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainZoneViewHolder, position: Int) {
        holder.onBindData(mZone[position])
        holder.itemView.setSafeOnClickListener {
            // The position is the one captured at bind time, and blocked zones ignore taps.
            if (!mZone[position].isBlocked) onItemClick.invoke(mZone[position])
        }
    }

    override fun getItemCount(): Int {
        return mZone.size
    }
}
