/*
 * Tracks the upload progress of executions and mirrors it in a progress notification, driven by
 * broadcasts rather than by server sync. Each broadcast carries an execution_uuid and a subaction.
 * NOTIFICATION_ADD_EXECUTION_PART creates a wrapper for that uuid or counts one more dependency on
 * an existing one, and NOTIFICATION_ADD_PROGRESS adds progress to an existing wrapper. Each
 * ExecutionUploadingWrapper looks up the execution's ActivityTreeModel through the session manager
 * to create its notification. It then divides each reported amount by its dependency count and
 * reposts or cancels the notification.
 */
package com.evnetra.neofrogmi.helpers.services.sync.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.notifications.NotificationManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.components.sync_helpers.Synchronizer
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

/**
 * DEPRECATED
 * Acción de sincronización para mostrar el progreso de la subida de ejecuciones al servidor
 */
@Deprecated("")
class NotificationSynchronizer(context: Context) : Synchronizer(context) {

    /**
     * Mapa con las ejecuciones siendo sincronizadas
     */
    var mExecutionsUploadingState: HashMap<String, ExecutionUploadingWrapper> = HashMap<String, ExecutionUploadingWrapper>()

    /**
     * Only this action reaches onBroadcastActionReceived, so the when below has a single branch.
     */
    public override fun addBroadcastFilters(filter: IntentFilter) {
        filter.addAction(UPLOADING_EXECUTION_BROADCAST_ACTION)
    }

    /**
     * Al recibir un broadcast se crea la notificacion o se actualiza segun la acción recibida
     *
     * @param action String con el nombre del broadcast
     * @param intent @{@link Intent} con información adicional.
     */
    override fun onBroadcastActionReceived(action: String, intent: Intent) {
        when (action) {
            UPLOADING_EXECUTION_BROADCAST_ACTION -> {

                //**********************************************************************************
                // Se envia una nueva o mas dependencias para representar progreso
                //**********************************************************************************
                var execution_uuid: String? = intent.getStringExtra("execution_uuid")

                // Broadcasts without an execution_uuid are ignored, as are subactions other than
                // the two constants; a missing subaction reads as -1.
                if (execution_uuid != null) {
                    if (intent.getIntExtra("subaction", -1) == NotificationSynchronizer.NOTIFICATION_ADD_EXECUTION_PART) {
                        if (mExecutionsUploadingState.containsKey(execution_uuid)) {
                            mExecutionsUploadingState[execution_uuid]!!.addDependency()
                        } else {
                            // A new wrapper starts with one dependency, so the first part
                            // broadcast counts as the first part and later ones add to it.
                            mExecutionsUploadingState[execution_uuid] = ExecutionUploadingWrapper(execution_uuid, context)
                        }

                        //**********************************************************************************
                        // Se actualiza el progreso
                        //**********************************************************************************
                    } else if (intent.getIntExtra("subaction", -1) == NotificationSynchronizer.NOTIFICATION_ADD_PROGRESS) {
                        // A missing accumulatedProgress extra adds 0, which still reposts the
                        // notification.
                        val accumulatedProgress = intent.getIntExtra("accumulatedProgress", 0)
                        // Progress for a uuid that has no wrapper yet is dropped, so a part
                        // broadcast must come first.
                        if (mExecutionsUploadingState[execution_uuid] != null) {
                            mExecutionsUploadingState[execution_uuid]!!.updateProgress(accumulatedProgress)

                        }
                    }
                }
            }
        }
    }

    /**
     * Reports nothing to sync, so syncWithServer, which is empty, has no work to do.
     */
    override fun hasDataToSync(): Boolean {
        return false
    }

    public override fun syncWithServer() {

    }


