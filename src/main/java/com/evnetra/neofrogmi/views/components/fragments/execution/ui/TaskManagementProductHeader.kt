/*
 * Header for product tasks that inflates its layout and shows the task name as the title. The
 * opportunity amount appears as short money text.
 */
package com.evnetra.neofrogmi.views.components.fragments.execution.ui

import android.content.Context
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

class TaskManagementProductHeader(context: Context, task: TaskModel) : ExecutionFragmentHeader<TaskModel>(context, task) {
    override fun getHeaderLayout(): Int = R.layout.header_execution_taskmanagement_product

    lateinit var title: TextView
    lateinit var opportunity: TextView

    override fun bind() {

        title = createdLayout.findViewById(R.id.title)
        opportunity = createdLayout.findViewById(R.id.opportunity)

        title.text = dataObject.name

        // Exactly zero leaves the text empty instead of formatting a zero amount, while any other
        // value goes to NumberStrings for formatting.
        opportunity.text = if ( dataObject.opportunity != 0f ) NumberStrings().toShortMoneyFormat(context, dataObject.opportunity).toString() else ""
    }

    override fun setTitle(str: String) {
        this.title.text = str
    }

}
