/*
 * Pairs a looked-up task with whether its execution was just created.
 */
package com.caldato.dynamicshelf.data.db

import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

data class TaskModelExecution (
     var task: TaskModel?,
     var recentlyCreated: Boolean = false
)
