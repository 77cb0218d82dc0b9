/*
 * Gives Kodein a concrete TypeReference that keeps FlowManager as its type argument at run time.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.FlowManager
import org.kodein.di.TypeReference

class FlowManagerRef : TypeReference<FlowManager>()
