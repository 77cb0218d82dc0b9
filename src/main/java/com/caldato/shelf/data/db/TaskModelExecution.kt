/*
 * Pairs a nullable TaskModel with a recentlyCreated flag defaulting to false.
 */
package com.caldato.shelf.data.db

import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

data class TaskModelExecution(
    var task:TaskModel?,
    var recentlyCreated: Boolean = false
)
