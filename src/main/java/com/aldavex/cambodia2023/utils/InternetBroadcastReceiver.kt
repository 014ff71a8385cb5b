/*
 * On every broadcast it receives, it checks the active network for the internet capability and
 * calls onConnected or onDisconnected. Which broadcasts arrive depends on how it is registered.
 */
package com.aldavex.cambodia2023.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells its listener whether the device is online each time connectivity changes.
 */
class InternetBroadcastReceiver : BroadcastReceiver() {
    interface OnInternetConnectionChangeListener {
        fun onConnected()
        fun onDisconnected()
    }

    private var listener: OnInternetConnectionChangeListener? = null

    fun setOnInternetConnectionChangeListener(listener: OnInternetConnectionChangeListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null capabilities, which counts as disconnected. The capability
        // is only declared, not validated, so a network without real access still reports
        // connected.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            listener?.onConnected()
        } else {
            listener?.onDisconnected()
        }
    }
}
