package com.lanlalin.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * The listener is optional. When it is null, plug events are only logged.
 */
class HeadsetPluginReceiver(
    private val isWiredHeadsetConnected: IsWiredHeadsetConnected?
) : BroadcastReceiver() {

    private val TAG = HeadsetPluginReceiver::class.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "onReceive() called - actionHeadsetPlugReceiver")
        // Bluetooth SCO and headset events carry no plug "state"; only wired plug events count.
        if (intent?.action != Intent.ACTION_HEADSET_PLUG) return
        // Only state 1 counts as plugged in. A missing extra or any other value reports unplugged.
        if (intent?.getIntExtra("state", 0) == 1) {
            Log.d(TAG, "Detected wired earbuds plugged in")
            isWiredHeadsetConnected?.isConnected(true)
        } else {
            Log.d(TAG, "Detected wired earbuds unplugged")
            isWiredHeadsetConnected?.isConnected(false)
        }
    }
}
