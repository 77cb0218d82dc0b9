package com.evnetra.neofrogmi.v2.utilities.ui

import android.app.PendingIntent
import android.os.Build

/**
 * FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE where the platform has it (API 23+, required from 31).
 */
fun pendingUpdateCurrentImmutableFlags(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    else
        PendingIntent.FLAG_UPDATE_CURRENT
