/*
 * Type token for GetWorkflowAlternativesUseCase, the eighth dependency of the ticket manager
 * factory.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetWorkflowAlternativesUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg8 : TypeReference<GetWorkflowAlternativesUseCase>()
