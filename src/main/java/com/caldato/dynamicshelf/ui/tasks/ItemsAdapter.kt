/*
 * A RecyclerView adapter shows Task rows through the ItemTaskBinding layout and diffs list updates
 * with TaskDiffCallback. Each bound row receives its task, the shared TaskListener and this
 * adapter. Through the adapter, a row can call checkForTaskClickBehaviour to route a click based
 * on the task's availability.
 */
package com.caldato.dynamicshelf.ui.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.databinding.ItemTaskBinding

class ItemsAdapter(
    val clickListener: TaskListener
) : ListAdapter<Task, ItemsAdapter.ViewHolder>(TaskDiffCallback()) {


    /**
     * isAvailable is nullable. True opens the task, false shows a message instead, and null does
     * nothing.
     */
    fun checkForTaskClickBehaviour(task : Task, listener: TaskListener){
         when(task.isAvailable){
            true -> listener.onClick(task)
             false -> listener.onShowMessage(task)
             else -> {}
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The row is bound only when getItem returns a non-null task.
        item?.let {
            holder.bind(clickListener,
               item,
                this
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
            parent
        )
    }

    class ViewHolder private constructor(val binding: ItemTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: TaskListener,
            item: Task,
            itemAdapter: ItemsAdapter
        ) {
            binding.task = item
            binding.clickListener = clickListener
            binding.adapter = itemAdapter
            // The row's alpha comes from the task, for example 0.3 when TaskUiInfoMapper marked it
            // unavailable.
            binding.taskContainer.alpha = item.itemBackgroundAlpha
            // Forces the bindings to apply now, so the row shows this task before it is measured
            // rather than on a later frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView adds the holder's view itself.
                val binding = ItemTaskBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
