/*
 * Describes one task as both a JSON:API resource of type "tasks" and a Realm-stored object, keyed
 * by uuid in both. Jackson skips the fields marked JsonIgnore, so execution, task_type,
 * product_uuid and similar values are set locally rather than read from the payload. The helper
 * methods sort a task by its type string, or by its related activity's activity_type, against the
 * companion constants. They also compare the local state with server_state to tell when a finished
 * task is still unsynced.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import android.content.Context

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.interfaces.CaldatoExecutable
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionItem

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.util.Calendar
import java.util.Date

@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("tasks")
@RealmClass
open class TaskModel(
        @field:Id
        @field:PrimaryKey
        var uuid: String = "",
        var store_uuid: String = "",
        var title: String = "",
        @field:Required
        @get:JsonProperty("task_type")
        var type: String = "",
        var opportunity: Float = 0.toFloat(),
        var state: String = STATE_UNDONE,
        var read_only: Boolean = false,
        var start_at: Date = Date(),
        var end_at: Date = Date(),
        // Defaults to the current date moved back to the year 1970
        var execution_date: Date = Calendar.getInstance().apply { set(1, 1970) }.time,

        @field:Relationship("activities")
        var activity: ActivityTreeModel? = null,

        @JsonIgnore
        var execution: ActivityTreeModel? = null,
        var name: String = "",
        var instructions: String = "",
        var external_data: String = "",
        var currency_code: String = "",
        @JsonIgnore
        var task_type: String = "",
        var server_state: String = STATE_NONE,
        @JsonIgnore
        var shelfManagerVersion: String = "v1",
        @JsonIgnore
        var product_uuid: String = "",
        @JsonIgnore
        var manual_task : Boolean = false
) : RealmModel, CaldatoExecutable, OrderedSectionItem {

    // Puts every task under one section titled by the tasks string resource; with a null context
    // the key is an empty string.
    override fun getSectionKey(context: Context?): String {
        return context?.getString(R.string.tasks) ?: ""
    }
    companion object {

        /**
         * Type values matched against type in isGeneral and isSKU, and against the activity's
         * activity_type in isInfo.
         */
        @Ignore
        const val TYPE_INFO = "task_info"
        @Ignore
        const val TYPE_PRODUCT = "task_sku"
        @Ignore
        const val TYPE_GENERAL = "task_general"
        @Ignore
        const val TYPE_STOREBEAT = "task_storebeat"
        @Ignore
        const val TYPE_PRODUCT_INFO = "task_sku_info"

        /**
         * Values of state and server_state; isProcessing uses them to spot a local done that the
         * server has not yet matched.
         */
        @Ignore
        const val STATE_DONE = "done"
        @Ignore
        const val STATE_UNDONE = "undone"

        @Ignore
        const val STATE_NONE = "none"
    }

    // An execution counts when it is finished or its info has been retrieved
    fun hasExecution() : Boolean {
        // A null execution gives false: the status check fails, and the elvis turns a null
        // isRetrieved_info into false.
        return execution?.status == ActivityTreeModel.STATUS_FINISHED || (execution?.isRetrieved_info ?: false)
    }

    fun isGeneral(): Boolean {
        return arrayOf(TYPE_GENERAL, TYPE_INFO, TYPE_STOREBEAT).contains(type)
    }

    fun isInfo(): Boolean {
        // Reads the activity relationship rather than type, so a task with no activity is never
        // info.
        return arrayOf(TYPE_INFO, TYPE_PRODUCT_INFO).contains(activity?.activity_type)
    }

    fun isProcessing(): Boolean {
        // Example: state done with server_state none gives true; once server_state is also done,
        // it gives false.
        return state == STATE_DONE && state != server_state
    }

    fun isSKU(): Boolean {
        return arrayOf(TYPE_PRODUCT, TYPE_PRODUCT_INFO).contains(type)
    }
}
