/*
 * Pins TicketManagerRepository as the reified type TT reads for the update lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import org.kodein.di.TypeReference

class UpdateTicketOnServerUseCaseManagerRef : TypeReference<TicketManagerRepository>()
