/*
 * Runs a manual task event through the repository and maps the outcome to an ExecutionStatus. A
 * true result means executed correctly, while false or null means not executed. Any exception is
 * logged and reported as a connectivity problem.
 */
package com.caldato.dynamicshelf.domain

import android.util.Log
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.ExecutionRepository
import com.caldato.dynamicshelf.data.repository.ExecutionStatus

class ExecuteManualTaskUseCase(
    private val executionRepository: ExecutionRepository,
) {

    suspend operator fun invoke(
        storeUUID: String,
        task: Task,
        itemUUID: String,
        templateUUID: String,
    ): ExecutionStatus =
        try {
            if (executionRepository.executeEvent(storeUUID, task, itemUUID, templateUUID) == true) {
                ExecutionStatus.EXECUTED_CORRECTLY
            } else {
                ExecutionStatus.NOT_EXECUTED
            }
        } catch (exception: Exception) {
            Log.e("ExecuteManualTask", exception.localizedMessage ?: exception.toString())
            ExecutionStatus.CONNECTIVITY_PROBLEM
        }
}
