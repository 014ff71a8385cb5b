/*
 * Labelled field that shows either a read-only text view or an edit text, as chosen by
 * setEditable. initView copies the label, icon and editability from XML into the inflated binding,
 * and setValue fills both views so switching modes keeps the same value.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ViewInputBoxBinding
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show

class InputBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewInputBoxBinding

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        binding = ViewInputBoxBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.InputBoxView
        )
        binding.tvLabel.text = typedArray.getString(R.styleable.InputBoxView_inputBoxLabel)
        // 0 means no inputBoxIcon was given, so the icon view is hidden rather than left empty.
        val iconRes = typedArray.getResourceId(R.styleable.InputBoxView_inputBoxIcon, 0)
        if (iconRes == 0) {
            binding.ivInputBox.gone()
        } else {
            binding.ivInputBox.show()
            binding.ivInputBox.setImageResource(iconRes)
        }
        // Read-only by default when inputBoxEditable is absent.
        setEditable(typedArray.getBoolean(R.styleable.InputBoxView_inputBoxEditable, false))
        // Comes after the last read, because the TypedArray must not be used once recycled.
        typedArray.recycle()
    }

    fun setEditable(isEdit: Boolean) {
        if (isEdit) {
            binding.edValue.show()
            binding.tvValue.gone()
        } else {
            binding.tvValue.show()
            binding.edValue.gone()
        }
    }

    fun setValue(value: String) {
        binding.tvValue.text = value
        binding.edValue.setText(value)
    }

    fun setEnable(enable: Boolean) {
        if (enable) {
            binding.viewCover.gone()
        } else {
            // Disabling only shows viewCover; the value views themselves are left unchanged.
            binding.viewCover.show()
        }
    }

    /**
     * Reads only edValue, but still returns a value set in read-only mode because setValue fills
     * both views; leading and trailing spaces are dropped.
     */
    fun getInputText(): String {
        return binding.edValue.text.toString().trim()
    }
}
