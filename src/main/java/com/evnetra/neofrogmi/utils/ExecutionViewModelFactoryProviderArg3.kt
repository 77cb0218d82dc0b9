/*
 * Type token for the concrete UserSessionRepository used as the execution session.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import org.kodein.di.TypeReference

internal class ExecutionViewModelFactoryProviderArg3 : TypeReference<UserSessionRepository>()
