/*
 * Shows notifications and passes the tapped one to the required onClick callback. refreshItems
 * replaces the list, while addItems appends to it, which suits loading further pages. Both redraw
 * every row.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderNotificationItemBinding
import com.aldavex.cambodia2023.models.NotificationModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.viewholders.NotificationViewHolder

/**
 * onClick is non-null, so every tap reaches the caller.
 */
class NotificationAdapter(private val onClick: (NotificationModel) -> Unit) : RecyclerView.Adapter<NotificationViewHolder>() {

    private val notifications = arrayListOf<NotificationModel>()
    fun refreshItems(notifications: ArrayList<NotificationModel>) {
        // Clears before adding, so the result holds only the given notifications; an empty list
        // empties the view.
        this.notifications.clear()
        this.notifications.addAll(notifications)
        notifyDataSetChanged()
    }

    fun addItems(notifications: ArrayList<NotificationModel>) {
        // Appends without clearing, so passing the same notifications twice shows them twice.
        this.notifications.addAll(notifications)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationViewHolder(HolderNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.onBindData(notifications[position])
        holder.itemView.setSafeOnClickListener {
            // Uses the position captured when the row was bound to pick the notification passed to
            // onClick.
            onClick.invoke(notifications[position])
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
}
