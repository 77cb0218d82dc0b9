package com.evnetra.neofrogmi.views.components.fragments.execution.ui

import android.content.Context
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.interfaces.CaldatoExecutable
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class ExecutionHeaderBuilder(val context: Context) {
    /**
     * A task of any other type gets the general task header. Every other object ends up in the
     * checklist header, and the cast throws unless obj is also an ActivityTreeModel.
     */
    fun build(obj : CaldatoExecutable) : ExecutionFragmentHeader<*> = when(obj) {
        is ActivityTreeModel -> CheckListExecutionHeader(context, obj)
        is TaskModel -> when {
            // Type matching is exact and case-sensitive, and a null type matches neither list.
            arrayOf( "task_info", "task_storebeat", "task_general" ).contains( obj.type ) -> TaskManagementGeneralHeader(context, obj)
            arrayOf( "task_sku", "task_sku_info" ).contains( obj.type ) -> TaskManagementProductHeader(context, obj)
            else -> TaskManagementGeneralHeader(context, obj)
        }

        else -> CheckListExecutionHeader(context, obj as ActivityTreeModel)
    }
}
