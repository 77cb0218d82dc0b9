/*
 * Type token for GetServerIncidentsUseCase from the ticket workflow package, the third factory
 * argument.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketworkflow.GetServerIncidentsUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg3 : TypeReference<GetServerIncidentsUseCase>()
