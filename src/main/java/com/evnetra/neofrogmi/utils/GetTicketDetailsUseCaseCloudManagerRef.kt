/*
 * Captures CloudManager as the runtime type for the ticket-details lookup.
 */
package com.evnetra.neofrogmi.utils

import com.evnetra.neofrogmi.v2.data.CloudManager
import org.kodein.di.TypeReference

class GetTicketDetailsUseCaseCloudManagerRef : TypeReference<CloudManager>()
