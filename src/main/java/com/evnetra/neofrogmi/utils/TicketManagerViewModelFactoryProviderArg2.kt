/*
 * Type token for GetLocalIncidentsUseCase from the ticket workflow package, the second factory
 * argument.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetLocalIncidentsUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg2 : TypeReference<GetLocalIncidentsUseCase>()
