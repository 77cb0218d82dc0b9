/*
 * Header for checklist executions that inflates header_execution and shows the activity tree's
 * name in its title view, which setTitle later rewrites. The title field is filled by bind while
 * the superclass constructor runs.
 */
package com.evnetra.neofrogmi.views.components.fragments.execution.ui

import android.content.Context
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class CheckListExecutionHeader(context: Context, execution: ActivityTreeModel) : ExecutionFragmentHeader<ActivityTreeModel>(context, execution) {

    override fun getHeaderLayout(): Int = R.layout.header_execution

    lateinit var title: TextView

    override fun bind() {
        title = createdLayout.findViewById(R.id.title)

        title.text = dataObject.name
    }

    override fun setTitle(str: String) {
        this.title.text = str
    }
}
