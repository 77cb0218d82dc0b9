/*
 * Type token that lets Kodein look up NetworkManager by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.NetworkManager
import org.kodein.di.TypeReference

class NetworkManagerTypeReference : TypeReference<NetworkManager>()
