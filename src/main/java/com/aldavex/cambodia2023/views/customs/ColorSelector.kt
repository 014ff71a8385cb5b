/*
 * Horizontal colour picker: setData inflates one tinted swatch per ColorModel into llColor, and
 * tapping a swatch moves the selected background onto it and reports that model's code. The
 * current selection is held in two fields shared by setData and the click handlers, so it outlives
 * any single call to setData.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ViewColorItemBinding
import com.aldavex.cambodia2023.databinding.ViewColorSelectBinding
import com.aldavex.cambodia2023.models.ColorModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import java.util.ArrayList

class ColorSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding = ViewColorSelectBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedColorView: ImageView? = null
    /**
     * Matched against each new item by id, not by reference, when the row is rebuilt.
     */
    private var selectedColor: ColorModel? = null

    /**
     * Rebuilds the row on every call, but selectedColor and selectedColorView survive it, so a reselected
     * colour is highlighted again here while selectedColorView may still point at a removed view.
     */
    fun setData(colors: ArrayList<ColorModel>, onColorSelected: (String) -> Unit) {
        binding.llColor.removeAllViews()
        colors.forEach { item ->
            val itemBinding =
                ViewColorItemBinding.inflate(LayoutInflater.from(context), this, false)
            // SRC_IN keeps the swatch image's shape but paints it in the parsed colour;
            // Color.parseColor throws IllegalArgumentException for a code it cannot parse, such as
            // one missing its leading '#'.
            itemBinding.ivColor.setColorFilter(
                Color.parseColor(item.code),
                PorterDuff.Mode.SRC_IN
            )
            // Runs only once something has been picked; until then, swatches keep whatever
            // background the item layout gives them.
            selectedColor?.let {
                if (item.id == it.id) {
                    itemBinding.ivColor.setBackgroundResource(R.drawable.bg_color_selected)
                } else
                    itemBinding.ivColor.setBackgroundResource(R.drawable.bg_color)
            }
            itemBinding.root.setSafeOnClickListener {
                // Clears the previous highlight before setting the new one, so only one swatch at
                // a time shows bg_color_selected.
                selectedColorView?.setBackgroundResource(R.drawable.bg_color)
                itemBinding.ivColor.setBackgroundResource(R.drawable.bg_color_selected)
                selectedColorView = itemBinding.ivColor
                selectedColor = item
                onColorSelected.invoke(selectedColor?.code ?: "")
            }
            binding.llColor.addView(itemBinding.root)
        }
    }
}
