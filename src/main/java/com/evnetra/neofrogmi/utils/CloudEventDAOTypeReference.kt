/*
 * Type token that lets Kodein look up CloudEventDAO by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.daos.interfaces.CloudEventDAO
import org.kodein.di.TypeReference

class CloudEventDAOTypeReference : TypeReference<CloudEventDAO>()
