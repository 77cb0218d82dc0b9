package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import org.kodein.di.TypeReference

/**
 * Type token for looking up the UserSessionRepository binding
 */
class UserSessionRepositoryTypeReference : TypeReference<UserSessionRepository>()
