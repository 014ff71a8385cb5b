package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.cambodia2023.databinding.ViewVenueDateTimeBinding
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.utils.formatDateV1

/**
 * Has only the two-argument constructor, so it can be inflated from XML but cannot be built from
 * just a Context.
 */
class VenueDateTimeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private var binding: ViewVenueDateTimeBinding = ViewVenueDateTimeBinding.inflate(LayoutInflater.from(context), this, true)
  fun setData(data: IGameRound){
    binding.apply {
      textVenue.text = data.venue
      // A null dateTime leaves the date empty. Otherwise the value is parsed as yyyy-MM-dd
      // HH:mm:ss and shown day-first as dd-MM-yyyy HH:mm, without seconds.
      textDate.text = data.dateTime?.let { formatDateV1(it, context, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm", null) }
    }
  }
}
