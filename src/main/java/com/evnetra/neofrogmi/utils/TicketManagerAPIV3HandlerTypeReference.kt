/*
 * Type token that lets Kodein look up TicketManagerAPIV3Handler by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.handlers.TicketManagerAPIV3Handler
import org.kodein.di.TypeReference

class TicketManagerAPIV3HandlerTypeReference : TypeReference<TicketManagerAPIV3Handler>()
