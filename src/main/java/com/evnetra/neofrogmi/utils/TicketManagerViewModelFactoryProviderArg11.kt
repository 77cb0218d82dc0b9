/*
 * Type token for AddResultForTicketUseCase, which the factory receives as resultForTicketUseCase.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.usecases.AddResultForTicketUseCase
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg11 : TypeReference<AddResultForTicketUseCase>()
