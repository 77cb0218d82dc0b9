/*
 * Mutable shelf element for one task, holding its UUID, name, optional TaskModel, availability and
 * loading flags, display alpha and a list of ItemInfo entries.
 */
package com.caldato.shelf.data.models

import com.caldato.shelf.data.repository.models.ItemInfo
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

open class Task : ShelfElement() {
    var isFormless: Boolean = false
    var taskUUID = ""
    var name: String = ""
    var taskModel: TaskModel? = null
    var isAvailable: Boolean? = null
    var isLoading: Boolean = false
    var info: ArrayList<ItemInfo> = ArrayList()
    var activity: String = ""
    var manualTask: Boolean = false
    var hourToStart: String = ""
    /**
     * Starts dimmed at 0.3 until a caller assigns AVAILABLE_ITEM_OPACITY.
     */
    var itemBackgroundAlpha = UNAVAILABLE_ITEM_OPACITY


    /**
     * Copies only some fields; the flags, hourToStart and alpha keep their defaults. info and
     * taskModel are shared references, so changes to the list show in both tasks.
     */
    open fun clone(): Task {
        val task = Task()
        task.isFormless = this.isFormless
        task.taskUUID = this.taskUUID
        task.name = this.name
        task.taskModel = this.taskModel
        task.state = this.state
        task.info = this.info
        task.activity = this.activity
        return task
    }

}
