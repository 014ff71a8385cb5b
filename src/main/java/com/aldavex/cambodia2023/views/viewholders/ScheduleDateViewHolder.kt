/*
 * Fills one schedule date cell from a ScheduleModel: the formatted start date is split on dashes
 * into day, month and date parts, the date is tinted with the model's two color strings, and the
 * month label is hidden when it equals the month of the model passed as last. A click on the cell
 * hands the model to the optional callback.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderScheduleDateItemBinding
import com.aldavex.cambodia2023.models.ScheduleModel
import com.aldavex.cambodia2023.utils.formatDateSchedule
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class ScheduleDateViewHolder(
    private val viewBinding: HolderScheduleDateItemBinding,
    private var onItemClick: ((ScheduleModel) -> Unit)? = null
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun onBind(scheduleModel: ScheduleModel, last: ScheduleModel) {
        // Parts 0, 1 and 2 are read below, so the formatted string must split into at least three
        // dash-separated pieces.
        val itemDate = scheduleModel.startAt.formatDateSchedule(itemView.context).split("-")
        val preDate = last.startAt.formatDateSchedule(itemView.context).split("-")
        viewBinding.tvDate.apply {
            text = itemDate[2]
            setTextColor(Color.parseColor(scheduleModel.colorCode))
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(scheduleModel.backgroundColor))

        }
        viewBinding.tvMonth.text = itemDate[1]
        viewBinding.tvDay.text = itemDate[0]
        //hide month when it matches the previous item's month
        if (adapterPosition > 0 && itemDate[1] == preDate[1])
            viewBinding.tvMonth.hide() else viewBinding.tvMonth.show()
        itemView.setSafeOnClickListener {
            onItemClick?.invoke(scheduleModel)
        }
    }
}
