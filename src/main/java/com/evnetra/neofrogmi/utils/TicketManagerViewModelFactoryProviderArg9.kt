/*
 * Type token for GetServerTicketsWorkflowUseCase, the ninth dependency of the ticket manager
 * factory.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerTicketsWorkflowUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg9 : TypeReference<GetServerTicketsWorkflowUseCase>()
