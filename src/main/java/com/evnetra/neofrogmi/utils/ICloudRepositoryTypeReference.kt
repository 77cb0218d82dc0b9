/*
 * Type token that lets Kodein look up ICloudRepository by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ICloudRepository
import org.kodein.di.TypeReference

class ICloudRepositoryTypeReference : TypeReference<ICloudRepository>()
