/*
 * Contract for finding, saving and clearing locked tasks by store uuid.
 */
package com.caldato.shelf.data.db

import com.evnetra.neofrogmi.models.taskmanagement.LockedTask

interface LockTaskDao {
    fun findLockedTask(storeUUID:String):LockedTask?
    fun clearLockedTask(storeUUID: String)
    fun insertLockTask(task: LockedTask)
}
