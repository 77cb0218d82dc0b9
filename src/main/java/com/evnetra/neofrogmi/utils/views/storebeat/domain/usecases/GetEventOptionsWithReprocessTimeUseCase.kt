/*
 * Forwards a list of reprocess options to the repository and returns the result of
 * getReprocessEventOptionsWithStoredTime unchanged. What the returned list contains is decided
 * entirely by the repository.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases

import com.evnetra.neofrogmi.utils.views.storebeat.data.ProcessEventRepository
import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption

class GetEventOptionsWithReprocessTimeUseCase(private val processEventRepository: ProcessEventRepository) {

    suspend operator fun invoke(reprocessOptionList: List<ReprocessEventOption>): List<ReprocessEventOption> {
        return processEventRepository.getReprocessEventOptionsWithStoredTime(reprocessOptionList)
    }
}
