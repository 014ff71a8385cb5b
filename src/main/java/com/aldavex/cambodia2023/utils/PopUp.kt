/*
 * Shows a PopUpDialog with the message and a single OK button.
 */
package com.aldavex.cambodia2023.utils

import android.content.Context
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog

/** A message with an OK button that runs onPositiveClick. */
fun Context.showPopUp(message: String, onPositiveClick: (() -> Unit)? = null) {
    PopUpDialog(this, message).setPositiveButton(getString(R.string.ok)) {
        onPositiveClick?.invoke()
    }.show()
}

/**
 * This and the extension would compile to the same static signature, so this one gets its own JVM
 * name.
 */
@JvmName("showPopUpOf") fun showPopUp(context: Context, message: String, onPositiveClick: (() -> Unit)? = null) =
    context.showPopUp(message, onPositiveClick)
