package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ILevelRepository
import org.kodein.di.TypeReference

/**
 * Type token for looking up the ILevelRepository binding
 */
class ILevelRepositoryTypeReference : TypeReference<ILevelRepository>()
