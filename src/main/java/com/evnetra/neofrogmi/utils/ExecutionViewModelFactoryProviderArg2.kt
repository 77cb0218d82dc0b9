/*
 * Type token letting Kodein resolve FileManager for the execution factory.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.FileManager
import org.kodein.di.TypeReference

internal class ExecutionViewModelFactoryProviderArg2 : TypeReference<FileManager>()
