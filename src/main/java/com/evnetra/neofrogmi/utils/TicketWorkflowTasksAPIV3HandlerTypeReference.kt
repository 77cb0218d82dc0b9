/*
 * Type token that lets Kodein look up TicketWorkflowTasksAPIV3Handler by its full type.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.helpers.api.handlers.TicketWorkflowTasksAPIV3Handler
import org.kodein.di.TypeReference

class TicketWorkflowTasksAPIV3HandlerTypeReference : TypeReference<TicketWorkflowTasksAPIV3Handler>()
