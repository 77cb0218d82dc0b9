/*
 * Type token wrapping ICloudRepository, so resolution goes by the interface type rather than by an
 * implementation.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import org.kodein.di.TypeReference

internal class HomeViewModelFactoryProviderArg2 : TypeReference<ICloudRepository>()
