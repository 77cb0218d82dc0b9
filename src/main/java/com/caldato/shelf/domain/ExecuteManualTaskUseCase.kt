/*
 * Runs a task event through ExecutionRepository and maps the outcome to an ExecutionStatus; it
 * also exposes the repository's loading-status flow.
 */
package com.caldato.shelf.domain

import android.util.Log
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.ExecutionRepository
import com.caldato.shelf.domain.models.ExecutionStatus
import kotlinx.coroutines.flow.StateFlow

class ExecuteManualTaskUseCase(
    private val executionRepository: ExecutionRepository
) {

    val taskLoadingStatus: StateFlow<Pair<String, Boolean>> = executionRepository.getTaskLoadingStatus()

    suspend operator fun invoke(storeUUID: String, task: Task, itemUUID: String): ExecutionStatus {
        return try {
            // A true result gives EXECUTED_CORRECTLY; any other result gives NOT_EXECUTED.
            when (executionRepository.executeEvent(storeUUID, task, itemUUID)) {
                true -> ExecutionStatus.EXECUTED_CORRECTLY
                else -> ExecutionStatus.NOT_EXECUTED
            }
        } catch (e: Exception) {
            // Any exception is logged and reported as CONNECTIVITY_PROBLEM instead of being
            // rethrown.
            Log.e("ExecuteManualTask", e.localizedMessage ?: "")
            ExecutionStatus.CONNECTIVITY_PROBLEM
        }
    }
}
