/*
 * Lists seating zones, passing each row its ZoneModel along with the shared hasIntlPrice flag, the
 * two callbacks and the endedSale flag. addItems is the only way to load data. It replaces all
 * zones, sets endedSale for every row at once, and then redraws the list.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderZoneItemBinding
import com.aldavex.cambodia2023.models.ZoneModel
import com.aldavex.cambodia2023.views.viewholders.ZoneViewHolder

class ZoneAdapter(
    private val hasIntlPrice: Boolean,
    private val onItemClick: (ZoneModel) -> Unit,
    private val onItemSelected: (ZoneModel) -> Unit
) : RecyclerView.Adapter<ZoneViewHolder>() {
    private var mZones = ArrayList<ZoneModel>()
    private var endedSale = false
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently created
     * row's binding, not to any particular position.
     */
    private lateinit var binding: HolderZoneItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneViewHolder {
        binding = HolderZoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        holder.onBindData(
            data = mZones[position], hasIntlPrice = hasIntlPrice, onItemClick = onItemClick,
            onItemSelected = onItemSelected, endedSale = this.endedSale
        )
    }

    fun addItems(zones: ArrayList<ZoneModel>, endedSale: Boolean) {
        this.endedSale = endedSale
        mZones.clear()
        mZones.addAll(zones)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mZones.size
    }
}
