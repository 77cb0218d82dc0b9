/*
 * Suspend contract for paging through filtered communications, loading one communication's
 * details, reading its stored questionnaire and marking it started.
 */
package com.caldato.communications.data.api

import com.caldato.communications.domain.model.CommunicationDetails
import com.caldato.communications.domain.model.PaginatedCommunication

import org.json.JSONObject

interface CommunicationRepository {
    /**
     * In RetrieveCommunicationsRepository, an empty pageToLoad builds the first-page URL from the
     * filters. A non-empty value is used as the whole URL.
     */
    suspend fun requestMoreCommunications(
            pageToLoad: String,
            pageSize: Int,
            searchFilterInput: String,
            filters: Map<String, List<String>>
    ): PaginatedCommunication?
    suspend fun requestCommunicationDetails(communicationUuid: String): CommunicationDetails?
    suspend fun getQuestionnaire(jsonQuestionUuid: String): JSONObject?
    suspend fun markAsStarted(communicationUuid: String)
}
