/*
 * Picks the BasePushHandler subclass for an incoming push. It parses the payload, takes its "type"
 * value and finds which group in BasePushHandler.pushMap lists that type. The group name then
 * selects the handler class. It returns null when the payload has no type or no group matches.
 */
package com.evnetra.neofrogmi.v2.components.pushdatahandlers

import android.content.Context

import com.evnetra.neofrogmi.v2.base.push.BasePushHandler

import org.json.JSONObject

class PushHandlerFactory {

    companion object {

        fun buildHandler(context: Context, jsonMap: Map<String, String>): BasePushHandler? {
            // Only the first map value is parsed as JSON. An empty map makes first() throw
            // NoSuchElementException, and text that is not JSON throws JSONException.
            val json= JSONObject(jsonMap.values.first())

            var handler: BasePushHandler? = null

            if(json.has("type"))
            {
                val rType=json.getString("type")
                // Keeps every group whose listed types contain rType and takes the first key in
                // the map's iteration order, or null if none match.
                val group: String? = BasePushHandler.pushMap.filterValues {
                    it.contains(rType)
                }.keys.toList().firstOrNull()
                // store_beat and task_manager both map to ActivityPushHandler. A group not listed
                // here leaves handler null.
                when (group) {
                    "others" -> handler = MiscPushHandler(context, json)
                    "communications" -> handler = StoreCommPushHandler(context, json)
                    "store_beat" -> handler = ActivityPushHandler(context, json)
                    "task_management" -> handler = TaskManagementPushHandler(context, json)
                    "task_manager" -> handler = ActivityPushHandler(context, json)
                    "ticket_workflow" -> handler = TicketWorkflowPushHandler(context, json)
                    "ticket_manager" -> handler = TicketManagerPushHandler(context, json)
                    "notify-shelf-manager" -> handler = ShelManagerHandler(context, json)
                }
            }
            return handler
        }
    }

}
