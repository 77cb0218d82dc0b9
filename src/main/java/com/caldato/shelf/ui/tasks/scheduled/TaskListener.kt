/*
 * Adapts two callbacks: a click passes the whole Task, and a long click passes only its taskUUID.
 */
package com.caldato.shelf.ui.tasks.scheduled

import com.caldato.shelf.data.models.Task

class TaskListener(
    val clickListener: (Task) -> Unit,
    val longClickListener: (String) -> Unit
) {
    fun onClick(itemTask: Task) = clickListener(itemTask)
    fun onLongClick(itemTask: Task) = longClickListener(itemTask.taskUUID)
}
