/*
 * Downloads the bodies of activity-tree templates from the server and saves them in the user's
 * Realm. doWork hands an optional uuid array to downloadBodies, which chooses the templates and
 * calls downloadActivityTreeFromServer for each one. That method builds the endpoint from the
 * tree's kind and sends a GET through NetworkManager. On a response, the listener saves the tree,
 * builds a cloud event for it and triggers cloud operations. On an HTTP 400, the matching template
 * is deleted instead, and each callback opens and closes its own Realm instance.
 */
package com.evnetra.neofrogmi.v2.base.workers

import android.content.Context
import android.net.Uri

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.premvvmarchitecture.ActivityTreeCloudEventBuilder
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.v2.utilities.Tracker
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

import io.realm.Realm
import io.realm.RealmQuery

import org.json.JSONObject

class UpdateTreeBodyWorker(val context: Context, val params: WorkerParameters): Worker(context, params) {

    override fun doWork(): Result {
        // If the input has no uuid array, every tree with no execution_uuid and no screens
        // is downloaded instead.
        downloadBodies(params.inputData.getStringArray("extra.activity_uuid_array"))
        // Success is returned whatever the requests' outcome, so WorkManager never retries this
        // work because a download failed.
        return Result.success()
    }

    /**
     * Does nothing when no user Realm config is set; the instance opened here is used only to pick
     * trees and is closed once every request has been issued.
     */
    private fun downloadBodies(activityUuidArray: Array<String>?) {
        RealmConfigs.realmUserConfig?.let {
            val realm = Realm.getInstance(it)
            // Refreshing brings this instance up to the latest committed state, so templates
            // written from other threads are seen by the queries below.
            realm.refresh()
            // An empty array is treated like a missing one: takeIf yields null, so the elvis
            // branch runs. A non-empty array makes also return the array, so the elvis branch is
            // skipped; two uuids fetch at most two templates.
            activityUuidArray?.takeIf { it.isNotEmpty() }?.also { uuids ->
                for (uuid: String in uuids) {
                    // Only templates are fetched (no execution_uuid: saved ones carry "", ones not
                    // yet downloaded null); a uuid that matches only executions is skipped.
                    val activityTreeModel = templates(realm).equalTo("uuid", uuid).findFirst()
                    activityTreeModel?.also {
                        downloadActivityTreeFromServer(activityTreeModel)
                    }
                }
            } ?: templates(realm).findAll().forEach {
                // Templates that already have screens are taken as downloaded and skipped; the
                // uuid path above makes no such check and fetches a named template even if it has
                // screens.
                if (it.screens.isEmpty()) downloadActivityTreeFromServer(it)
            }
            realm.close()
        }
    }

    /** The templates: trees with no execution_uuid (saved ones carry "", ones not yet downloaded null). */
    private fun templates(realm: Realm): RealmQuery<ActivityTreeModel> =
        realm.where(ActivityTreeModel::class.java).beginGroup().isNull("execution_uuid").or().isEmpty("execution_uuid").endGroup()

    /**
     * The first matching kind check picks the base URL and path, in this order: activity, task,
     * routine, task management, then a default of activities. For example, a CPG activity with
     * uuid U becomes apiUrl/cpg/activities/U, and a task-management tree becomes
     * apiUrl3/tasks_management/activities/U?fields[activities]=activity_tree.
     */
    private fun downloadActivityTreeFromServer(activity: ActivityTreeModel) {
        val activityURI: Uri.Builder
        if (activity.isTreeAnActivity()) {
            activityURI = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
            if (activity.isCPGActivity()) activityURI.appendEncodedPath("cpg")
            activityURI.appendEncodedPath("activities")
        } else if (activity.isTreeATask()) {
            activityURI = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
            activityURI.appendEncodedPath("tasks")

        } else if (activity.isTreeARoutine()) {
            activityURI = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
            activityURI.appendEncodedPath("routines")

        } else if (activity.isTaskManagement()) {
            // An info tree returns before any request, so it is neither saved nor deleted.
            if (activity.isInfo()) return //En este caso no se descargan los metadatos desde la API
            activityURI = Uri.parse(NeoCaldatoApplication.apiUrl3).buildUpon()
            activityURI.appendEncodedPath("tasks_management/activities")
            activityURI.appendQueryParameter("fields[activities]", "activity_tree")
        } else {
            activityURI = Uri.parse(NeoCaldatoApplication.apiUrl).buildUpon()
            activityURI.appendEncodedPath("activities")
        }

        // The uuid is added as an already-encoded segment, so it is not escaped; Uri.Builder keeps
        // the query apart, so it still lands after the path.
        activityURI.appendEncodedPath(activity.uuid)
        // The error listener uses this plain copy rather than the model, whose Realm instance is
        // closed at the end of downloadBodies; reading a managed object from a closed Realm
        // throws.
        val activityUuid = activity.uuid
        val listener = Response.Listener<JSONObject> { response: JSONObject?->
            val config = RealmConfigs.realmUserConfig
            config?.also {
                val realm = Realm.getInstance(config)
                // Saving, event building and triggering cloud operations share one transaction, so
                // a throw in any step rolls back the saved tree.
                realm.executeTransaction {
                    val activityTreeManager = ActivityTreeManager(realm)
                    val cloudEventBuilder = ActivityTreeCloudEventBuilder(context,
                        CloudEventBuilder(
                            S3CloudRepository(
                                S3CloudEventDAO(context)
                            )
                        )
                    )
                    // A JSON:API body carries the tree under data.attributes; any other body is
                    // saved as it arrives.
                    if ( Paths.APIV3.isJSONAPIResponse(response!!) ) {
                        val dataObject  = response.getJSONObject("data")
                        val dataAttributes = dataObject.getJSONObject("attributes")
                        activityTreeManager.saveActivityTree(context, dataAttributes ).also {
                            cloudEventBuilder.buildFor(it!!)
                        }
                    } else
                        activityTreeManager.saveActivityTree(context, response ).also {
                            cloudEventBuilder.buildFor(it!!)
                        }
                    BroadcastHelper(context).also {
                        it.executeCloudOperations()
                    }
                }
                realm.close()
            }
        }
        // Errors without a network response, or with any status other than 400, leave the local
        // template as it is.
        val errorListener = Response.ErrorListener { error: VolleyError ->
            if (error.networkResponse != null && error.networkResponse.statusCode == 400)  // Solo eliminar si la respuesta es 400, en cualquier otro caso no
            {
                RealmConfigs.realmUserConfig?.also {
                    val realm = Realm.getInstance(it)
                    realm.executeTransaction {
                        val activityTreeManager = ActivityTreeManager(realm)
                        // The template is looked up again in a fresh instance; if it is already
                        // gone or now has an execution_uuid, nothing is deleted.
                        templates(realm).equalTo("uuid", activityUuid).findFirst()?.also { model ->
                            activityTreeManager.deleteModel(model)
                        }
                    }
                    realm.close()
                }
            }
        }
        NeoCaldatoApplication.logInfo("[UpdateTreeBodyWorker]", "Download activity (${activityURI.toString()})")
        Tracker.trackEventInfo("[UpdateTreeBodyWorker] Download activity (${activityURI.toString()})")
        // The body is null for this GET; the outcome is handled only by the two listeners above.
        NetworkManager(context).HTTPJSONRequest(Request.Method.GET, activityURI.toString(), null, listener, errorListener)
    }

}
