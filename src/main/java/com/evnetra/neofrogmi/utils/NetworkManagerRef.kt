/*
 * Captures NetworkManager as a runtime type so TT can form a lookup token.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.NetworkManager
import org.kodein.di.TypeReference

class NetworkManagerRef : TypeReference<NetworkManager>()
