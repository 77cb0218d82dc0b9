/*
 * Contract for saving communications and recording that they were viewed or ended. Saving returns
 * a Flow of DataSendState so callers can follow its progress.
 */
package com.caldato.communications.data.api

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

interface SendCommunicationsRepository {
    fun saveCommunication(communicationUuid: String, isDraft: Boolean): Flow<DataSendState>
    fun markAsViewed(communicationUuid: String)
    fun markAsEnded(communicationUuid: String, jsonAnswer: JSONObject)
}
