/*
 * Shows scheduled tasks in a RecyclerView, one ItemTaskV3Binding row per Task, and uses
 * ListAdapter diffing to decide which rows change. Assigning taskList hands the new list to
 * submitList. itemLoadingVisibility builds a changed copy of the list and assigns it back through
 * that setter. Every ViewHolder is inflated through ViewHolder.from and gets the adapter's single
 * taskState.
 */
package com.caldato.shelf.ui.tasks.scheduled

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.databinding.ItemTaskV3Binding

class ScheduledTaskAdapter(val clickListener: TaskListener, val taskState: TaskState) :
        ListAdapter<Task, ScheduledTaskAdapter.ViewHolder>(TaskDiffCallback()) {

    /**
     * The setter keeps this field and the adapter's displayed list in step, so callers should
     * replace the list rather than mutate it in place.
     */
    var taskList = arrayListOf<Task>()
        set(value) {
            field = value
            submitList(field)
        }

    fun itemLoadingVisibility(taskUUID: String, visible: Boolean) {
        // Working on a new list matters because ListAdapter ignores a submitted list that is the
        // same instance it already holds.
        val taskIterator = taskList.toMutableList()
        // Every task whose UUID matches is updated, so duplicate UUIDs all change; an unknown UUID
        // just resubmits an unchanged copy.
        taskIterator.forEachIndexed { index, task ->
            if (task.taskUUID == taskUUID) {
                // The task is replaced by a clone so the previously submitted list keeps its
                // original object.
                taskIterator[index] = taskIterator[index].clone().apply {
                    isLoading = visible
                }
            }
        }

        // The cast relies on toMutableList producing an ArrayList.
        taskList = taskIterator as ArrayList<Task>
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(clickListener, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, taskState)
    }

    class ViewHolder private constructor(val binding: ItemTaskV3Binding, val taskState: TaskState) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: TaskListener, item: Task) {
            // All rows show the same adapter-wide state, not a per-task one.
            binding.state = taskState
            binding.task = item
            binding.clickListener = clickListener
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup, taskState: TaskState): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself.
                val binding = ItemTaskV3Binding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding, taskState)
            }
        }
    }

}
