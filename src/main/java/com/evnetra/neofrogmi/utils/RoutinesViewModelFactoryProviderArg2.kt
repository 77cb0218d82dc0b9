/*
 * Type token for BroadcastHelper, the routines factory's second dependency.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import org.kodein.di.TypeReference

internal class RoutinesViewModelFactoryProviderArg2 : TypeReference<BroadcastHelper>()
