/*
 * Sets up process-wide services at app start: Firebase and the Facebook app-events logger are
 * started, then the messaging registration token is fetched asynchronously and saved to
 * preferences. Before onCreate runs, attachBaseContext wraps the context in one localized to the
 * saved language, so the app's resources use it.
 */
package com.aldavex.cambodia2023

import android.app.Application
import android.content.Context
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.aldavex.cambodia2023.managers.LocaleManager
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog

class SGApplication : Application() {

    companion object {
        /**
         * Single process-wide slot for one PopUpDialog, shared by whatever code sets it.
         */
        var sDialog: PopUpDialog? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase must be initialized before FirebaseMessaging.getInstance() is called below.
        FirebaseApp.initializeApp(this)
        AppEventsLogger.activateApp(this)

        // fetch device token
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed fetch leaves any earlier stored token as it was.
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token: String = task.result

                // Log and store
                Log.d("TAG", "onCreate: $token")
                AppSharePreference.getInstance(this).setDeviceToken(token)
            })
        // end fetching device token
    }

    override fun attachBaseContext(base: Context) {
        // This runs before onCreate, so the saved language is read from a preference object built
        // on the raw base context.
        super.attachBaseContext(LocaleManager.getLocalizedContext(base, AppSharePreference(base).language))
    }
}
