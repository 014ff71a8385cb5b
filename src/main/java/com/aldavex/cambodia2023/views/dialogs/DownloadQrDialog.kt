/*
 * Builds a dialog that shows a ticket's title, zone and a QR image made from its qrCode, then
 * saves the card view and reports the outcome. The QR bitmap is built in a main-dispatcher
 * coroutine and set on the ImageView when that job completes. The save is posted 1000 ms later on
 * the main looper. Its boolean result picks a success or failure popup, and closing either popup
 * also dismisses this dialog.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.DialogDownloadQrBinding
import com.aldavex.cambodia2023.managers.SaveImageManager
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.showPopUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.glxn.qrgen.android.QRCode

class DownloadQrDialog(activity: Activity, myTicket: MyTicketModel) : Dialog(activity) {

    init {
        val binding = DialogDownloadQrBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // A transparent window background lets only the layout's own shapes show, and the width
        // fills the screen.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT)

        val language = AppSharePreference.getInstance(activity).getLanguage()
        // Only a stored language of "en", in any case (e.g. "EN"), shows name; every other value
        // shows nameKh.
        binding.tvTitle.text =
            if (language.lowercase() == "en")
                myTicket.name
            else
                myTicket.nameKh

        binding.tvCompleteZone.text = myTicket.zone
        // The bitmap is held outside the coroutine so the completion handler can read it. If it
        // was never assigned, the handler sets null on the ImageView.
        var qr : Bitmap? = null
        GlobalScope.launch(Dispatchers.Main) {
            qr = QRCode.from(myTicket.qrCode).withSize(300, 300).bitmap()
        }.invokeOnCompletion {
            binding.ivTicketQr.setImageBitmap(qr)
        }
        // The save runs after the init block has returned, because it is posted with a 1000 ms
        // delay on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            with(SaveImageManager) { activity.save(binding.cvDl) {
                // The save callback's thread is not fixed by this code, so each popup is launched
                // on the main dispatcher.
                if (it) GlobalScope.launch(Dispatchers.Main) {
                    showPopUp(activity, activity.getString(R.string.qr_code_has_been_download)) {
                        dismiss()
                    }
                }
                else GlobalScope.launch(Dispatchers.Main) {
                    showPopUp(activity, activity.getString(R.string.qr_code_cant_download)) {
                        dismiss()
                    }
                }
            } }
        }, 1000)
    }

}
