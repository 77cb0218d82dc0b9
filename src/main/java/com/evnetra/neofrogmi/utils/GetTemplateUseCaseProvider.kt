/*
 * Kodein binding factory that returns a new GetTemplateUseCase on each invoke call; the use case
 * takes no constructor arguments, so nothing is resolved from the container.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetTemplateUseCase
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object GetTemplateUseCaseProvider : (NoArgBindingKodein<*>)
-> GetTemplateUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetTemplateUseCase {
        val getTemplateUseCase = GetTemplateUseCase()
        return getTemplateUseCase
    }
}
