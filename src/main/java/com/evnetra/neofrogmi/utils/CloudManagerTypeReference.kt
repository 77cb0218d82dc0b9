/*
 * Type token that lets Kodein look up CloudManager by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.CloudManager
import org.kodein.di.TypeReference

class CloudManagerTypeReference : TypeReference<CloudManager>()
