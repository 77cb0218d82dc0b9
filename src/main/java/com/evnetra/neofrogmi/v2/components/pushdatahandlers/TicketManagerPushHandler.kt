/*
 * Posts a ticket-manager notification for payloads typed notify-ticket-manager and ignores every
 * other type. The tap target depends on the payload: with ticket_id it opens the ticket details
 * screen for that id and uuid, otherwise the ticket list filtered by ticket_definition_uuid. The
 * execute action opens HomeView rather than the chosen screen, and on API 26 and later the channel
 * is created inline before posting under NOTIFICATION_PUBLISH.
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
import com.evnetra.neofrogmi.views.HomeTicketManagerView2
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.ticketmanager.TicketManagerDetails

import org.json.JSONObject

class TicketManagerPushHandler(context: Context, json: JSONObject): BasePushHandler(context, json) {

    override fun performAction() {

        if(json.getString("type") == "notify-ticket-manager"){
            // Only ticket_id is tested here; the details branch also needs ticket_uuid and the
            // list branch needs ticket_definition_uuid, and if either is missing getString throws
            // JSONException.
            val intent: Intent = if(json.has("ticket_id")){
                Intent(context, TicketManagerDetails::class.java).also {
                    it.putExtra("go_directly_ticket_id", json.getString("ticket_id"))
                    it.putExtra("go_directly_ticket_uuid", json.getString("ticket_uuid"))
                }
            }else{
                Intent(context, HomeTicketManagerView2::class.java).also {
                    it.putExtra("filter_by_ticket_definition",json.getString("ticket_definition_uuid") )
                }
            }
            // The flags are applied after the branch so both targets get NEW_TASK, which a launch
            // from a non-activity context requires, and SINGLE_TOP.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)


            val notification = NeoCaldatoApplication.Companion.showNotification(intent, HomeView::class.java,
                    json.getString("title"), json.getString("body"), NotificationId.NOTIFICATION_PUBLISH,
                    ContextCompat.getColor(context, R.color.colorPrimaryDark2), false)

            // Request code 0 with a plain HomeView intent makes this action the same PendingIntent
            // for every ticket push.
            val pendingIntent = PendingIntent.getActivity(context,0, Intent(context, HomeView::class.java), pendingUpdateCurrentImmutableFlags())

            val action = context.getString(R.string.execute)

            // Add Notification Action
            notification.addAction(R.drawable.ic_content_paste_black_24dp, action, pendingIntent)

            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.createNotificationChannel(NotificationChannel(
                        NeoCaldatoApplication.Companion.NOTIFICATION_CHANNEL_ID, "caldato", NotificationManager.IMPORTANCE_DEFAULT))
            }
            notification.showNotification(NotificationId.NOTIFICATION_PUBLISH)
            vibrate()
        }
    }

}
