package com.aldavex.cambodia2023.utils

import android.content.Context
import android.net.Uri
import com.aldavex.cambodia2023.managers.FileUtils.getFilePathFromUri
import java.io.File
import java.io.FileNotFoundException

/**
 * A null uri, or one that gives no path, throws FileNotFoundException naming the uri.
 */
object FileUtils {
    /** Copies the content behind uri into the app's files folder (managers.FileUtils does it). */
    fun from(context: Context, uri: Uri?): File =
        File(uri?.getFilePathFromUri(context) ?: throw FileNotFoundException(uri.toString()))
}
