/*
 * Shows the dialog_loading layout on a transparent, non-cancelable window, so back and outside
 * taps leave it up until code dismisses it.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.aldavex.cambodia2023.R

class LoadingDialog(context: Context): Dialog(context) {

    init {
        setContentView(R.layout.dialog_loading)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(false)

    }
}
