package com.caldato.dynamicshelf.ui.tasks

import androidx.recyclerview.widget.DiffUtil
import com.caldato.dynamicshelf.data.models.Task

/**
 * Tasks are the same when their UUIDs match; the row changes with its state, name or availability.
 */
class TaskDiffCallback : DiffUtil.ItemCallback<Task>() {
    override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem.taskUUID == newItem.taskUUID
    }

    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem.state == newItem.state && oldItem.name == newItem.name &&
            oldItem.isAvailable == newItem.isAvailable && oldItem.availableDayTime == newItem.availableDayTime &&
            oldItem.itemBackgroundAlpha == newItem.itemBackgroundAlpha
    }
}
