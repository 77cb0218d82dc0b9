/*
 * Records the result for a single routine question in the results repository, then logs the new
 * result's id.
 */
package com.evnetra.neofrogmi.v2.data.usecases

import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository

class AddResultForRoutineUseCase(private val repo : IResultsRepository) {
    operator fun invoke(question: QuestionModel, totalImages : Int){
        // The id joins the execution and question uuids, so "e1" and "q7" give "e1_q7" and each
        // question gets its own result. Zero images means completed; otherwise the status is
        // uploading with 0 of totalImages done.
        val result = Result(
            "${question.execution_uuid}_${question.uuid}",
            "routines",
            if(totalImages == 0) "completed"  else "uploading",
            "${question.execution_uuid}_${question.uuid}",
            0,
            totalImages
        )

        repo.addResult(result)
        NeoCaldatoApplication.logInfo("[RoutineTrackWorker] Result added (${result.id})")
    }
}
