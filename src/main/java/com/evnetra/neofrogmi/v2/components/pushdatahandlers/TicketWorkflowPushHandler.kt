/*
 * Posts a store-workflow notification that opens the store-work home screen with the ticket's id
 * and uuid. ticket_id is read when the handler is constructed, so a payload without it fails at
 * construction. performAction then requires type notify-ticket-workflow plus both ticket keys,
 * creates the channel on newer Android, posts under NOTIFICATION_PUBLISH and vibrates.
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

class TicketWorkflowPushHandler(context: Context, json: JSONObject) : BasePushHandler(context, json) {

    private val ticketId = json.getString("ticket_id")

    override fun performAction() {
        // The type is checked first, so a payload without type throws even when both id keys are
        // present, and a mismatch on either test posts nothing.
        if (notificationIsForStoreWorkFlow() && hasIncidentIds()) {
            if (androidAPIGreater26()) {
                notificationManager().createNotificationChannel(notificationChannel())
            }
            val notification = notificationBuilder()
            notification.showNotification(NotificationId.NOTIFICATION_PUBLISH)
            vibrate()
        }
    }

    private fun hasIncidentIds(): Boolean {
        return json.has("ticket_id") && json.has("ticket_uuid")
    }

    private fun notificationIsForStoreWorkFlow(): Boolean {
        return json.getString("type") == "notify-ticket-workflow"
    }

    private fun ticketWorkFlowIntent(): Intent = Intent().setClassName(context, "com.caldato.storework.ui.home.StoreWorkHomeView")
            .apply {
                putExtra("ticket_id", ticketId)
                // This read has no guard because the intent is only built after hasIncidentIds has
                // confirmed that ticket_uuid exists.
                putExtra("ticket_uuid", json.getString("ticket_uuid"))
                putExtra("came_from_push_notification", true)
            }

    private fun notificationBuilder(): NeoCaldatoApplication.Companion.CaldatoNotification {
        return NeoCaldatoApplication.showNotification(
            ticketWorkFlowIntent(), HomeView::class.java,
            json.getString("title"), json.getString("body"), NotificationId.NOTIFICATION_PUBLISH,
            ContextCompat.getColor(context, R.color.colorPrimaryDark2), false
        )
    }


}
