/*
 * Creates Notification.Builder instances bound to one high-importance channel with lights and
 * vibration, and holds the shared NotificationManager and the current builder that subclasses
 * update.
 */
package com.caldato.common.presentation.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import com.caldato.common.R

open class NotificationBuilder(
    val context: Context
) {
    private var NOTIFICATION_CHANNEL_ID = "caldato_channel"
    private var caldato_channel: String = context.getString(R.string.caldato_channel)
    private var caldato_channel_description: String = context.getString(R.string.caldato_channel_description)

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var mBuilder: Notification.Builder? = null

    @RequiresApi(Build.VERSION_CODES.O)
    fun builder(): Notification.Builder {
        // On Android O and later a notification needs an existing channel; registering the same
        // channel id again does not add a duplicate, so this runs for every builder.
        notificationChannel()
        return Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun notificationChannel() {
        val mChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            caldato_channel,
            NotificationManager.IMPORTANCE_HIGH
        )
        mChannel.description = caldato_channel_description
        mChannel.enableLights(true)
        mChannel.lightColor = Color.GREEN
        mChannel.enableVibration(true)
        // Alternating off and on durations in milliseconds: wait 100, vibrate 200, then wait 300.
        mChannel.vibrationPattern = longArrayOf(100, 200, 300)
        notificationManager.createNotificationChannel(mChannel)
    }
}
