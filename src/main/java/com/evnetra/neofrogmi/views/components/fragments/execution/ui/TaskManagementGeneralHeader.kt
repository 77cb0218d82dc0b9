/*
 * Header for general task-management tasks that inflates its layout and shows the task title. Its
 * icon is visible only when the task is read_only and gone otherwise.
 */
package com.evnetra.neofrogmi.views.components.fragments.execution.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

class TaskManagementGeneralHeader(context: Context, task: TaskModel) : ExecutionFragmentHeader<TaskModel>(context, task) {

    override fun getHeaderLayout(): Int = R.layout.header_execution_taskmanagement_general

    lateinit var title: TextView
    lateinit var icon: View

    /**
     * Runs from the superclass constructor, before this class's own initializers. Because
     * read_only is a plain Boolean, the true and false branches cover the when.
     */
    override fun bind() {
        icon = createdLayout.findViewById(R.id.icon)
        title = createdLayout.findViewById(R.id.title)

        title.text = dataObject.title
        icon.visibility = when ( dataObject.read_only ) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun setTitle(str: String) {
        this.title.text = str
    }

}
