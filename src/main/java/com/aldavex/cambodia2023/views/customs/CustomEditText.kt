/*
 * Edit text that takes its typeface from FontManager, using the raw android:textStyle integer read
 * from the XML attributes (0 when absent or built without attributes), while keeping the current
 * typeface's style flags.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.aldavex.cambodia2023.managers.FontManager

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        val style = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0) ?: 0
        val fontManager = FontManager.getInstance(context)
        setTypeface(fontManager.getFont(style), typeface.style)
        hint = hint
    }
}
