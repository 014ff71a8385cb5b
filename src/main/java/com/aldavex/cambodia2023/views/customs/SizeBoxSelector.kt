/*
 * Builds a row of tappable size boxes from a list and keeps one size selected, passing its name to
 * a callback on each tap. The last tapped view is kept so the next tap can give its box the plain
 * background again. The chosen model is kept so a rebuilt list can mark the same size by id.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ViewSizeBoxSelectBinding
import com.aldavex.cambodia2023.databinding.ViewSizeItemBinding
import com.aldavex.cambodia2023.models.SizeModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class SizeBoxSelector @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

  private val binding: ViewSizeBoxSelectBinding = ViewSizeBoxSelectBinding.inflate(LayoutInflater.from(context), this, true)

  private var selectedSizeView: CustomTextView? = null
  private var selectedSize: SizeModel? = null

  fun setData(sizes: ArrayList<SizeModel>, onSizeSelected: (String) -> Unit) {
    binding.llSize.removeAllViews()
    sizes.forEach { size ->
      ViewSizeItemBinding.inflate(LayoutInflater.from(context), this, false).apply {
        textViewSize.text = size.name
        // Until a size has been chosen, each box keeps the default background from its layout.
        selectedSize?.let {
          if (size.id == it.id) {
            textViewSize.setBackgroundResource(R.drawable.bg_box_selected)
          } else {
            textViewSize.setBackgroundResource(R.drawable.bg_box_size)
          }
        }
        // Tapping the box that is already selected keeps it highlighted and calls onSizeSelected
        // again.
        root.setSafeOnClickListener {
          // Deselect the previous selected item (if any)
          selectedSizeView?.setBackgroundResource(R.drawable.bg_box_size)
          // Update the currently selected item
          textViewSize.setBackgroundResource(R.drawable.bg_box_selected)
          selectedSizeView = textViewSize
          selectedSize = size
          onSizeSelected(selectedSize?.name ?: "")
        }
        binding.llSize.addView(root)
      }
    }
  }
}
