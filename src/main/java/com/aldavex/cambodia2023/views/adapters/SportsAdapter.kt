/*
 * Shows the sports passed in at construction and opens SportDetailActivity for the tapped sport,
 * passing that sport's id.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderSportItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.SportDetailActivity
import com.aldavex.cambodia2023.views.viewholders.SportViewHolder

/**
 * The list is held by reference and there is no setData, so the list can only change through the
 * caller's own list.
 */
class SportsAdapter(private val sportModels: ArrayList<SportModel>) : RecyclerView.Adapter<SportViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
        return SportViewHolder(HolderSportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        holder.onBindData(sportModels[position])
        // The lambda captures the position bound here and reads that index from sportModels when
        // the row is tapped.
        holder.itemView.setSafeOnClickListener { SportDetailActivity.launch(it.context, sportModels[position].id) }
    }

    override fun getItemCount(): Int {
        return sportModels.size
    }
}
