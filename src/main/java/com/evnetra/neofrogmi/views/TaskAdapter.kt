/*
 * Lists task models in ordered sections and binds each row together with the Realm Result linked
 * to that task. At construction, and again on recreateTasksMap, it builds a map from every
 * still-valid task to the Result whose id equals the task uuid and whose state is highest. The row
 * binding looks up the task by section key and index in the inherited internalHash, then reads its
 * Result from that map.
 */
package com.evnetra.neofrogmi.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.support.SectioningAdapter
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.views.components.adapters.OrderedSectionedAdapter
import com.evnetra.neofrogmi.views.components.adapters.taskmanagement.HomeSectioningAdapter
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import io.realm.kotlin.isValid

class TaskAdapter(context: Context, val tasks: RealmList<TaskModel>) : OrderedSectionedAdapter(context, tasks, true) {

    /**
     * A snapshot taken at construction; it does not follow later changes to tasks or results until
     * recreateTasksMap is called.
     */
    private var tasksMap = createTasksResultMap(tasks)

    override fun onBindHeaderViewHolder(holder: SectioningAdapter.HeaderViewHolder?, section: Int, headerUserType: Int) {
        super.onBindHeaderViewHolder(holder, section, headerUserType)
    }

    override fun onBindItemViewHolder(holder: SectioningAdapter.ItemViewHolder?, section: Int, index: Int, itemUserType: Int) {
        val taskViewHolder = holder as HomeSectioningAdapter.TaskViewHolder
        // Rows are found through the section key rather than the section number, so the task comes
        // from the grouping the parent adapter built.
        val items = internalHash[getKeyFromIndex(section)]
        val task = items?.get(index) as TaskModel

        // A task that has no entry in the map, such as one that was invalid when the map was
        // built, is bound with a null result.
        taskViewHolder.bind(task, tasksMap[task], onClickListener, onLongClickListener)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_task_management_alert, parent, false)
        return HomeSectioningAdapter.TaskViewHolder(context, view)
    }

    companion object {
        fun createTasksResultMap(tasks: List<TaskModel>): MutableMap<TaskModel, Result?> {
            // Deleted or closed Realm objects are dropped before querying, so they never become
            // map keys.
            val validTasks = tasks.filter { it.isValid() }
                    .map { task ->
                        val realmUserConfig = RealmConfigs.realmUserConfig!!
                        // Sorting by state in descending order and taking the first match picks
                        // the Result with the largest state, for example 3 over 1, or null when no
                        // Result matches.
                        task to Realm.getInstance(realmUserConfig).where(Result::class.java)
                                .equalTo("id", task.uuid)
                                .sort("state", Sort.DESCENDING)
                                .findFirst()
                    }
            // If the same task appears twice, the later pair overwrites the earlier one in the
            // map.
            return mutableMapOf(*validTasks.toTypedArray())
        }
    }

    /**
     * Call this after tasks or their results change so the bound rows show the current Result.
     */
    fun recreateTasksMap() {
        tasksMap = createTasksResultMap(tasks)
    }

}
