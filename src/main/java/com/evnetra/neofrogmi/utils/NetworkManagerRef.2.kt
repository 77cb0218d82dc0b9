package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.NetworkManager
import org.kodein.di.TypeReference

/**
 * Subclass keeps NetworkManager's type available at runtime for Kodein lookup.
 */
class NetworkManagerRef : TypeReference<NetworkManager>()
