/*
 * Builds a Result for an activity tree execution and saves it through the results repository. The
 * result type comes from the tree class, and the status comes from the image count.
 */
package com.evnetra.neofrogmi.v2.data.usecases

import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class AddResultForExecutionUseCase(val repo: IResultsRepository) {

    /**
     * Maps the three known tree classes to fixed result type names. Any other tree_type passes
     * through unchanged, and a null becomes an empty string.
     */
    fun ActivityTreeModel.getResultType(): String {
        return when(this.tree_type) {
            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY -> "store_beat"
            ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY_CPG -> "cpg"
            ActivityTreeModel.ACTIVITY_CLASS_TASK_MANAGEMENT -> "task_management"
            else -> this.tree_type ?: ""
        }
    }

    operator fun invoke(execution: ActivityTreeModel, totalImages: Int){

        val result = Result(
            execution.execution_uuid,
            execution.getResultType(),
            if(totalImages == 0) "completed"  else "uploading",
            execution.execution_uuid,
            0,
            totalImages
        )

        repo.addResult(result)
    }
}
