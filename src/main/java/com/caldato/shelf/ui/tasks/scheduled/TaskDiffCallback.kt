package com.caldato.shelf.ui.tasks.scheduled

import androidx.recyclerview.widget.DiffUtil
import com.caldato.shelf.data.models.Task

/**
 * Tasks are the same when their UUIDs match; the row changes with its loader, state, name or availability.
 */
class TaskDiffCallback : DiffUtil.ItemCallback<Task>() {
    override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem.taskUUID == newItem.taskUUID
    }

    override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
        return oldItem.isLoading == newItem.isLoading && oldItem.state == newItem.state &&
            oldItem.name == newItem.name && oldItem.isAvailable == newItem.isAvailable &&
            oldItem.hourToStart == newItem.hourToStart && oldItem.itemBackgroundAlpha == newItem.itemBackgroundAlpha
    }
}
