/*
 * Pins TicketWorkflowRepository as the reified type TT reads for the local-workflow lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository
import org.kodein.di.TypeReference

class GetLocalTicketWorkflowUseCaseWorkflowRef : TypeReference<TicketWorkflowRepository>()
