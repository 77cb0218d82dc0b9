/*
 * Kodein binding that assembles a TicketManagerRepository from four dependencies, all resolved
 * from the same container on each call.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TicketManagerRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> TicketManagerRepository {
    /**
     * Arguments go in the constructor's positional order: network manager, API handler, persistor,
     * cloud manager. Every lookup passes a null tag, so each one asks for an untagged binding.
     */
    override fun invoke(
        bindingData: NoArgSimpleBindingKodein<*>
    ):TicketManagerRepository = TicketManagerRepository(
        bindingData.dkodein.Instance(TT(NetworkManagerTypeReference()), null),
        bindingData.dkodein.Instance(TT(TicketManagerAPIV3HandlerTypeReference()), null),
        bindingData.dkodein.Instance(TT(TicketManagementV3PersistorTypeReference()), null),
        bindingData.dkodein.Instance(TT(CloudManagerTypeReference()), null)
    )
}
