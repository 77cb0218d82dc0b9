/*
 * Type token that lets Kodein look up RoutineRemoteSource by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.sources.RoutineRemoteSource
import org.kodein.di.TypeReference

class RoutineRemoteSourceTypeReference : TypeReference<RoutineRemoteSource>()
