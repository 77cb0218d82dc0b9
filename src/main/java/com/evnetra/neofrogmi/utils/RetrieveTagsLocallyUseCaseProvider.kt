/*
 * Kodein binding factory that returns a new RetrieveTagsLocallyUseCase on each invoke call; its
 * constructor takes no arguments, so no binding is resolved from the container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RetrieveTagsLocallyUseCase
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object RetrieveTagsLocallyUseCaseProvider : (NoArgBindingKodein<*>)
-> RetrieveTagsLocallyUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): RetrieveTagsLocallyUseCase {
        val retrieveTagsLocallyUseCase = RetrieveTagsLocallyUseCase()
        return retrieveTagsLocallyUseCase
    }
}
