/*
 * Type token for GetTicketDetailsUseCase, passed as the ticket manager factory's
 * getTicketDetailsUseCase argument.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.GetTicketDetailsUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg4 : TypeReference<GetTicketDetailsUseCase>()
