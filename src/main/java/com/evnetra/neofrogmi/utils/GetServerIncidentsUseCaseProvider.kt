/*
 * Kodein binding factory that resolves an ITicketWorkflowRepository from the container and passes
 * it to a new GetServerIncidentsUseCase on each invoke call.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerIncidentsUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

@Suppress("UnnecessaryVariable")
internal object GetServerIncidentsUseCaseProvider : (NoArgBindingKodein<*>)
-> GetServerIncidentsUseCase {
    override fun invoke(kodein: NoArgBindingKodein<*>): GetServerIncidentsUseCase {
        // The null tag selects the untagged repository binding, so that binding must be registered
        // before this runs.
        val repository = kodein.dkodein.Instance(
            TT(ITicketWorkflowRepositoryTypeReference()), null
        )
        val getServerIncidentsUseCase = GetServerIncidentsUseCase(repository)
        return getServerIncidentsUseCase
    }
}
