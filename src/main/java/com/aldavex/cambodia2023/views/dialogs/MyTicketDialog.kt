/*
 * Shows one ticket in a full-width dialog. The title comes from name or nameKh according to the
 * stored language, followed by the zone, and a QR image is generated from the ticket's qrCode text
 * when there is one.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.cambodia2023.databinding.DialogMyTicketBinding
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.utils.AppSharePreference
import net.glxn.qrgen.android.QRCode

class MyTicketDialog(context: Context, myTicketModel: MyTicketModel): Dialog(context) {

    private lateinit var binding: DialogMyTicketBinding

    init {

        val inflater = LayoutInflater.from(context)
        binding = DialogMyTicketBinding.inflate(inflater, null, false)
        setContentView(binding.root)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog spans the window width and wraps its height, and the transparent background
        // lets the layout's own shape show.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Only a stored "en", in any case, picks name; any other value shows nameKh.
        val language = AppSharePreference.getInstance(context).language.lowercase()
        binding.tvTitle.text = if (language == "en") myTicketModel.name else myTicketModel.nameKh
        binding.tvCompleteZone.text = myTicketModel.zone

        // An empty code leaves the image view as the layout sets it; otherwise QRGen renders a 300
        // by 300 bitmap.
        if (myTicketModel.qrCode.isNotEmpty()) {
            val myBitmap: Bitmap = QRCode
                .from(myTicketModel.qrCode)
                .withSize(300, 300)
                .bitmap()
            binding.ivTicketQr.setImageBitmap(myBitmap)
        }
    }

}
