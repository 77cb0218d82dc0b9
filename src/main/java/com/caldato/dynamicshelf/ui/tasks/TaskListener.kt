/*
 * Wraps three callbacks that row bindings invoke. The long-click callback receives only the task's
 * taskUUID, not the Task.
 */
package com.caldato.dynamicshelf.ui.tasks

import com.caldato.dynamicshelf.data.models.Task

class TaskListener(
    val clickListener: (item: Task) -> Unit,
    val longClickListener:(taskUUID:String) -> Unit,
    val showMessage: (task:Task) -> Unit
) {
    fun onClick(task: Task) = clickListener(task)

    fun onLongClick(night: Task) = longClickListener(night.taskUUID)

    fun onShowMessage(task: Task) = showMessage(task)
}
