/*
 * Builds and posts the app's user-facing notifications about executions and rejected stores
 * through a single shared instance. Execution notifications are only produced when the session
 * holds a valid API key object. The upload-progress notification uses one fixed id, and the
 * finished-execution notification cancels that id before it is posted. Finished-execution ids
 * advance through a companion counter on each call. The rejected-store path also broadcasts the
 * store's uuid and vibrates the device before notifying.
 */
package com.evnetra.neofrogmi.helpers.notifications

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.ExecutionAnalyzedWebView
import com.evnetra.neofrogmi.views.HomeView
import io.realm.RealmObject

/**
 * Manejador de las notificaciones en la aplicacion
 */
class NotificationManager private constructor(val context: Context) {

    /**
     * Resolved once per instance, so every later call reads the API key through the same session
     * manager.
     */
    private val mSessionManager = SessionManager.getInstance(context)

    /**
     * The counter lives in the companion, so it is shared by the whole process and starts again at
     * 0 when the process restarts.
     */
    companion object {
        // Notifications variables
        var mCurrentFinishedNotification: Int = 0

        // Singleton instance
        private var instance: NotificationManager? = null
        // Synchronized so that two threads calling at the same time cannot each create an
        // instance.
        @Synchronized
        fun getInstance(context: Context): NotificationManager {
            // Only the first caller's context is kept; contexts passed on later calls are ignored.
            if (instance == null)
                instance = NotificationManager(context)

            return instance!!
        }
    }

    // Abstracted methods
    private fun sendStoreRejectedStore(storeUuid: String) {
        BroadcastHelper(context).rejectStore(storeUuid)
    }

    //region Notifications definitions

    // Shows notification for the analyzed execution
    fun showNotificationForAnalyzedExecution(executionResult: ExecutionResult) {
        // Check for a valid ApiKey
        val apiKeyModel : RealmObject? = mSessionManager.currentApiKeyModelFromDefaultRealm

        // A Realm object can be non-null but no longer valid, for example after deletion, so both
        // checks are needed before going on.
        if(apiKeyModel != null && apiKeyModel.isValid) {
            // Creates a subUri
            val subUri : String = String.format("mobile/executions/%s/summary",executionResult.uuid)

            // Creates the intent for the full summary
            val intent = Intent(context, ExecutionAnalyzedWebView::class.java)
            // NEW_TASK lets the activity be started from a context that is not an activity, such
            // as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Combined by the web view with its base address to open the execution summary.
            intent.putExtra("sub_uri", subUri)
            intent.putExtra("bundleKeyBackActivity", HomeView::class.java.simpleName)

            // Shows the notification
            val currentFrogmoNotification : NeoCaldatoApplication.Companion.CaldatoNotification = NeoCaldatoApplication.showNotification(
                intent, HomeView::class.java,
                executionResult.activity_name, context.getString(R.string.store) + ": " +
                    executionResult.store_name,
                BasePushHandler.Companion.NotificationId.NOTIFICATION_FINISHED_EXECUTION + mCurrentFinishedNotification,
                ContextCompat.getColor(context, R.color.colorPrimary),
                false)

            // Cancels the previous notification
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Removes the upload-progress notification, which is posted under this same fixed id
            // by showNotificationProgressForExecution.
            notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_UPLOADING_EXECUTION)
            // With the counter at 0 this posts under the finished-execution base id, and with 1
            // under base plus 1, so each finished execution gets its own id.
            currentFrogmoNotification.showNotification(BasePushHandler.Companion.NotificationId.NOTIFICATION_FINISHED_EXECUTION + mCurrentFinishedNotification)

            // Move forward the id
            mCurrentFinishedNotification++
        }
    }

    // Shows notification for a rejected store
    fun showNotificationForRejectedStore(store: StoreModel) {
        // Configuration for the store rejected (intent builder)
        val intentBuilder = NeoCaldatoEmptyActivity.IntentBuilder(context)
        // The intent opens a simple screen with an icon, a title and one button.
        intentBuilder.setIconResource(R.drawable.icon_warning)
        // The reject reason is appended straight after the formatted text with no separator, and
        // only this in-app title carries it.
        intentBuilder.setMainTitle(String.format(context.getString(R.string.store_was_rejected), store.name) + store.reject_reason)
        // Shows the OK string as the screen's only button.
        intentBuilder.setButtonText(context.getString(R.string.ok))

        // Broadcasts the rejected store
        sendStoreRejectedStore(store.uuid)

        // Alerts the user
        val vibrationManager = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 400 milliseconds.
        vibrationManager.vibrate(400)

        // The text shown in the notification leaves out the reject reason, and the built
        // notification is posted under the rejected-store id.
        NeoCaldatoApplication.showNotification(intentBuilder.build(),null, context.getString(R.string.store_rejected),
            String.format(context.getString(R.string.store_was_rejected), store.name),
            22387,
            ContextCompat.getColor(context, R.color.colorRed),
            false).showNotification(BasePushHandler.Companion.NotificationId.NOTIFICATION_REJECTED_STORE)
    }

    // Shows the notification progress for an execution
    fun showNotificationProgressForExecution(execution: ActivityTreeModel) : NeoCaldatoApplication.Companion.CaldatoNotification? {
        // Check for a valid ApiKey
        var apiKeyModel : RealmObject? = mSessionManager.currentApiKeyModelFromDefaultRealm

        // Without a valid key nothing is posted and null is returned, so callers must handle a
        // null result.
        if(apiKeyModel != null && apiKeyModel.isValid) {
            // Creates a subUri
            val subUri : String = String.format("mobile/executions/%s/summary",execution.execution_uuid)

            // Shows the notification
            return NeoCaldatoApplication.showNotification(
                null, null, context.getString(R.string.uploading_execution),
                if (execution.isSalesActivity) {
                    // Sales activities take the store name from salesStore, not from store.
                    String.format("%s - %s", execution.name, execution.salesStore.name)
                } else {
                    // Non-sales activities take the store name from store.
                    String.format("%s - %s", execution.name, execution.store.name)
                },
                BasePushHandler.Companion.NotificationId.NOTIFICATION_UPLOADING_EXECUTION,
                context.resources.getColor(R.color.colorPrimary),
                true)
        }

        // Reached only when the API key check fails.
        return null
    }

}
