/*
 * Turns one parsed ApiCommunications resource into a CommunicationDetails domain object for the
 * detail view. Missing optional text becomes "", missing flags become false and a missing
 * recipient count becomes 0. A MappingException is thrown instead when the communication id, the
 * definitions id, the definitions checklist or tag_uuid is absent. That makes the checklist JSON
 * and the tag uuid required here, unlike in the list mapper.
 */
package com.caldato.communications.data.api.mappers

import com.caldato.common.data.api.model.mappers.ApiMapper
import com.caldato.common.data.api.model.mappers.MappingException
import com.caldato.communications.data.api.models.ApiCommunications
import com.caldato.communications.domain.model.CommunicationDetails
import com.caldato.communications.domain.model.CommunicationInfoState
import com.caldato.communications.domain.model.Definitions

class ApiCommunicationsDetailMapper: ApiMapper<ApiCommunications, CommunicationDetails> {
    override fun mapToDomain(apiEntity: ApiCommunications): CommunicationDetails {
        // Checking the id first means a missing id fails with a MappingException rather than an
        // NPE from the !! below.
        if (apiEntity.id == null) {
            throw MappingException("Communication ID cannot be null")
        }
        // Named arguments are evaluated in the order written. So when several required values are
        // missing, a missing definitions id is reported before a missing checklist, and that
        // before a missing tag_uuid.
        return CommunicationDetails(
            id = apiEntity.id!!,
            definitions = parseDefinitions(apiEntity),
            startDate = apiEntity.start_date ?: "",
            endDate = apiEntity.end_date ?: "",
            executionDate = apiEntity.execution_date ?: "",
            read = apiEntity.read ?: false,
            state = getCommunicationState(apiEntity),
            hasChecklist = apiEntity.has_checklist ?: false,
            jsonDetails = apiEntity.definitions?.checklist ?: throw MappingException("jsonDetails cannot be null"),
            tagUuid = apiEntity.tag_uuid ?: throw MappingException("tag_uuid cannot be null")
        )
    }
    private fun getCommunicationState(apiEntity: ApiCommunications): CommunicationInfoState {
        // A null state is passed on as an empty string, so mapToState decides what an absent state
        // becomes.
        return CommunicationInfoState.mapToState(apiEntity.state ?: "")
    }

    private fun parseDefinitions(apiEntity: ApiCommunications): Definitions {
        // A null definitions object and a definitions object with a null id both end in the
        // MappingException below.
        return if (apiEntity.definitions?.id != null) {
            Definitions(
                id = apiEntity.definitions!!.id!!,
                code = apiEntity.definitions?.code ?: "",
                startDate = apiEntity.definitions?.start_date ?: "",
                endDate = apiEntity.definitions?.end_date ?: "",
                recipients = apiEntity.definitions?.recipients ?: 0,
                name = apiEntity.definitions?.name ?: "",
                information = apiEntity.definitions?.information ?: "",
            )
        } else {
            throw MappingException("Definitions ID cannot be null")
        }
    }
}
