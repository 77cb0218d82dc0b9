/*
 * Contract for uploading a task event and for exposing the task UUID paired with whether it is
 * currently uploading.
 */
package com.caldato.shelf.data.repository

import com.caldato.shelf.data.models.Task

import kotlin.Pair

import kotlinx.coroutines.flow.StateFlow

interface ExecutionRepository {
    suspend fun executeEvent(storeUUID: String, task: Task, itemUUID: String): Boolean
    fun getTaskLoadingStatus(): StateFlow<Pair<String,Boolean>>
}
