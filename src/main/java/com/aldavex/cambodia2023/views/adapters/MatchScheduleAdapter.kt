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
     * Every row uses one layout chosen by isDay; setData swaps both the array and the mode
     * together.
     */
    private var isDay: Boolean = false
    private var jsonArray: JSONArray = JSONArray()
    fun setData(jsonArray: JSONArray, isDay: Boolean) {
        this.jsonArray = jsonArray
        this.isDay = isDay
        // Changing isDay alone does not make the adapter recreate existing holders, because
        // getItemViewType is not overridden and all rows share one view type.
        notifyDataSetChanged()
    }

    /**
     * Reads isDay at creation time, so holders made under the other mode may be bound later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isDay) MatchScheduleDayViewHolder(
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
        if (holder is MatchScheduleSportViewHolder)
            holder.onBind(jsonArray.getJsonObject(position))
        else
            (holder as MatchScheduleDayViewHolder).onBind(jsonArray.getJsonObject(position))
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }
}
