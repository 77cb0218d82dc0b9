package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import org.kodein.di.TypeReference

/**
 * Subclass keeps CloudEventBuilder's type available at runtime for Kodein lookup.
 */
internal class CloudEventBuilderRef: TypeReference<CloudEventBuilder>()
