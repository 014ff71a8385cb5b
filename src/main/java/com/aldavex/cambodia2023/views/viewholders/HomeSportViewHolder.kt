/*
 * Shows a sport's image cropped to a circle. A tap opens the sport detail screen for the bound
 * sport's id, using the tapped view's context.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderHomeSportItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.loadCircle
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.SportDetailActivity

class HomeSportViewHolder(private val viewBinding: HolderHomeSportItemBinding) : RecyclerView.ViewHolder(
    viewBinding.root
) {
    fun onBind(data: SportModel) {
        val binding = viewBinding

        binding.ivSport.loadCircle(data.imageUrl)

        binding.root.setSafeOnClickListener {
            SportDetailActivity.launch(it.context, data.id)
        }
    }
}
