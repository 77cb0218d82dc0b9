/*
 * Realm entity for one application module, with a required name, an enabled flag and optional
 * display labels for es, en and pt. The two language methods work as a pair: the boolean check
 * tells a caller whether the label lookup for a code will find a value. The companion holds the
 * known module name strings.
 */
package com.evnetra.neofrogmi.models.others

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import kotlin.jvm.JvmField

@RealmClass
open class ModuleModel(
    @Required
    var name: String = "",
        var enabled: Boolean = false,
        var ui_nameEs: String? = null,
        var ui_nameEn: String? = null,
        var ui_namePt: String? = null
) : RealmModel {

    /**
     * For es, en or pt, the matching label must be set or the !! throws a NullPointerException, so
     * check hasCustomNameForCurrentLanguage first. Any other code, such as "fr", returns an empty
     * string.
     */
    fun getCustomNameForLanguage(displayLanguage: String) : String{
        return when(displayLanguage){
            "es" -> ui_nameEs!!
            "en" -> ui_nameEn!!
            "pt" -> ui_namePt!!
            else -> ""
        }
    }

    /**
     * Returns true only when the label for es, en or pt is non-null. Any other code gives false,
     * which matches the empty-string branch of getCustomNameForLanguage.
     */
    fun hasCustomNameForCurrentLanguage(displayLanguage: String) : Boolean{
        return when(displayLanguage){
            "es" -> return ui_nameEs != null
            "en" -> return ui_nameEn != null
            "pt" -> return ui_namePt != null
            else -> false
        }
    }

    companion object {
        @Ignore
        @JvmField
        val DATA_INTEGRATION = "data_integration"

        @Ignore
        @JvmField
        val TASK_MANAGER = "task_manager"

        @Ignore
        @JvmField
        val STORE_EXECUTION = "store_execution"

        @Ignore
        @JvmField
        val CPG = "cpg"

        @Ignore
        @JvmField
        val TICKET_MANAGER = "ticket_manager"

        @Ignore
        val TICKET_WORKFLOW = "ticket_workflow"

        @Ignore
        @JvmField
        val ROUTINE_MANAGER = "routines"

        @Ignore
        @JvmField
        val SALES_ACTION = "sales_action"

        @Ignore
        @JvmField
        val TASK_MANAGEMENT = "tasks_management"

        @Ignore
        @JvmField
        val SHELF_MANAGER = "shelf_manager"

        @Ignore
        @JvmField
        val COMMUNICATIONS_MANAGER = "communication_manager"
        @Ignore
        val POWER_BI = "bi_dashboards"

        @Ignore
        @JvmField
        val MY_DOCUMENTS = "my_docs"
        @Ignore
        @JvmField
        val MY_DESK = "my_desk"
    }
}
