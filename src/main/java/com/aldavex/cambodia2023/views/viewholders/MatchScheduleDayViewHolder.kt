/*
 * Binds a day header in the match schedule by formatting the start date into the day label and
 * choosing between an event image and a no-data message. The JSON variant chooses the image and
 * the blue tint by matching the startedAt text against two fixed date strings. Any other date
 * hides the image, shows the no-data view and removes the tint. The MatchModel variant chooses the
 * open or close image from its isStart flag.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleDayItemBinding
import com.aldavex.cambodia2023.models.MatchModel
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.utils.formatDateMatchSchedule
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show
import org.json.JSONObject

class MatchScheduleDayViewHolder(private val viewBinding: HolderMatchScheduleDayItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun onBind(data: IGameRound) {

    }

    fun onBind(data: JSONObject) {
        // optString returns an empty string when the key is missing. That matches neither date, so
        // the no-data branch runs.
        val startedAt = data.optString("startedAt")
        this.viewBinding.tvDay.text = startedAt.formatDateMatchSchedule(viewBinding.root.context)
        // when(true) runs the first branch whose condition is true, so the order of these checks
        // decides which image is shown.
        when (true) {
            startedAt.contains("2023-05-05") -> {
                viewBinding.ivEvent.show()
                viewBinding.ivEvent.setImageResource(R.drawable.open)
                viewBinding.tvDay.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.blue))
                viewBinding.tvNoData.gone()
            }
            startedAt.contains("2023-05-17") -> {
                viewBinding.ivEvent.show()
                viewBinding.ivEvent.setImageResource(R.drawable.close)
                viewBinding.tvDay.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.blue))
                viewBinding.tvNoData.gone()
            }
            else -> {
                viewBinding.ivEvent.gone()
                viewBinding.tvNoData.show()
                viewBinding.tvDay.backgroundTintList = null
            }
        }
    }

    fun onBind(data: MatchModel) {
        // A null start time is formatted as an empty string instead of failing.
        val startedAt = data.startedAt ?: ""
        this.viewBinding.tvDay.text = startedAt.formatDateMatchSchedule(viewBinding.root.context)
        when (true) {
            // If isStart is true the open image is shown, and if false the close image is shown.
            // The day tint keeps whatever value an earlier bind of this holder gave it.
            data.isStart -> {
                viewBinding.ivEvent.show()
                viewBinding.ivEvent.setImageResource(R.drawable.open)
                viewBinding.tvNoData.gone()
            }
            !data.isStart -> {
                viewBinding.ivEvent.show()
                viewBinding.ivEvent.setImageResource(R.drawable.close)
                viewBinding.tvNoData.gone()
            }
            else -> {
                viewBinding.ivEvent.gone()
                viewBinding.tvNoData.show()
                viewBinding.tvDay.backgroundTintList = null
            }
        }
    }
}
