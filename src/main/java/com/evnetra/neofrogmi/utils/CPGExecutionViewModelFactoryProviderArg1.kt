/*
 * Captures the BroadcastHelper type so Kodein can resolve it by exact type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import org.kodein.di.TypeReference

internal class CPGExecutionViewModelFactoryProviderArg1 :
    TypeReference<BroadcastHelper>()
