/*
 * Lists schedule entries from a JSONArray in one of two modes, by day or by sport. setData swaps
 * the array and the mode together and then redraws. The mode drives getItemViewType, which picks
 * the layout in onCreateViewHolder; onBindViewHolder then hands the array element at the row's
 * position to the matching holder.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleDayItemBinding
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleSportItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.viewholders.MatchScheduleDayViewHolder
import com.aldavex.cambodia2023.views.viewholders.MatchScheduleSportViewHolder
import org.json.JSONArray

class MatchScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Until setData is called, the list is empty and in sport mode.
     */
    private var isDay: Boolean = false
    private var jsonArray: JSONArray = JSONArray()
    fun setData(jsonArray: JSONArray, isDay: Boolean) {
        this.jsonArray = jsonArray
        this.isDay = isDay
        // Each mode has its own view type, so holders of the old layout are not reused.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one type, 1 in day mode and 0 in sport mode.
        return if (isDay) 1 else 0
    }

    /**
     * Chooses the layout from viewType, which follows the mode set by setData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) MatchScheduleDayViewHolder(
            HolderMatchScheduleDayItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ) else
            MatchScheduleSportViewHolder(
                HolderMatchScheduleSportItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding branches on the holder class, and any holder that is not a sport holder is cast
        // to a day holder.
        if (holder is MatchScheduleSportViewHolder)
            holder.onBind(jsonArray.getJsonObject(position))
        else
            (holder as MatchScheduleDayViewHolder).onBind(jsonArray.getJsonObject(position))
    }

    override fun getItemCount(): Int {
        // The count is the array's length, so an empty array shows no rows.
        return jsonArray.length()
    }
}
