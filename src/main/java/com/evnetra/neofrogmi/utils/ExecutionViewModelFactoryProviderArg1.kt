/*
 * Type token letting Kodein resolve BroadcastHelper for the execution factory.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import org.kodein.di.TypeReference

internal class ExecutionViewModelFactoryProviderArg1 : TypeReference<BroadcastHelper>()
