/*
 * Message dialog whose OK button just closes it by default. setPositiveButton and
 * setNegativeButton return the dialog, so calls can chain before show(). Each button runs its
 * listener, if any, and then dismisses. The cancel button and its divider line are made visible
 * only by setNegativeButton.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.DialogPopUpBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class PopUpDialog(context: Context, message: String): Dialog(context) {

    private lateinit var binding: DialogPopUpBinding

    init {

        val inflater = LayoutInflater.from(context)
        binding = DialogPopUpBinding.inflate(inflater, null, false)
        setContentView(binding.root)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.tvPopUpMessage.text = message

        binding.dialogButtonOk.setSafeOnClickListener {
            dismiss()
        }

    }

    /**
     * The text defaults to R.string.ok from the dialog's context. The listener runs before
     * dismiss, while the dialog is still showing.
     */
    fun setPositiveButton(text: String = context.getString(R.string.ok), onClickListener: View.OnClickListener): PopUpDialog {
        binding.dialogButtonOk.text = text
        binding.dialogButtonOk.setSafeOnClickListener {
            onClickListener.onClick(it)
            dismiss()
        }
        return this
    }

    /**
     * The listener may be null; for example, setNegativeButton(onClickListener = null) gives a
     * Cancel button that only dismisses.
     */
    fun setNegativeButton(text: String = context.getString(R.string.cancel), onClickListener: View.OnClickListener?): PopUpDialog {
        binding.dialogButtonCancel.text = text
        binding.dialogButtonCancel.setSafeOnClickListener {
            onClickListener?.onClick(it)
            dismiss()
        }
        binding.dialogButtonCancel.show()
        binding.dialogButtonLine.show()

        return this
    }

}
