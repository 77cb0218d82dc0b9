/*
 * Use case that hands a communication UUID to the send repository to mark it viewed. Unlike its
 * sibling use cases, it does not suspend.
 */
package com.caldato.communications.domain.usecases

import com.caldato.communications.data.api.SendCommunicationsRepository

import javax.inject.Inject

class MarkCommunicationAsViewed @Inject constructor() {

	@Inject
	lateinit var sendCommunicationsRepository: SendCommunicationsRepository

	operator fun invoke(communicationUuid: String) {
		sendCommunicationsRepository.markAsViewed(communicationUuid)
	}
}
