/*
 * Shows a store-communication notification that opens the communications screen with the
 * communication's uuid. The uuid is read when the handler is constructed, so a payload without
 * communication_uuid fails before performAction runs. performAction posts only when type equals
 * notify-communication, creating the channel first on newer Android, and vibrates after posting.
 */
package com.evnetra.neofrogmi.v2.components.pushdatahandlers

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler.Companion.NotificationId
import com.evnetra.neofrogmi.views.HomeView

import org.json.JSONObject

class StoreCommPushHandler(context: Context, json: JSONObject) : BasePushHandler(context, json) {

    private val commUuid = json.getString(COMMUNICATION_UUID)

    companion object {
        const val COMMUNICATION_UUID = "communication_uuid"
        const val CAME_FROM_PUSH_NOTIFICATION = "came_from_push_notification"
        const val COMMUNICATION_ACTIVITY_CONTAINER = "com.caldato.communications.ui.CommunicationsActivity"
    }

    override fun performAction() {
        // Any other type is skipped without effect, but a missing type key makes getString throw.
        if( isAStoreCommNotification() ){
            // On API 26 and later the channel must exist before posting, which is why creating it
            // comes before the builder.
            if (androidAPIGreater26()) {
                notificationManager().createNotificationChannel(notificationChannel())
            }
            val notification = notificationBuilder()
            notification.showNotification(NotificationId.NOTIFICATION_PUBLISH)
            vibrate()
        }

    }

    private fun isAStoreCommNotification() = json.getString("type") == "notify-communication"

    private fun storeCommIntent(): Intent = Intent().setClassName(context, COMMUNICATION_ACTIVITY_CONTAINER).apply {
        putExtra(COMMUNICATION_UUID, commUuid)
        // Sets a true marker beside the uuid; the receiving screen has to read both extras under
        // these same companion constant names.
        putExtra(CAME_FROM_PUSH_NOTIFICATION, true)
    }

    private fun notificationBuilder() : NeoCaldatoApplication.Companion.CaldatoNotification = NeoCaldatoApplication.showNotification(
        storeCommIntent(), HomeView::class.java , json.getString("title"),
        json.getString("body"), NotificationId.NOTIFICATION_PUBLISH, ContextCompat.getColor(context, R.color.colorPrimaryDark2), false)

}
