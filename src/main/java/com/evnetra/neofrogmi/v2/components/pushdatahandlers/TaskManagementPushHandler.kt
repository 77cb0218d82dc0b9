/*
 * Posts a task-management notification whose tap and whose execute action both open the shelf
 * activity, telling it to continue to HomeTaskManagementView for the payload's activity_uuid. It
 * creates the channel inline instead of through the base helpers. It reads activity_uuid, title
 * and body without checks, so any missing key throws before posting.
 */
package com.evnetra.neofrogmi.v2.components.pushdatahandlers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler.Companion.NotificationId
import com.evnetra.neofrogmi.v2.utilities.ui.pendingUpdateCurrentImmutableFlags
import com.evnetra.neofrogmi.views.HomeView

import org.json.JSONObject

class TaskManagementPushHandler(context: Context, json: JSONObject) : BasePushHandler(context, json) {

    override fun performAction() {
        val newIntent =  Intent()
            .setClassName(context, "com.caldato.dynamicshelf.ShelfActivity")

        newIntent.putExtra("bundleKeyNextActivity", "HomeTaskManagementView")
        newIntent.putExtra("bundleKeyActivityUuid", json.getString("activity_uuid"))
        // NEW_TASK is needed to start an activity from a non-activity context, and SINGLE_TOP
        // reuses the instance if it is already on top.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)


        val notification = NeoCaldatoApplication.Companion.showNotification(newIntent, HomeView::class.java,
                        json.getString("title"), json.getString("body"), NotificationId.NOTIFICATION_PUBLISH,
                        ContextCompat.getColor(context, R.color.colorPrimaryDark2), false)

        // Android matches PendingIntents by request code and intent while ignoring extras, so
        // every push from here shares this one; the flags helper decides whether its extras are
        // replaced.
        val pendingIntent = PendingIntent.getActivity(context,0, newIntent, pendingUpdateCurrentImmutableFlags())

        val action = context.getString(R.string.execute)

        // Add Notification Action
        notification.addAction(R.drawable.ic_content_paste_black_24dp, action, pendingIntent)

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created after building but before showing, and re-creating an existing
        // channel id only refreshes its name, so repeating it on each push changes nothing else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(NotificationChannel(
                    NeoCaldatoApplication.Companion.NOTIFICATION_CHANNEL_ID, "caldato", NotificationManager.IMPORTANCE_DEFAULT))
        }
        notification.showNotification(NotificationId.NOTIFICATION_PUBLISH)
        vibrate()
    }

}
