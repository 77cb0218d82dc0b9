/*
 * Type token for GetServerTicketUseCase, which the factory receives as getServerTicketsTicket.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.ticketmanager.GetServerTicketUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg7 : TypeReference<GetServerTicketUseCase>()
