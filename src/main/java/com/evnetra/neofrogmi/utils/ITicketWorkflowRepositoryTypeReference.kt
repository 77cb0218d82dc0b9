package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ticket_workflow.ITicketWorkflowRepository
import org.kodein.di.TypeReference

/**
 * Type token for looking up the ITicketWorkflowRepository binding
 */
class ITicketWorkflowRepositoryTypeReference : TypeReference<ITicketWorkflowRepository>()
