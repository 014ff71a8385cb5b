/*
 * Frame layout that inflates the medal layout into itself at construction and exposes that binding
 * publicly, so callers set its views directly.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.cambodia2023.databinding.ViewMedalBinding

class MedalsView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    var binding: ViewMedalBinding =
        ViewMedalBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData() {
    }


}
