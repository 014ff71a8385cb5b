/*
 * Holds a pending permission action. The activity must pass its permission results to the same
 * object that request() returned.
 */
package com.aldavex.cambodia2023.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * Asks for the permissions once and runs onGranted when all are held, at once or from the
     * activity's onRequestPermissionsResult.
     */
    class PermissionRequestObject(
        private val activity: Activity,
        private val permissions: Array<String>,
        private val requestCode: Int,
        private val onGranted: () -> Unit
    ) {
        fun request(): PermissionRequestObject {
            // Every permission must already be held to skip the dialog. An empty array passes
            // all() and runs onGranted at once.
            if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                onGranted()
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
            return this
        }

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
            // Results for other request codes, dialogs cancelled with empty grantResults, and any
            // single denial all do nothing; there is no denied callback.
            if (requestCode == this.requestCode && grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                onGranted()
            }
        }
    }
}
