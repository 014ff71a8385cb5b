/*
 * Binds a ticket booth held as a raw JSONObject: the localized name from its locales array, the
 * location and phone, an open or closed status with the next closing or opening time, and a map
 * link. The status comes from comparing the current time with openedAt and closedAt, both parsed
 * as UTC. The map row shows only when both coordinates are present, and a tap then opens Google
 * Maps.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2ViewHolder
import com.aldavex.cambodia2023.databinding.HolderTicketBoothItemBinding
import com.aldavex.cambodia2023.utils.ISO_DATE_TIME
import com.aldavex.cambodia2023.utils.formatTime
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * Inflates its own binding from parent without attaching it, because RecyclerView adds the view
 * itself.
 */
class TicketBoothViewHolder(parent: ViewGroup) :
    BaseV2ViewHolder<JSONObject, HolderTicketBoothItemBinding>(
        HolderTicketBoothItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {

    override fun onBindData(data: JSONObject) = with(mViewBinding) {
        tvTitle.text = data.getJsonArray("locales").getLocalize(itemView.context, "name")
        tvAddress.text = data.getStr("location")
        // Locale.US keeps parsing independent of the device language, and the UTC zone makes the
        // stamps read the same whatever the device zone is.
        val sdf = SimpleDateFormat(ISO_DATE_TIME, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val openedAtStr = data.getStr("openedAt")
        // A missing or unparsable value falls back to the moment of binding. If closedAt fails,
        // closeAt is made just before currentDate, so before(closeAt) is false and the booth shows
        // closed.
        val openedAt = runCatching { sdf.parse(openedAtStr) }.getOrNull() ?: Date()
        val closeAtStr = data.getStr("closedAt")
        val closeAt = runCatching { sdf.parse(closeAtStr) }.getOrNull() ?: Date()

        val currentDate = Date()
        // Both comparisons are strict, so at exactly openedAt or closedAt the booth counts as
        // closed.
        val open = currentDate.after(openedAt) && currentDate.before(closeAt)
        if (open) {
            tvStatus.setTextColor(Color.parseColor("#00a11b"))
            tvStatus.text = tvStatus.context.getString(R.string.open)
            // The raw string, not the parsed Date, goes to formatTime.
            tvTime.text = "Closes ${formatTime(closeAtStr, itemView.context)}"
        } else {
            tvStatus.setTextColor(Color.RED)
            tvStatus.text = "Closed"
            tvTime.text = "Opens ${formatTime(openedAtStr, itemView.context)}"
        }

        val phone = data.getStr("phone")
        tvPhone.text = phone

        val lat = data.getStr("latitude")
        val lng = data.getStr("longitude")
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            rvMap.show()
            rvMap.setSafeOnClickListener {
                val gmmIntentUri = Uri.parse("geo:0,0?q=$lat,$lng")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // If nothing on the device resolves this intent, the tap does nothing rather than
                // throw ActivityNotFoundException.
                if (mapIntent.resolveActivity(itemView.context.packageManager) != null) {
                    itemView.context.startActivity(mapIntent)
                }
            }
        } else {
            rvMap.gone()
        }
    }
}
