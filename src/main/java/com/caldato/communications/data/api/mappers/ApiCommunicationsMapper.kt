/*
 * Maps each ApiCommunications item of a communications list to a Communication domain object.
 * Optional fields fall back to "", false or 0, and tags fall back to a default pair instead of
 * failing. The communication id, the definitions id and the users id are required, and each
 * missing one throws a MappingException. The checklist and tag_uuid are not read here, so list
 * items map without them.
 */
package com.caldato.communications.data.api.mappers

import com.caldato.common.data.api.model.mappers.ApiMapper
import com.caldato.common.data.api.model.mappers.MappingException
import com.caldato.communications.data.api.models.ApiCommunications
import com.caldato.communications.domain.model.Communication
import com.caldato.communications.domain.model.CommunicationInfoState
import com.caldato.communications.domain.model.Definitions
import com.caldato.communications.domain.model.Tags
import com.caldato.communications.domain.model.Users
import javax.inject.Inject

class ApiCommunicationsMapper @Inject constructor(): ApiMapper<ApiCommunications, Communication> {
    override fun mapToDomain(apiEntity: ApiCommunications): Communication {
        if (apiEntity.id == null) {
            throw MappingException("Communication ID cannot be null")
        }
        // Arguments are evaluated top to bottom. An item missing both a definitions id and a users
        // id therefore fails with the definitions message.
        return Communication(
            id = apiEntity.id!!,
            definitions = parseDefinitions(apiEntity),
            startDate = apiEntity.start_date ?: "",
            endDate = apiEntity.end_date ?: "",
            executionDate = apiEntity.execution_date ?: "",
            read = apiEntity.read ?: false,
            state = getCommunicationState(apiEntity),
            tags = parseTags(apiEntity),
            users = parseUsers(apiEntity),
            hasChecklist = apiEntity.has_checklist ?: false
        )
    }

    private fun getCommunicationState(apiEntity: ApiCommunications): CommunicationInfoState {
        return CommunicationInfoState.mapToState(apiEntity.state ?: "")
    }

    private fun parseDefinitions(apiEntity: ApiCommunications): Definitions {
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

    /**
     * This method never throws: absent tags give id "1" and an empty name, and a tags object with
     * null fields fills them the same way.
     */
    private fun parseTags(apiEntity: ApiCommunications): Tags {
        return Tags(
            id = apiEntity.tags?.id ?: "1",
            name = apiEntity.tags?.name ?: ""
        )

    }

    private fun parseUsers(apiEntity: ApiCommunications): Users {
        // Unlike tags, users are required, and a missing users object or users id rejects the
        // whole item.
        return if (apiEntity.users?.id != null) {
            Users(
                id = apiEntity.users!!.id!!,
                country = apiEntity.users?.country ?: "",
                email = apiEntity.users?.email ?: "",
                language = apiEntity.users?.language ?: "",
                name = apiEntity.users?.name ?: "",
                lastName = apiEntity.users?.last_name ?: "",
                userName = apiEntity.users?.username ?: "",
            )
        } else {
            throw MappingException("USERS ID cannot be null")
        }
    }
}
