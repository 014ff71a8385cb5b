package com.aldavex.cambodia2023.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Each check returns true when the permission is held; otherwise it asks for it and returns false.
 */
object Permissions {
    private fun check(activity: Activity, vararg permissions: String): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Only the missing permissions are asked for, all under request code 1001. The caller gets
        // false now and must check again after the result.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 1001)
        return missing.isEmpty()
    }

    /** Saving to shared storage needs no permission from Android 10 on. */
    fun checkPermissionReadWrite(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || check(
            activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /**
     * Asks for CALL_PHONE on every Android version.
     */
    fun checkPermissionCall(activity: Activity): Boolean = check(activity, Manifest.permission.CALL_PHONE)
}
