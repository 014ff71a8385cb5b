/*
 * Text view that swaps in the FontManager font for the android:textStyle integer read straight
 * from the XML attributes, falling back to 0, and reapplies the existing style flags. Being open,
 * its subclasses inherit this font choice.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.aldavex.cambodia2023.managers.FontManager

open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val style = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0) ?: 0
        val fontManager = FontManager.getInstance(context)
        setTypeface(fontManager.getFont(style), typeface.style)
    }

}
