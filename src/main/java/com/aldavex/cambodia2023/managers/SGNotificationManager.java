/*
 * Shows a system notification built from a JSON payload. displayNotification asks SGNotification
 * to build the notification from the stored context. It registers the notification's channel with
 * the system NotificationManager, then posts the notification under its own ID. Any exception
 * triggers one identical retry.
 */
package com.aldavex.cambodia2023.managers;

import android.app.NotificationManager;
import android.content.Context;

import com.aldavex.cambodia2023.notifications.SGNotification;

import java.util.Objects;

import org.json.JSONObject;

public class SGNotificationManager {

    private Context mContext;

    public SGNotificationManager(Context context) {
        this.mContext = context;
    }

        public void displayNotification(final JSONObject data) {
            try {
                // A null result means nothing is shown and no exception is raised.
                SGNotification sgNotification = SGNotification.Companion.create(mContext,data);
                if (sgNotification != null) {
                    NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                    if (mNotificationManager != null) {
                        // The channel is created before notify because a notification on an
                        // unregistered channel is not shown on Android 8.0 and later. Creating a
                        // channel that already exists does not duplicate it.
                        mNotificationManager.createNotificationChannel(sgNotification.getNotificationChannel());
                        // A null builder makes requireNonNull throw, which sends control to the
                        // retry in the catch. Posting with an ID already in use replaces that
                        // notification.
                        mNotificationManager.notify(sgNotification.getNotificationId(), Objects.requireNonNull(sgNotification.getNotificationBuilder()).build());
                    }
                }
            } catch (Exception mException) {
                mException.printStackTrace();
                // The catch repeats the same steps once; if they fail again the exception
                // is logged and not rethrown.
                try {
                SGNotification sgNotification = SGNotification.Companion.create(mContext,data);
                if (sgNotification != null) {
                    NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                    if (mNotificationManager != null) {
                        mNotificationManager.createNotificationChannel(sgNotification.getNotificationChannel());
                        mNotificationManager.notify(sgNotification.getNotificationId(), Objects.requireNonNull(sgNotification.getNotificationBuilder()).build());
                    }
                }
                } catch (Exception retryException) {
                    retryException.printStackTrace();
                }
            }
        }
}
