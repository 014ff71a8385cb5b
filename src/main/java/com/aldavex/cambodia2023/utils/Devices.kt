package com.aldavex.cambodia2023.utils

import android.content.Context

/**
 * Flags 0 ask for no extra package details; only versionName is read.
 */
object Devices {
    /** The installed app's versionName, or "" if the package manager has none. */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
