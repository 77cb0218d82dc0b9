/*
 * Mutable task record combining display fields, a list of ItemInfo entries and an optional
 * TaskModel, with availability still undecided (null).
 */
package com.caldato.dynamicshelf.data.models

import com.caldato.dynamicshelf.data.repository.models.ItemInfo
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

class Task {
    var name: String = ""
    var isAvailable: Boolean? = null // Tells us if the item is available or not
    var state: String = ""
    var availableDayTime: String = ""
    var info: ArrayList<ItemInfo> = ArrayList()
    /**
     * Starts fully opaque at 1.0, taken from the constant declared beside this class.
     */
    var itemBackgroundAlpha: Float =
        AVAILABLE_ITEM_OPACITY
    var taskUUID: String = ""
    var taskModel: TaskModel? = null
    var taskType: String = ""
}
