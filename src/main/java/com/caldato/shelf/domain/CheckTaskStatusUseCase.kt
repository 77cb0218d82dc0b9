/*
 * True only if the stored task's state is "done"; a missing task gives false.
 */
package com.caldato.shelf.domain

import com.caldato.shelf.data.db.TaskDao

class CheckTaskStatusUseCase(private val taskDao: TaskDao) {

    operator fun invoke(taskUUid: String): Boolean =
        taskDao.getTask(taskUUid)?.state == "done"

}
