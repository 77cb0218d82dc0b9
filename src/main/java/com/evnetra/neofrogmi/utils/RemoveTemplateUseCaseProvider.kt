/*
 * Kodein binding factory that returns a new RemoveTemplateUseCase on each invoke call; the use
 * case needs no dependencies, so the container is not queried.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.RemoveTemplateUseCase
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object RemoveTemplateUseCaseProvider : (NoArgBindingKodein<*>)
-> RemoveTemplateUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): RemoveTemplateUseCase {
        val removeTemplateUseCase = RemoveTemplateUseCase()
        return removeTemplateUseCase
    }
}
