/*
 * Gives Kodein a concrete TypeReference that keeps TicketWorkflowRepository as its type argument
 * at run time, for dependency lookups.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketWorkflowRepository
import org.kodein.di.TypeReference

internal class TicketWorkflowRepositoryRef : TypeReference<TicketWorkflowRepository>()
