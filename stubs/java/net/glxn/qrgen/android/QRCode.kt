/*
 * Stand-in for QRGen's Android QRCode (net.glxn.qrgen:android, which the registry does not serve):
 * the served zxing core encodes the text, and the matrix becomes a black-on-white bitmap.
 */
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRCode private constructor(private val text: String) {

    private var width = 0
    private var height = 0

    fun withSize(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
    }

    /** At least the size asked for; zxing grows it when the code needs more room. */
    fun bitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        @JvmStatic
        fun from(text: String) = QRCode(text)
    }
}
