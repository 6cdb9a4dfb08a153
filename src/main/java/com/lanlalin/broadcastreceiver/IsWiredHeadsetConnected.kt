/*
 * Callback that receives whether a wired headset is plugged in.
 */
package com.lanlalin.broadcastreceiver

interface IsWiredHeadsetConnected {
    fun isConnected(connected: Boolean)
}
