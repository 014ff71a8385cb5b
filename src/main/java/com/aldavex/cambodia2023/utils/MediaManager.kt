package com.aldavex.cambodia2023.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Profile photo helpers: pick from the gallery (result code 1006), crop, shrink.
 */
object MediaManager {
    private const val MAX_SIDE = 1280
    /**
     * SignUpActivity answers this code by its number, 1006, so the two must stay equal.
     */
    private const val REQUEST_GALLERY = 1006
    private const val REQUEST_READ_PERMISSION = 1007

    /** Rewrites the image file as a JPEG whose longer side is at most MAX_SIDE pixels. */
    fun scaleDown(file: File) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        // Halves until the longer side fits. A 4000x3000 image gets sample 4 and decodes to
        // 1000x750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        // Small images, and files whose size cannot be read, are left as they are and not
        // re-encoded.
        if (sample == 1) return
        // If decoding fails, the file is left untouched.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return
        // Overwrites the same file as JPEG at quality 90, whatever format or name it had.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
    }

    /**
     * Opens the system crop screen for uri; the cropped image is written to the returned file
     * when the screen answers requestCode. Null when no crop screen is installed.
     */
    fun doCrop(activity: Activity, requestCode: Int, uri: Uri, square: Boolean): File? {
        // The time in the name gives each crop a new file.
        val output = File(activity.getExternalFilesDir(null), "crop_${System.currentTimeMillis()}.jpg")
        // The authority must match the FileProvider declared for this package.
        val outputUri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", output)
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The grant flags cover the data and clipData URIs only, so the output URI is added here
        // for the crop screen to write to.
        intent.clipData = ClipData.newRawUri("", outputUri)
        if (square) intent.putExtra("aspectX", 1).putExtra("aspectY", 1)
        return try {
            activity.startActivityForResult(intent, requestCode)
            output
        } catch (e: ActivityNotFoundException) {
            null
        }
    }

    /**
     * Opens the gallery once reading images is allowed; the returned request must get the
     * activity's permission results. Null when no permission is needed.
     */
    fun loadImageFromGallery(activity: Activity): PermissionUtil.PermissionRequestObject? {
        val pick = {
            activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY)
        }
        // From Android 13 on, the picker is opened without asking for storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pick()
            return null
        }
        return PermissionUtil.PermissionRequestObject(
            activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_READ_PERMISSION, pick
        ).request()
    }
}
