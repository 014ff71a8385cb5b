/*
 * Thin wrappers that pass tag and message straight to android.util.Log at error and info level.
 */
package com.aldavex.cambodia2023.utils

import android.util.Log

object LoggerUtils {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
