/*
 * Base class for per-kind status sync. Subclasses find local records awaiting a server verdict,
 * encode their uuids for the request, and apply the response array. validateAndPerformUpdate picks
 * the subclass's array out of a response object by its type's responseKey and passes it to
 * performUpdate. Each instance opens its own Realm instance from the user config at construction,
 * and the tree manager shares that instance.
 */
package com.evnetra.neofrogmi.helpers.services.sync.trees.statuses

import android.content.Context

import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.RequestableByUUID
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs

import io.realm.Realm

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class StatusHelper(val context: Context) {
    protected val sessionManager = SessionManager.getInstance(context)
    val realm: Realm = Realm.getInstance(RealmConfigs.realmUserConfig)
    protected val treeManager = ActivityTreeManager(realm)

    abstract val type: StatusEnum

    abstract fun findPendings(): List<RequestableByUUID>

    abstract fun findPendingsAsString(): String

    abstract fun hasPendings(): Boolean

    @Throws(JSONException::class)
    abstract fun performUpdate(jsonArray: JSONArray)

    /**
     * Joins up to 15 uuids with commas, using the remote uuid when present and the object uuid
     * otherwise; three items give "a,b,c", and an empty list gives "".
     */
    fun <T: RequestableByUUID>getStringRepresentationFromUuids(pendingExecutions: List<T>): String {
        var executions = ""
        var current = 1

        for (execution in pendingExecutions) {
            // current starts at 1 and is checked before it is incremented, so items 1 to 15 are
            // taken and the 16th ends the loop.
            if (current > 15)
                break

            current++

            if (execution.hasRemoteUuid())
                executions += execution.getRemoteUuid() + ","
            else
                executions += execution.getObjectUuid() + ","
        }

        // Drops the trailing comma; the emptiness check keeps substring from failing when nothing
        // was added.
        if (executions.isNotEmpty())
            executions = executions.substring(0, executions.length - 1)

        return executions
    }

    fun validateAndPerformUpdate(jsonObject: JSONObject) {
        // A missing key means no update for this kind; a value under the key that is not an array
        // makes getJSONArray throw JSONException.
        if (jsonObject.has(type.responseKey)) {
            val jsonArray: JSONArray = jsonObject.getJSONArray(type.responseKey)

            performUpdate(jsonArray)
        }
    }
}
