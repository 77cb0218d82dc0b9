/*
 * Captures the concrete UserSessionRepository type, not an interface, for the session lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import org.kodein.di.TypeReference

internal class CPGExecutionViewModelFactoryProviderArg3 :
    TypeReference<UserSessionRepository>()
