/*
 * Type token that resolves the session repository through its IUserSessionRepository interface.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import org.kodein.di.TypeReference

internal class IUserSessionRepositoryArg : TypeReference<IUserSessionRepository>()
