/*
 * Use case that loads a questionnaire as JSON by UUID. It first tells the repository the
 * questionnaire was started, then returns the repository's nullable result.
 */
package com.caldato.communications.domain.usecases

import com.caldato.communications.data.api.CommunicationRepository

import javax.inject.Inject

import org.json.JSONObject

class GetQuestionnaire @Inject constructor() {

	@Inject
	lateinit var communicationRepository: CommunicationRepository

	suspend operator fun invoke(jsonQuestionUuid: String): JSONObject? {
		communicationRepository.markAsStarted(jsonQuestionUuid)
		return communicationRepository.getQuestionnaire(jsonQuestionUuid)
	}

}
