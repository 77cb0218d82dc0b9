/*
 * Fixes CloudEventBuilder as the type ExecutionTreeHelperFactory resolves through TT.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import org.kodein.di.TypeReference

class CloudEventBuilderRef : TypeReference<CloudEventBuilder>()
