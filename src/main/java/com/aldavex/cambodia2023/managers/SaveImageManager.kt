/*
 * Writes images to storage in two ways. saveImage downloads a URL through Glide into a PNG in a
 * Files folder under the app's external files directory, and skips names already present.
 * Activity.save renders a View to a bitmap and writes a JPEG to the external cache. It then
 * publishes a timestamp-named JPEG into a Pictures subfolder: through MediaStore on API 29 and
 * above, or by a direct file copy below that. It reports through onComplete after a media scan.
 * copy and the private Uri helper do the byte transfers.
 */
package com.aldavex.cambodia2023.managers

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.utils.LoggerUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object SaveImageManager {

    fun saveImage(context: Context, url: String, fileName : String) {
        try {
            // Slashes become dashes, the same way as when the file is written below, so the check
            // and the write use one name: "a/b.png" becomes "a-b.png".
            val existFile = isExistFile(context, fileName.replace("/","-"))
            if (existFile) {
                return
            }

            // submit().get() blocks until Glide finishes, and Glide requires a background thread
            // for it. A load failure or the 6000 ms timeout throws to the outer catch, and nothing
            // is written.
            val bitmap: Bitmap = Glide.with(context)
                .asBitmap()
                .load(url)
                .timeout(6000)
                .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                .error(android.R.drawable.stat_notify_error)
                .submit()
                .get()

            // isExistFile rebuilds this exact path string, so both must change together.
            var path: String = context.getExternalFilesDir(null).toString() + "/Android/data/" +
                context.getPackageName() + "/Files"

            // Create the folder if it does not exist yet
            val fileDirectory = File(path)
            // Stays true when the folder already exists; if mkdirs fails, the image is not written
            // and nothing is logged.
            var directoryResult = true
            if (!fileDirectory.exists()) {
                directoryResult = fileDirectory.mkdirs()
            }

            if (directoryResult) {
                val file = File(fileDirectory, fileName.replace("/","-"))
                try {
                    val outputStream = FileOutputStream(file)

                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        90,
                        outputStream
                    ) // PNG is a lossless format, the quality value is ignored
                    outputStream.flush()
                    outputStream.close()
                } catch (e: Exception) {
                    // Only open, compress and close failures are logged here; download failures
                    // reach the outer catch.
                    LoggerUtils.i("=========", "saveImage Failed: $fileName")
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects the name after slashes have already been replaced.
     */
    private fun isExistFile(context: Context, fileName: String) : Boolean  {

        var path: String = context.getExternalFilesDir(null).toString() + "/Android/data/" +
                context.getPackageName() + "/Files/" + fileName

        val file = File(path)
        return file.exists()
    }

    fun Activity.save(view: View, onComplete: (Boolean) -> Unit) {
        // Created before the try, so a view with zero width or height makes createBitmap throw out
        // of save without onComplete being called.
        val bitmap = getBitmap(view)

        try {
            // bg.jpg is overwritten on every call and made readable to all; only the branch below
            // API 29 copies from it.
            val file = File(externalCacheDir, "bg.jpg")
            val fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
            file.setReadable(true, false)

            // The millisecond timestamp gives each call its own name.
            val fileName = "MHNK-${System.currentTimeMillis()}.jpg"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/SEAGAME2023_Images"
                    )
                }

                // A null imageUri leads to pathSave being null, so the !! below throws into the
                // catch and onComplete(false) runs.
                val imageUri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                imageUri?.let { resolver.openOutputStream(it) }
                    .use { output ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                    }

                // The new MediaStore entry is copied into the app's external files directory under
                // its display name, and that copy's path is what gets scanned.
                val pathSave = imageUri?.let { it.getFilePathFromUri(this@save) }

                // onComplete(true) runs from the scanner callback after scanning, not when save
                // returns.
                MediaScannerConnection.scanFile(this, arrayOf(pathSave!!), null) { path, uri ->
                    onComplete(true)
                }

            } else {
                // Writes straight into the public Pictures subfolder, which needs storage write
                // permission on these versions.
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/SEAGAME2023_Images")

                if (!imagesDir.exists()) {
                    imagesDir.mkdirs()
                }

                val imageFile = File(imagesDir, fileName)

                val fos = FileOutputStream(imageFile)
                // Copies the bytes of bg.jpg unchanged, so the published file matches the cached
                // JPEG.
                copy(file, imageFile)

                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(imageFile.absolutePath),
                    null,
                ) { path, uri ->
                    onComplete(true)
                }
            }
        } catch (e: Exception) {
            // Any exception after the bitmap is drawn reports false.
            onComplete(false)
            e.printStackTrace()
        }
    }

    /**
     * Creates or truncates dst and moves bytes in 1024-byte chunks until read returns -1.
     */
    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        val `in`: InputStream = FileInputStream(src)
        val out: OutputStream = FileOutputStream(dst)

        // Transfer bytes from in to out
        val buf = ByteArray(1024)
        var len: Int
        while (`in`.read(buf).also { len = it } > 0) {
            out.write(buf, 0, len)
        }
        `in`.close()
        out.close()
    }

    /**
     * Paints the view's background first, or white when it has none, so the JPEG gets no
     * transparent areas. It then draws the view at its current size.
     */
    private fun getBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (view.background != null) {
            view.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Same copy logic as FileUtils.getFilePathFromUri, kept private to this object.
     */
    @Throws(IOException::class)
    private fun Uri.getFilePathFromUri(context: Context): String? {
        var fileName = System.currentTimeMillis().toString()  //set default for file name

        //get file name
        val returnCursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
        if (returnCursor != null && returnCursor.count > 0) {
            val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            fileName = returnCursor.getString(nameIndex)
        }

        returnCursor?.close()

        // Keeps only the last path segment, and falls back to a timestamp for an empty name, "."
        // or "..".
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
        // read returns -1 at end of stream, ending the loop.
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
