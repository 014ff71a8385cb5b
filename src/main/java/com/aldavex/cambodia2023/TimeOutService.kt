/*
 * Unbound service that acts as an inactivity countdown. Each start cancels any running timer and
 * schedules a new one for the TIME_OUT duration. When that timer fires, a local "TIMEOUT"
 * broadcast goes to receivers in the same process. Because onBind returns null, the service is
 * driven only by start calls. Destroying it cancels the pending timer.
 */
package com.aldavex.cambodia2023

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Timer
import java.util.TimerTask

class TimeOutService : Service() {
    private var timer: Timer? = null

    override fun onCreate() {
        super.onCreate()
        Log.i("TAG aaaa", "onStart")
    }
    override fun onBind(arg0: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start (SummaryActivity's, with the hold time in TIME_OUT) restarts the countdown.
        intent?.let { resetTimeOut(it.getLongExtra("TIME_OUT", 0)) }
        // START_STICKY lets the system restart the service after it is killed. The restart may
        // bring a null intent, which the let skips, so no countdown runs until the next start.
        return START_STICKY
    }

    /**
     * A cancelled Timer cannot be reused, so a new one is made each time. Example: TIME_OUT 300000
     * fires five minutes after the latest start; a missing extra gives 0 and fires at once.
     */
    public fun resetTimeOut(logoutDuration: Long) {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                Log.e("TAG", "run: =============out")
                // Receivers must register for action "TIMEOUT" through LocalBroadcastManager and
                // read the extra under this exact literal key.
                val timeoutIntent = Intent("TIMEOUT")
                timeoutIntent.putExtra("Constants.IntentFilterKeys.DURATION_TIME_OUT", true)
                LocalBroadcastManager.getInstance(this@TimeOutService)
                    .sendBroadcast(timeoutIntent)
            }
        }, logoutDuration)
        Log.e("TAG", "RESET TIMEOUT")
    }

    public fun stopTimeOut() {
        Log.e("TAG", "STOP TIMEOUT")
        // Cancelling leaves the field non-null; the next resetTimeOut replaces it.
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimeOut()
        stopSelf()
    }
}
