/*
 * Type token for ICloudRepository, the login factory's cloud repository dependency.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import org.kodein.di.TypeReference

internal class LoginViewModelFactoryProviderArg2 : TypeReference<ICloudRepository>()
