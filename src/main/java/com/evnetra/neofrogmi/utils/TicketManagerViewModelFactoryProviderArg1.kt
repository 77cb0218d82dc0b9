/*
 * Type token for the IUserSessionRepository interface, used as the ticket manager's session
 * repository.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import org.kodein.di.TypeReference

internal class TicketManagerViewModelFactoryProviderArg1 : TypeReference<IUserSessionRepository>()
