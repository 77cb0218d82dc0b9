package com.caldato.shelf.ui.tasks.manual

import com.caldato.shelf.data.repository.models.ManualTask

class ManualTaskListener(
    val clickListener: (ManualTask?) -> Unit,
    val longClickListener: (String) -> Unit
) {
    fun onClick(task: ManualTask?) = clickListener(task)
    /**
     * Long clicks pass only the task's UUID, not the whole task.
     */
    fun onLongClick(task: ManualTask?) = longClickListener(task?.taskUUID ?: "")
}
