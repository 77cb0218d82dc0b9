/*
 * Builds a TicketWorkflowRepository from two container lookups made left to right, one through
 * TicketWorkflowIncidentsAPIV3HandlerTypeReference and then one through
 * TicketWorkflowTasksAPIV3HandlerTypeReference, passed to the constructor in that order.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object TicketWorkflowRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> TicketWorkflowRepository {
    override fun invoke(provider: NoArgSimpleBindingKodein<*>): TicketWorkflowRepository =
        TicketWorkflowRepository(provider.dkodein.Instance(TT(TicketWorkflowIncidentsAPIV3HandlerTypeReference())),
            provider.dkodein.Instance(TT(TicketWorkflowTasksAPIV3HandlerTypeReference())))
}
