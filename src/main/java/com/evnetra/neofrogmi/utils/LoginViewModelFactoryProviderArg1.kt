/*
 * Type token for the concrete UserSessionRepository passed to the login factory.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import org.kodein.di.TypeReference

internal class LoginViewModelFactoryProviderArg1 : TypeReference<UserSessionRepository>()
