/*
 * Type token that lets Kodein look up TicketWorkflowIncidentsAPIV3Handler by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowIncidentsAPIV3Handler
import org.kodein.di.TypeReference

class TicketWorkflowIncidentsAPIV3HandlerTypeReference : TypeReference<TicketWorkflowIncidentsAPIV3Handler>()
