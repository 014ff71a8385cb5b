/*
 * Binds a notification row with an icon chosen by type, plus the date, title and description
 * texts.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderNotificationItemBinding
import com.aldavex.cambodia2023.models.NotificationModel

class NotificationViewHolder(val binding: HolderNotificationItemBinding) :
    BaseViewHolder<NotificationModel>(binding.root) {
    override fun onBindData(data: NotificationModel){
        with(binding){
            // Only the exact string ticket gets the ticket icon. Every other type, including null,
            // shows the shop icon.
            ivNoti.setImageResource(if (data.type == "ticket") R.drawable.ic_noti_ticket else R.drawable.ic_noti_shop)
            tvNotiTime.text = data.date
            tvNotiTitle.text = data.title
            tvNotiDescription.text = data.description
        }
    }
}
