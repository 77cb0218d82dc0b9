/*
 * Contract for sending one task event for a store, item and template, and for observing which
 * task's upload is currently running.
 */
package com.caldato.dynamicshelf.data.repository

import com.caldato.dynamicshelf.data.models.Task
import kotlinx.coroutines.flow.StateFlow

interface ExecutionRepository {
    suspend fun executeEvent(
        storeUUID: String,
        task: Task,
        itemUUID: String,
        templateUUID: String
    ): Boolean?
    val taskLoadingStatus: StateFlow<Pair<String, Boolean>>
}
