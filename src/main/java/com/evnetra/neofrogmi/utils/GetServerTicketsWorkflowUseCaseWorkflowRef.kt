/*
 * Pins TicketWorkflowRepository as the reified type TT reads for server-workflow resolution.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository
import org.kodein.di.TypeReference

class GetServerTicketsWorkflowUseCaseWorkflowRef : TypeReference<TicketWorkflowRepository>()
