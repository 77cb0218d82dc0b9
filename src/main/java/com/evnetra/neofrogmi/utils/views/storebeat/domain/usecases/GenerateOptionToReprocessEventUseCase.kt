/*
 * Passes a list of reprocess options straight to the repository's createReprocessOption, adding no
 * filtering, checks or transformation of its own.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases

import com.evnetra.neofrogmi.utils.views.storebeat.data.ProcessEventRepository
import com.evnetra.neofrogmi.utils.views.storebeat.domain.model.ReprocessEventOption

class GenerateOptionToReprocessEventUseCase(private val processEventRepository: ProcessEventRepository) {

    suspend operator fun invoke(reprocessOptionList: List<ReprocessEventOption>) {
        processEventRepository.createReprocessOption(reprocessOptionList)
    }
}