    /**
     * Wrapper que representa el progreso de la subida de una ejecución al servidor
     */
    class ExecutionUploadingWrapper
    //*************************************************************************************
    //Progreso previo de sincronizacion o recien instanciado.
    //*************************************************************************************
    (private val executionUuid: String, val context: Context) {
        var id: String? = null

        //*************************************************************************************
        //progreso actual de la subida
        //*************************************************************************************
        var progress: Double = 0.toDouble()
        // Both managers are fetched once in init and reused for the wrapper's lifetime.
        val mSessionManager: SessionManager
        val mNotificationManager: NotificationManager


        //*************************************************************************************
        // Cantidad de dependencias por las que progreso subida
        //*************************************************************************************
        var dependencies: Int = 1

        // Stays null when no ActivityTreeModel matches the uuid; updateProgress then does nothing.
        var notification: NeoCaldatoApplication.Companion.CaldatoNotification? = null

        init {
            this.mSessionManager = SessionManager.getInstance(this.context)
            this.mNotificationManager = NotificationManager.getInstance(this.context)

            // The lookup runs inside the logged-in user's database block, and the notification is
            // created there while the model is available.
            mSessionManager.executeInUserLoggedRealm {

                val activityTreeModel: ActivityTreeModel? = it
                        .where(ActivityTreeModel::class.java)
                        .equalTo("execution_uuid", executionUuid)
                        .findFirst()

                if (activityTreeModel != null) {

                    this.notification = this.mNotificationManager
                            .showNotificationProgressForExecution(activityTreeModel)

                }


            }
        }

        // Each extra part lowers the share of later progress updates; earlier updates are not
        // recalculated.
        fun addDependency() {
            this.dependencies++
        }


        @SuppressLint("ServiceCast")
        fun updateProgress(progressAdded: Int) {
            // This is the platform notification service, used directly for channels and cancel,
            // not the app's NotificationManager.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            if (notification != null) {
                // The check comes before the addition, so a call can push progress past 100, and
                // the notification is only cancelled on the following call.
                if (progress < 100) {
                    // Integer division truncates before the result is added to the Double: with 50
                    // reported over 2 dependencies 25 is added, and with 5 over 2 only 2 is added.
                    val adjustProgress = progressAdded / dependencies
                    this.progress += adjustProgress
                    notification!!.setProgress(100, this.progress.toInt(), false)


                    // Notification channels exist only from API 26, so the channel is created
                    // before the notification is reposted.
                    if (Build.VERSION.SDK_INT >= 26) {

                        // Add the channel
                        val channel = NotificationChannel(
                                NeoCaldatoApplication.NOTIFICATION_CHANNEL_ID,
                                "caldato",
                                android.app.NotificationManager.IMPORTANCE_DEFAULT
                        )


                        notificationManager.createNotificationChannel(channel)
                    }
                    if (Build.VERSION.SDK_INT >= 26) {

                        // Add the channel
                        val channel = NotificationChannel(
                                NeoCaldatoApplication.NOTIFICATION_CHANNEL_ID,
                                "caldato",
                                android.app.NotificationManager.IMPORTANCE_DEFAULT
                        )

                        notificationManager.createNotificationChannel(channel)
                    }



                    // Copies the property into a local so the null check and the call use the same
                    // reference.
                    var currentNotification = notification

                    if (currentNotification != null) {
                        currentNotification.showNotification(BasePushHandler.Companion.NotificationId.NOTIFICATION_UPLOADING_EXECUTION)
                    }
                } else {
                    // Clamps progress to 100, so every later call lands here again and repeats the
                    // cancel.
                    this.progress = 100.0

                    // Cancels by the same fixed id used to show it, so all executions share one
                    // notification slot.
                    notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_UPLOADING_EXECUTION)
                }
            }
        }
    }

    /**
     * The subaction codes are matched against the broadcast's subaction extra; any other value is
     * ignored.
     */
    companion object {
        val UPLOADING_EXECUTION_BROADCAST_ACTION = "UPLOADING_EXECUTION_BROADCAST_ACTION"


        val NOTIFICATION_ADD_PROGRESS = 1004
        val NOTIFICATION_ADD_EXECUTION_PART = 1005
    }

}
