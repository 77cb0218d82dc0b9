/*
 * Type token for the UserSessionRepository passed as the home factory's session.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import org.kodein.di.TypeReference

internal class HomeViewModelFactoryProviderArg1 : TypeReference<UserSessionRepository>()
