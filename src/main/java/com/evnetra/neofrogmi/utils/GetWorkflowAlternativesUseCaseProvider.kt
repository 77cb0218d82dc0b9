/*
 * Kodein binding factory that returns a new GetWorkflowAlternativesUseCase on each invoke call,
 * built without arguments, so the container parameter is not read.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetWorkflowAlternativesUseCase
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Silences the inspection that flags a local returned right after assignment.
 */
@Suppress("UnnecessaryVariable")
internal object GetWorkflowAlternativesUseCaseProvider : (NoArgBindingKodein<*>)
-> GetWorkflowAlternativesUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetWorkflowAlternativesUseCase {
        val getWorkflowAlternativesUseCase = GetWorkflowAlternativesUseCase()
        return getWorkflowAlternativesUseCase
    }
}
