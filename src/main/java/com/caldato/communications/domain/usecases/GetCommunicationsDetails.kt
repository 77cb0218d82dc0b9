/*
 * Use case that fetches one communication's details by UUID from the field-injected repository and
 * passes its nullable result straight to the caller.
 */
package com.caldato.communications.domain.usecases

import com.caldato.communications.data.api.CommunicationRepository
import com.caldato.communications.domain.model.CommunicationDetails

import javax.inject.Inject

class GetCommunicationsDetails @Inject constructor() {

	@Inject
	lateinit var communicationRepository: CommunicationRepository

	suspend operator fun invoke(communicationUuid: String): CommunicationDetails? {
		return communicationRepository.requestCommunicationDetails(communicationUuid)
	}

}
