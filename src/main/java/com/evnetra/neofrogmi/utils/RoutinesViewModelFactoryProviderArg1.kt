/*
 * Type token for RoutinesRepository, the routines factory's first dependency.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.RoutinesRepository
import org.kodein.di.TypeReference

internal class RoutinesViewModelFactoryProviderArg1 : TypeReference<RoutinesRepository>()
