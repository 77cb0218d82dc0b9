package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TreeRepository
import org.kodein.di.TypeReference

/**
 * Type token for looking up the TreeRepository binding
 */
class TreeRepositoryTypeReference : TypeReference<TreeRepository>()
