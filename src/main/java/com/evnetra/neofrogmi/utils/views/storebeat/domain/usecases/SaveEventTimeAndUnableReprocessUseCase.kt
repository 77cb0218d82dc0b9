/*
 * Hands an execution uuid and a time string to the repository's storeEventTimeAndUnableReprocess
 * as given. The time is not formatted here.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases

import com.evnetra.neofrogmi.utils.views.storebeat.data.ProcessEventRepository

class SaveEventTimeAndUnableReprocessUseCase(private val processEventRepository: ProcessEventRepository) {

    suspend operator fun invoke(executionUuid: String, localFormattedTime: String) {
        processEventRepository.storeEventTimeAndUnableReprocess(executionUuid, localFormattedTime)
    }
}
