/*
 * Base type for handlers of incoming push messages. Each subclass receives an Android Context and
 * the push's JSON payload, and implements performAction. The base class supplies helpers for a
 * notification channel, the NotificationManager and a short vibration. The companion holds the
 * string keys for modules and push types. pushMap groups the push type strings under their module
 * key, so looking up a module gives the push types it covers. NotificationId holds the integer ids
 * used when posting notifications.
 */
package com.evnetra.neofrogmi.v2.base.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Vibrator
import androidx.annotation.RequiresApi
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import org.json.JSONObject

abstract class BasePushHandler(
    protected val context: Context,
    protected val json: JSONObject
)
{
    // Performs the action for this push
    abstract fun performAction()

    /**
     * True on Android 8.0 (API 26) and above, where notifications must be posted on a channel.
     * Callers should check it before calling notificationChannel(), which requires API 26.
     */
    fun androidAPIGreater26(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @RequiresApi(Build.VERSION_CODES.O)
    fun notificationChannel(): NotificationChannel
    {
        // Each call builds a new channel object with the app-wide channel id, the name "caldato"
        // and default importance. It has no effect until it is passed to
        // NotificationManager.createNotificationChannel.
        return NotificationChannel(NeoCaldatoApplication.NOTIFICATION_CHANNEL_ID, "caldato", NotificationManager.IMPORTANCE_DEFAULT)
    }

    /**
     * Looks the service up from the handler's context on every call; nothing is cached.
     */
    fun notificationManager(): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Vibrates once for 500 ms through the system Vibrator service, which needs the VIBRATE
     * permission.
     */
    fun vibrate()
    {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            .vibrate(500)
    }
    // Pushes
    companion object
    {
        // Keys are Modules values and each list holds that module's push type strings. For
        // example, pushMap[Modules.MISC] yields four strings, and a module missing from the map
        // yields null from get.
        val pushMap: Map<String, List<String>> = mapOf(
            Modules.STOREBEAT to listOf(
                StoreBeatPushes.FINISHED_EXECUTION,
                StoreBeatPushes.PUBLISH_ACTIVITY,
                StoreBeatPushes.UNPUBLISH_ACTIVITY,
                StoreBeatPushes.UPDATED_ACTIVITY
            ),
            Modules.TASKMANAGER to listOf(
                TaskManagerPushes.FINISHED_TASK_EXECUTION,
                TaskManagerPushes.UNPUBLISH_TASK
            ),
            Modules.TASKMANAGEMENT to listOf(
                TaskManagementPushes.PUSH_TYPE_PUBLISH_TASK_MANAGEMENT,
                TaskManagementPushes.PUBLISH_TASK,
                TaskManagementPushes.UPDATED_TASK
            ),
            Modules.TICKETMANAGER to listOf(
                TicketManagerPushes.PUBLISH_TICKET
            ),
            Modules.TICKETWORKFLOW to listOf(
                TicketWorkflowPushes.PUBLISH_TICKET
            ),
            Modules.STORECOMM to listOf(StoreCommPushes.PUBLISH_TICKET),
            Modules.MISC to listOf(
                Misc.DB_PULL,
                Misc.DB_PULL_EXECUTION,
                Misc.CHANGE_STATUS_EXECUTION,
                Misc.DB_PULL_WITHOUT_EXTRA_DATA
            ),
            Modules.SHELF_MANAGER to listOf(
                ShelfManager.SHELF_MANAGER
            ),
        )

        // Module type reference
        object Modules
        {
            const val STOREBEAT = "store_beat"
            const val TASKMANAGER = "task_manager"
            const val TASKMANAGEMENT = "task_management"
            const val TICKETMANAGER = "ticket_manager"
            const val TICKETWORKFLOW = "ticket_workflow"
            const val STORECOMM = "communications"
            // This is the same string as ShelfManager.SHELF_MANAGER, so the shelf manager module
            // key and its only push type can't be told apart by value.
            const val SHELF_MANAGER = "notify-shelf-manager"
            const val MISC = "others"
        }
        object StoreBeatPushes
        {
            const val PUBLISH_ACTIVITY = "publish-activity"
            const val UPDATED_ACTIVITY = "updated-activity"
            const val FINISHED_EXECUTION = "finish-execution"
            const val UNPUBLISH_ACTIVITY = "unpublish-activity"
        }

        object TaskManagerPushes
        {
            const val FINISHED_TASK_EXECUTION = "finish-task"
            const val UNPUBLISH_TASK = "unpublish-task"
        }
        object TaskManagementPushes
        {
            // push type
            const val PUSH_TYPE_PUBLISH_TASK_MANAGEMENT = "publish-task-management"
            const val PUBLISH_TASK = "publish-task"
            const val UPDATED_TASK = "updated-task"
        }
        // TicketManagerPushes, TicketWorkflowPushes and StoreCommPushes all name their constant
        // PUBLISH_TICKET, but their values differ. Always qualify the constant with its object
        // name.
        object TicketManagerPushes
        {
            const val PUBLISH_TICKET = "notify-ticket-manager"
        }

        object TicketWorkflowPushes
        {
            const val PUBLISH_TICKET = "notify-ticket-workflow"
        }

        object StoreCommPushes
        {
            const val PUBLISH_TICKET = "notify-communication"
        }

        object ShelfManager
        {
            const val SHELF_MANAGER = "notify-shelf-manager"
        }

        object Misc
        {
            const val DB_PULL = "pull-user-db"
            const val DB_PULL_EXECUTION = "pull-execution"
            const val CHANGE_STATUS_EXECUTION = "change-status-execution"
            const val DB_PULL_WITHOUT_EXTRA_DATA = "pull-user-db-without-data"
        }

        // These are var, not const, so any code can reassign them at runtime. Posting a
        // notification with an id already showing replaces that notification, so each kind keeps
        // its own id.
        object NotificationId
        {
            var NOTIFICATION_PUBLISH = 14324
            var NOTIFICATION_UNPUBLISH = 14325
            var NOTIFICATION_UPLOADING_EXECUTION = 14326
            var NOTIFICATION_FINISHED_EXECUTION = 14327
            var NOTIFICATION_REJECTED_STORE = 14328
            var NOTIFICATION_REJECTED_EXECUTION = 14329
            var NOTIFICATION_SHELF_MANAGER = 18257
        }
    }

}
