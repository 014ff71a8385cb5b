/*
 * Frame layout that inflates the match time and venue layout into itself and fills its two text
 * views through setData.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.cambodia2023.databinding.LayoutMatchTimeVenueViewBinding

class MatchTimeVenueView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    var binding: LayoutMatchTimeVenueViewBinding

    init {
        binding =
            LayoutMatchTimeVenueViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    fun setData(time: String? = null, venue: String) {
        // A null time leaves the previously shown time in place, while the venue is always
        // overwritten.
        time?.let{
            binding.textTime.text = time
        }
        binding.textVenue.text = venue
    }
}
