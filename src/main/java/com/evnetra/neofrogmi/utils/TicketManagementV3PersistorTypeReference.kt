/*
 * Type token that lets Kodein look up TicketManagementV3Persistor by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.persistors.TicketManagementV3Persistor
import org.kodein.di.TypeReference

class TicketManagementV3PersistorTypeReference : TypeReference<TicketManagementV3Persistor>()
