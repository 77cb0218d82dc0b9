/*
 * Shows manual tasks in a RecyclerView; each row binds a ManualTask and the click listener through
 * ItemManualTaskBinding. The adapter keeps the last list it submitted, so itemLoadingVisibility
 * can build a changed copy with one task's loader toggled and submit that. ManualTaskDiffCallback
 * then matches rows by taskUUID and rebinds only rows whose loader, state, name or indicator
 * differ.
 */
package com.caldato.shelf.ui.tasks.manual

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.databinding.ItemManualTaskBinding

class ManualTaskAdapter(val clickListener: ManualTaskListener) :
        ListAdapter<ManualTask, ManualTaskAdapter.ViewHolder>(ManualTaskDiffCallback()) {

    private var manualTaskList = arrayListOf<ManualTask>()

    /**
     * Lists should be loaded through here rather than submitList, or manualTaskList no longer
     * matches what is shown and the next loader toggle resubmits old rows.
     */
    fun setManualTaskList(list: ArrayList<ManualTask>) {
        manualTaskList = list
        submitList(list)
    }

    /**
     * Shows or hides the loader of every task with that UUID. A new list is submitted, since
     * submitList ignores the instance it already holds.
     */
    fun itemLoadingVisibility(taskUUID: String, visible: Boolean) {
        val tasks = ArrayList(manualTaskList.map { task ->
            if (task.taskUUID == taskUUID) task.clone().apply { isLoading = visible } else task
        })
        setManualTaskList(tasks)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemManualTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: ManualTaskListener, item: ManualTask) {
            binding.task = item
            binding.clickListener = clickListener
            // Applies the bound values at once, so the row is measured with its new content
            // instead of on the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ItemManualTaskBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}

class ManualTaskDiffCallback : DiffUtil.ItemCallback<ManualTask>() {
    override fun areItemsTheSame(oldItem: ManualTask, newItem: ManualTask): Boolean {
        return oldItem.taskUUID == newItem.taskUUID
    }

    override fun areContentsTheSame(oldItem: ManualTask, newItem: ManualTask): Boolean {
        // taskUUID is not compared here, since areItemsTheSame has already matched it.
        return oldItem.isLoading == newItem.isLoading && oldItem.state == newItem.state &&
            oldItem.name == newItem.name && oldItem.indicator == newItem.indicator
    }
}
