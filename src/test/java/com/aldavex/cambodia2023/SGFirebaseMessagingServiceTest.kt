/*
 * Drives SGFirebaseMessagingService by calling onMessageReceived with RemoteMessages built in
 * deliver, then inspects the notifications Robolectric's NotificationManager shadow records: a
 * repeated id replaces rather than adds one, the channel and tap target are set, and messages
 * without a title and body post nothing.
 */
package com.aldavex.cambodia2023

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.aldavex.cambodia2023.notifications.SGNotification
import com.aldavex.cambodia2023.views.activities.SplashScreenActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SGFirebaseMessagingServiceTest {
    private val service = Robolectric.buildService(SGFirebaseMessagingService::class.java).create().get()
    private val manager = service.getSystemService(NotificationManager::class.java)
    private val system = shadowOf(manager)

    /** A push data message as FCM hands it to the service. */
    private fun deliver(vararg data: Pair<String, String>) {
        // Every message carries the same from value; only the pairs passed vary.
        val bundle = Bundle().apply { putString("from", "sg-fan-app") }
        data.forEach { bundle.putString(it.first, it.second) }
        service.onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun dataMessageBecomesTheNotificationTheSystemHolds() {
        deliver("id" to "m7", "title" to "Gate change", "body" to "Football moves to gate B.")
        // Same id, new body: single() below passes only if this replaced the first notification,
        // and the text check shows the later one won.
        deliver("id" to "m7", "title" to "Gate change", "body" to "Football moves to gate C.")
        val notification = system.allNotifications.single()
        assertEquals("Gate change", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Football moves to gate C.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(SGNotification.CHANNEL_ID, manager.getNotificationChannel(notification.channelId).id)
        // The content intent is a PendingIntent; its shadow exposes the Intent it wraps, which
        // must open SplashScreenActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun messageWithoutTitleAndTextOrWithoutDataPostsNothing() {
        deliver("id" to "m8", "type" to "ticket")
        // Sends a Bundle holding only the from key.
        deliver()
        assertEquals(0, system.size())
    }
}
