/*
 * Shows the confirmation screen after a ticket purchase, with the ticket's details and a QR code.
 * launch serializes a MyTicketModel to JSON as an intent extra, and initView parses it back to
 * fill the views. The stored language picks English text and image when it is "en" and the Khmer
 * variants otherwise. The QR bitmap is built in a coroutine, and the download button is wired only
 * once that job completes. Back presses are swallowed, so Go Home, which restarts MainActivity in
 * a cleared task, is the way out.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import com.google.gson.Gson
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityPurchasingCompletedBinding
import com.aldavex.cambodia2023.interactors.PurchaseInteractor
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.presenters.PurchasePresenter
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.Permissions
import com.aldavex.cambodia2023.utils.formatDateTime
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.views.dialogs.DownloadQrDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.glxn.qrgen.android.QRCode
import java.util.Locale

class PurchasingCompleteActivity :
    BaseV2Activity<PurchaseInteractor.View, PurchaseInteractor.Presenter, ActivityPurchasingCompletedBinding>(),
    PurchaseInteractor.View {

    companion object {
        fun launch(context: Context, ticket: MyTicketModel) {
            val intent = Intent(context, PurchasingCompleteActivity::class.java)
            // The ticket travels as a Gson JSON string under the key "TICKET", the same key
            // initView reads it back from.
            intent.putExtra("TICKET", Gson().toJson(ticket))
            context.startActivity(intent)
        }
    }

    override var mPresenter: PurchaseInteractor.Presenter = PurchasePresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityPurchasingCompletedBinding {
        return ActivityPurchasingCompletedBinding.inflate(inflater)
    }

    override fun initView() {

        mViewBinding?.apply {

            // The language check ignores case, so "EN" and "en" both select English; every other
            // value selects the Kh fields and the Km image.
            val lang = AppSharePreference.getInstance(this@PurchasingCompleteActivity).getLanguage()
            if (lang.lowercase(Locale.ROOT) == "en") {
                ivPurchaseCompleted.show()
                ivPurchaseCompletedKm.gone()
            } else {
                ivPurchaseCompletedKm.show()
                ivPurchaseCompleted.gone()
            }


                val ticket = Gson().fromJson(intent.getStringExtra("TICKET")?: "", MyTicketModel::class.java)

                //Title
                tvTitle.text = if (lang.lowercase(Locale.ROOT) == "en") { ticket.name } else { ticket.nameKh }

                //Date
                tvCompleteDate.text = formatDateTime(ticket.date, this@PurchasingCompleteActivity)

                //Location
                tvCompleteLocation.text = if (lang.lowercase(Locale.ROOT) == "en") { ticket.venue } else { ticket.venueKh }

                //Facility
                tvCompleteFacility.text = if (lang.lowercase(Locale.ROOT) == "en") { ticket.facility } else { ticket.facilityKh }

                //Zone
                tvCompleteZone.text = ticket.zone

                // The bitmap is held outside the coroutine so the completion handler can read what
                // the job assigned. The QR is 300 by 300 pixels. Because the download listener is
                // set only in the completion handler, tapping download before the QR is built does
                // nothing.
                var bitmap: Bitmap? = null
                GlobalScope.launch(context = Dispatchers.Main) {
                    bitmap = QRCode.from(ticket.qrCode).withSize(300, 300).bitmap()
                }.invokeOnCompletion {
                    //QR Ticket
                    ivTicketQr.setImageBitmap(bitmap)

                    tvDownloadQr.setSafeOnClickListener {
                        // The dialog opens only when the read/write permission check passes.
                        if (Permissions.checkPermissionReadWrite(this@PurchasingCompleteActivity)){
                            DownloadQrDialog(this@PurchasingCompleteActivity, ticket).show()
                        }
                    }
                }

                //Go Home
                tvGoHome.setSafeOnClickListener {
                    // NEW_TASK together with CLEAR_TASK removes this screen and everything under
                    // it, so MainActivity becomes the root and the user cannot navigate back here.
                    val intent = Intent(this@PurchasingCompleteActivity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }

        }

    }

    /**
     * super is not called, so the system back action does nothing on this screen.
     */
    override fun onBackPressed() {
        //Disable backing
    }
}
