/*
 * Captures the FileManager type for the factory provider's Kodein lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.FileManager
import org.kodein.di.TypeReference

internal class CPGExecutionViewModelFactoryProviderArg2 :
    TypeReference<FileManager>()
