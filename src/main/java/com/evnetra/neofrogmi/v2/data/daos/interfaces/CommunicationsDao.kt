/*
 * Declares lookup and lifecycle updates for communications keyed by UUID: mark started, mark ended
 * with a JSON answer, and save a questionnaire checklist.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

import com.evnetra.neofrogmi.models.CommunicationModel
import org.json.JSONObject

interface CommunicationsDao {
    fun findCommunication(communicationsUuid: String): CommunicationModel?

    fun markAsStarted(communicationsUuid: String)
    fun markAsEnded(communicationsUuid: String, jsonAnswer: JSONObject)
    fun saveQuestionnaire(communicationsUuid: String, tagUuid: String, checklist: JSONObject)
}
