/*
 * Pins TicketManagerRepository as the type TT reads for the details use case.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.repositories.TicketManagerRepository
import org.kodein.di.TypeReference

class GetTicketDetailsUseCaseManagerRef : TypeReference<TicketManagerRepository>()
