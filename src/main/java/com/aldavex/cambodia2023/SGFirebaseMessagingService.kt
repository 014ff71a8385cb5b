/*
 * Turns incoming push messages into notifications. A message's data map becomes a JSONObject that
 * is handed to SGNotificationManager. The system calls onCreate before any message callback, so
 * the lateinit manager is already set when a message arrives. onNewToken only passes the token to
 * the superclass and does not store it.
 */
package com.aldavex.cambodia2023

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.aldavex.cambodia2023.managers.SGNotificationManager
import org.json.JSONObject

class SGFirebaseMessagingService : FirebaseMessagingService() {
    private lateinit var notificationManager: SGNotificationManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = SGNotificationManager(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.i(javaClass.simpleName, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if ((remoteMessage.data.isNotEmpty())) {
            // A message with an empty data map, such as one with only a notification part, shows
            // nothing here.
            if (remoteMessage.data.isNotEmpty()) {
                val data = JSONObject(remoteMessage.data)
                // toString(1) pretty-prints the JSON with one-space indentation, for the log only.
                Log.d(javaClass.simpleName, "Message data payload JSON: " + data.toString(1));
                notificationManager.displayNotification(data)
            }

        }
    }

}
