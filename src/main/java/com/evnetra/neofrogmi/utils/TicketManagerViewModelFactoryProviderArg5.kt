/*
 * Type token for GetLocalTicketWorkflowUseCase, which the factory receives as
 * getLocalWorkflowTickets.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalTicketWorkflowUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg5 : TypeReference<GetLocalTicketWorkflowUseCase>()
