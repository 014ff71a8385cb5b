package com.aldavex.cambodia2023.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.aldavex.cambodia2023.R
import org.json.JSONObject

/**
 * The system notification for one push data message: its channel, id and builder. The message's
 * "title" and "body" (or "description") become the text; a tap opens the app.
 */
class SGNotification private constructor(
    val notificationChannel: NotificationChannel,
    val notificationId: Int,
    val notificationBuilder: NotificationCompat.Builder?
) {
    companion object {
        const val CHANNEL_ID = "sg_push"

        /** Null when the message has neither title nor text. */
        fun create(context: Context, data: JSONObject): SGNotification? {
            val title = data.optString("title")
            // "body" wins; "description" is used only when "body" is empty or absent.
            val body = data.optString("body").ifEmpty { data.optString("description") }
            if (title.isEmpty() && body.isEmpty()) return null
            // The same id replaces an earlier notification of the same message.
            val id = data.optString("id").ifEmpty { null }?.hashCode() ?: System.currentTimeMillis().toInt()
            // This only builds the channel object. The channel takes effect once it is created
            // through NotificationManager.
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.push_notifications), NotificationManager.IMPORTANCE_HIGH
            )
            // Null when the package has no launch activity; the notification is then shown with no
            // tap action.
            val tap = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
            tap?.let {
                // The id doubles as the request code, so each notification keeps its own
                // PendingIntent. FLAG_UPDATE_CURRENT replaces the intent of one with the same id,
                // and FLAG_IMMUTABLE is required when targeting Android 12 and later.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context, id, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            return SGNotification(channel, id, builder)
        }
    }
}
