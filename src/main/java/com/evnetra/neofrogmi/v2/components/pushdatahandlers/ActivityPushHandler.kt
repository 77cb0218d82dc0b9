/*
 * Handles push payloads about activities and tasks. performAction reads the "type" field and
 * routes to execution processing, publish, unpublish or update handling. Rows with an empty
 * execution_uuid are treated as activity templates. Publishing inserts such a row holding only
 * uuid and name, then asks BroadcastHelper to download its bodies. Unpublishing deletes the row
 * and posts a notification. Both json and context come from BasePushHandler.
 */
package com.evnetra.neofrogmi.v2.components.pushdatahandlers

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.HomeView

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

class ActivityPushHandler(context: Context, json: JSONObject) : BasePushHandler(context,json) {


    /**
     * Returns without change when RealmConfigs.realmUserConfig is null. Missing activity_uuid or
     * activity_name throws JSONException, which performAction catches for publish types.
     */
    private fun executePublishActivityActions(isActivity: Boolean) {
        val activityUUID: String = json.getString("activity_uuid")
        val activityName: String = json.getString("activity_name")

        val realmUserConfig = RealmConfigs.realmUserConfig ?: return
        val realm = Realm.getInstance(realmUserConfig)
        // The activity counts as existing only when exactly one template row has this uuid, so the
        // count must equal 1L.
        val activityExists: Boolean = realm.where(ActivityTreeModel::class.java)
                .equalTo("uuid", activityUUID)
                .equalTo("execution_uuid", "")
                .count() == 1L

        realm.executeTransaction {
           if(!activityExists)
           {
               // The row is created with activityUUID as its primary key value. The body download
               // is requested from inside the transaction block.
               val model: ActivityTreeModel = it.createObject(ActivityTreeModel::class.java, activityUUID)
               model.setUuid(activityUUID)
               model.setName(activityName)
               BroadcastHelper(context).downloadActivityBodies(activityUUID)
           }
        }

        realm.refresh()
        realm.close()
    }

    /**
     * performAction does not wrap this in a try, so JSON or Realm exceptions from here reach its
     * caller.
     */
    private fun executeUnpublishActivityActions() {
        val activityUUID: String = json.getString("activity_uuid")

        val realmUserConfig = RealmConfigs.realmUserConfig ?: return
        val realm = Realm.getInstance(realmUserConfig)
        // Refreshes before querying so the lookup sees writes committed on other threads.
        realm.refresh()
        val model:ActivityTreeModel? =realm.where(ActivityTreeModel::class.java)
                .equalTo("uuid", activityUUID)
                .equalTo("execution_uuid", "")
                .findFirst()

        if(model!=null)
        {
            val manager= ActivityTreeManager(realm)
            // The name is read before the transaction because a Realm object is no longer valid
            // once deleted.
            val activityName=model.name
            realm.executeTransaction {
                manager.deleteModel(model)
            }

            val resultIntent= Intent(context, HomeView::class.java)
            // The unpublished text becomes the notification body, capitalized by
            // NeoCaldatoApplication, with the activity name as title.
            val message= String.format(context.getString(R.string.was_unpublished))
            NeoCaldatoApplication.showNotification(
                    resultIntent,
                    HomeView::class.java,
                    activityName,
                    NeoCaldatoApplication.capitalizeText(message),
                    BasePushHandler.Companion.NotificationId.NOTIFICATION_UNPUBLISH,
                    context.resources.getColor(R.color.colorRed),
                    false
            ).showNotification(BasePushHandler.Companion.NotificationId.NOTIFICATION_UNPUBLISH)

            vibrate()
        }

        realm.close()
    }

    override fun performAction() {
        val actionType: String = json.getString("type")

        // Finish types do no local work here; the whole payload is handed to BroadcastHelper as a
        // JSON string.
        if(listOf("finish-execution", "finish-task").contains(actionType)) {
            BroadcastHelper(context).updateExecutionToProcessed(json.toString())
        }
        else if (listOf("publish-activity", "publish-task").contains(actionType)) {
            try {
                executePublishActivityActions(actionType.equals("publish-activity"))
            } catch (e: Exception) {
                Log.e("ActivityPushException", e.localizedMessage.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // The publish notification is shown even when the Realm step above threw and was only
            // logged.
            showNotification()
        }
        else if(listOf("unpublish-activity","unpublish-task").contains(actionType)){
            executeUnpublishActivityActions()
        }
        else if(actionType.equals("updated-activity")){
            try {
                BroadcastHelper(context)
                    .downloadActivityBodies(*arrayOf(json.getString("activity_uuid")))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            showNotification()
        }
    }

    /**
     * Does nothing when the payload has no activity_name. Otherwise it opens HomeView with that
     * name as an extra, shows the publish notification and vibrates.
     */
    fun showNotification(){
        if(json.has("activity_name")) {
            val activityName: String = json.getString("activity_name")
            val resultIntent: Intent = Intent(context, HomeView::class.java)
            resultIntent.putExtra("activity_name", activityName)

            NeoCaldatoApplication.showNotification(
                resultIntent,
                HomeView::class.java,
                activityName,
                "",
                BasePushHandler.Companion.NotificationId.NOTIFICATION_PUBLISH,
                ContextCompat.getColor(context, R.color.colorPrimaryDark2),
                false
            ).showNotification(BasePushHandler.Companion.NotificationId.NOTIFICATION_PUBLISH)

            vibrate()
        }
    }
}
