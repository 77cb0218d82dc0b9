/*
 * Looks up a stored reprocess time for one execution uuid through the repository. A null result is
 * passed straight back to the caller.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases

import com.evnetra.neofrogmi.utils.views.storebeat.data.ProcessEventRepository

class GetReprocessEventTimeUseCase(private val processEventRepository: ProcessEventRepository) {

    suspend operator fun invoke(executionUuid: String): String? {
        return processEventRepository.getReprocessEventTime(executionUuid)
    }
}
