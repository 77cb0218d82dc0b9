/*
 * Registers a broadcast receiver with the export flag that newer Android versions require, falling
 * back to the older call elsewhere.
 */
package com.evnetra.neofrogmi.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

fun Context.addBroadcast(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter, isExported: Boolean = false) {
    // From API 33 (TIRAMISU), the flag is passed, and the default false maps to
    // RECEIVER_NOT_EXPORTED.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, if (isExported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}
