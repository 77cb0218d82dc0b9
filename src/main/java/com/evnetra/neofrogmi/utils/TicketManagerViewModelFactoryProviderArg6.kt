/*
 * Type token for GetLocalTicketsUseCase from the ticket manager package, passed as
 * getLocalTickets.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetLocalTicketsUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg6 : TypeReference<GetLocalTicketsUseCase>()
