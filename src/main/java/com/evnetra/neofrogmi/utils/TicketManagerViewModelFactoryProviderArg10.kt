/*
 * Type token for UpdateTicketOnServerUseCase, passed as the factory's updateTicketOnServerUseCase
 * argument.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.UpdateTicketOnServerUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg10 : TypeReference<UpdateTicketOnServerUseCase>()
