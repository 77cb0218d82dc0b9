/*
 * Type token for FileManager, the routines factory's third dependency.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.FileManager
import org.kodein.di.TypeReference

internal class RoutinesViewModelFactoryProviderArg3 : TypeReference<FileManager>()
