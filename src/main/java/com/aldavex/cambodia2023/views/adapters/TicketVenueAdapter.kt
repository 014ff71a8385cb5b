/*
 * Shows venues from the list given at construction, one row per venue. There is no click handling
 * and no method to replace the data later.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderTicketVenueItemBinding
import com.aldavex.cambodia2023.models.VenueModel
import com.aldavex.cambodia2023.views.viewholders.TicketVenueViewHolder

import java.util.ArrayList

class TicketVenueAdapter(private val venues: ArrayList<VenueModel>) : RecyclerView.Adapter<TicketVenueViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketVenueViewHolder {
        return TicketVenueViewHolder(HolderTicketVenueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TicketVenueViewHolder, position: Int) {
        // All filling of the row is done by TicketVenueViewHolder.onBindData.
        holder.onBindData(venues[position])
    }

    override fun getItemCount(): Int {
        return venues.size
    }
}
