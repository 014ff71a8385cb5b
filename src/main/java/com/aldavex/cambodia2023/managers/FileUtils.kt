/*
 * Copies the content behind a content Uri into a file in the app's external files directory and
 * returns that file's absolute path. The name comes from the provider's DISPLAY_NAME column when
 * the query yields a row, and otherwise from the current time in milliseconds. Returns null when
 * the resolver cannot open an input stream.
 */
package com.aldavex.cambodia2023.managers

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {

    @Throws(IOException::class)
    fun Uri.getFilePathFromUri(context: Context): String? {
        var fileName = System.currentTimeMillis().toString()  //set default for file name

        //get file name
        val returnCursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
        if (returnCursor != null && returnCursor.count > 0) {
            val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            fileName = returnCursor.getString(nameIndex)
        }

        returnCursor?.close()

        // File(...).name keeps only the last path segment, so "a/../b.png" becomes "b.png" and the
        // copy stays in the target directory; an empty name, "." or ".." falls back to a
        // timestamp.
        val displayName = File(fileName).name
        fileName = if (displayName.isEmpty() || displayName == "." || displayName == "..") {
            System.currentTimeMillis().toString()
        } else {
            displayName
        }

        val inputStream: InputStream? = context.contentResolver.openInputStream(this)
        if (inputStream == null) return null

        val file = File(context.getExternalFilesDir(null).toString() + "/$fileName")
        val outputStream = FileOutputStream(file)
        //copy the content into the file
        val `in` = BufferedInputStream(inputStream)
        val out = BufferedOutputStream(outputStream)
        val buffer = ByteArray(1024)
        var lengthCount = `in`.read(buffer)
        // read returns -1 at end of stream, so the loop ends on any count not above zero.
        while (lengthCount > 0) {
            out.write(buffer, 0, lengthCount)
            out.flush()
            lengthCount = `in`.read(buffer)
        }
        out.close()
        outputStream.close()

        return file.absolutePath
    }
}
