/*
 * Gives Kodein a concrete TypeReference that keeps RoutineRemoteSource as its type argument at run
 * time.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.sources.RoutineRemoteSource
import org.kodein.di.TypeReference

internal class RoutineRemoteSourceRef: TypeReference<RoutineRemoteSource>()
