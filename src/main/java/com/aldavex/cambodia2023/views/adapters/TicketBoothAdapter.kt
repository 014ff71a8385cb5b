/*
 * Shows booth entries from a JSON array, one row per object. The array starts empty, so the list
 * shows nothing until setData replaces it and triggers a full redraw.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.viewholders.TicketBoothViewHolder

import org.json.JSONArray

class TicketBoothAdapter : RecyclerView.Adapter<TicketBoothViewHolder>() {
    private var jsonArray: JSONArray = JSONArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketBoothViewHolder {
        // The holder receives the parent and builds its own view.
        return TicketBoothViewHolder(parent)
    }

    fun setData(jsonArray: JSONArray) {
        this.jsonArray = jsonArray
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketBoothViewHolder, position: Int) {
        holder.onBindData(this.jsonArray.getJsonObject(position))
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }
}
