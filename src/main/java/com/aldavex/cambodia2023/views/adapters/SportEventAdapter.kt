/*
 * Shows each object in a JSON array as one sport event row. It reads straight from the array
 * passed to the constructor, so the row count and contents follow that array's length and indexes,
 * and there is no setData or refresh method.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.cambodia2023.databinding.HolderSportEventItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.viewholders.SportEventViewHolder

import org.json.JSONArray

class SportEventAdapter(private val jsonArray: JSONArray) : RecyclerView.Adapter<SportEventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportEventViewHolder {
        return SportEventViewHolder(HolderSportEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SportEventViewHolder, position: Int) {
        // The row's object is fetched by its index at bind time. Nothing is cached.
        holder.onBindData(jsonArray.getJsonObject(position))
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }
}
