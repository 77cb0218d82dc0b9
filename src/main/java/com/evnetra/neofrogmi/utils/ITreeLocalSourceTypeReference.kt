/*
 * Type token that lets Kodein look up ITreeLocalSource by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ITreeLocalSource
import org.kodein.di.TypeReference

class ITreeLocalSourceTypeReference : TypeReference<ITreeLocalSource>()
