/*
 * Builds the ticket dialog under the app theme, takes the bitmap shown in its QR image view and
 * decodes it with ZXing, so the test checks that the picture itself encodes the ticket's qrCode
 * string. The test never calls show(): the image is read straight after construction.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.ContextThemeWrapper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.models.MyTicketModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTicketDialogTest {

    @Test
    fun showsTheTicketCodeAsAReadableQrCode() {
        // The dialog's layout is inflated under Theme_SGFanApp through this wrapper, not the bare
        // application context.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_SGFanApp)
        val dialog = MyTicketDialog(context, MyTicketModel(tranId = "T1", qrCode = "TICKET-T1-ZONE-A-0042"))

        // The cast requires the QR code to be set as a BitmapDrawable.
        val bitmap = (dialog.findViewById<ImageView>(R.id.iv_ticket_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels become luminance values, and HybridBinarizer then thresholds them to
        // black and white for the QR reader.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        assertEquals("TICKET-T1-ZONE-A-0042", QRCodeReader().decode(image).text)
    }
}
