package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.NetworkManager
import org.kodein.di.TypeReference

/**
 * Type token for looking up the NetworkManager binding
 */
class NetworkManagerTypeReference : TypeReference<NetworkManager>()
