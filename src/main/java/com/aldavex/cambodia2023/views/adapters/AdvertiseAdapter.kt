/*
 * Shows each object of a JSONArray as an advertise row bound by AdvertiseViewHolder. setData swaps
 * in a new array and redraws the whole list, and the row count follows the array length, so an
 * empty array shows no rows.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderAdvertiseItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.viewholders.AdvertiseViewHolder
import org.json.JSONArray

class AdvertiseAdapter : RecyclerView.Adapter<AdvertiseViewHolder>() {

    private var jsonArray = JSONArray()

    fun setData(jsonArray: JSONArray) {
        // Only the reference is kept, so later edits to the caller's array appear only after
        // another notify.
        this.jsonArray = jsonArray
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertiseViewHolder {
        return AdvertiseViewHolder(
            HolderAdvertiseItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AdvertiseViewHolder, position: Int) {
        holder.onBindData(jsonArray.getJsonObject(position))
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }
}
