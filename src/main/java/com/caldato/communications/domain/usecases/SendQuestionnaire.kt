/*
 * Use case that records a questionnaire's answers for a communication and then returns the send
 * repository's flow of send states for saving it, as a draft or as final.
 */
package com.caldato.communications.domain.usecases

import com.caldato.communications.data.api.DataSendState
import com.caldato.communications.data.api.SendCommunicationsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

class SendQuestionnaire @Inject constructor(
	private val sendCommunicationsRepository: SendCommunicationsRepository
) {
	operator fun invoke(
        communicationUuid: String,
        jsonAnswer: JSONObject,
        isDraft: Boolean
	): Flow<DataSendState> {
		// This runs as soon as invoke is called, before anyone collects the returned flow.
		sendCommunicationsRepository.markAsEnded(communicationUuid, jsonAnswer)
		return sendCommunicationsRepository.saveCommunication(communicationUuid, isDraft)
	}
}
