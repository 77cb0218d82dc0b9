/*
 * Use case that loads one page of communications, with optional search text and filters, and turns
 * an empty page into an exception.
 */
package com.caldato.communications.domain.usecases

import com.caldato.common.domain.NoMoreCommunicationsExceptions
import com.caldato.communications.R
import com.caldato.communications.data.api.CommunicationRepository
import com.caldato.communications.domain.model.PaginatedCommunication

import javax.inject.Inject

class RequestNextPageOfCommunications @Inject constructor() {

    @Inject
    lateinit var communicationRepository: CommunicationRepository

    suspend operator fun invoke(
        pageToLoad: String,
        pageSize: Int = 25,
        searchFilterInput: String = "",
        filters: Map<String, List<String>> = mutableMapOf()
    ): PaginatedCommunication {
        // The !! means a null repository result throws NullPointerException instead of reaching
        // the caller.
        val communication = communicationRepository.requestMoreCommunications(pageToLoad,pageSize,searchFilterInput,filters)!!
        // An empty page ends paging: callers catch NoMoreCommunicationsExceptions, which carries a
        // string resource id.
        if (communication.communications.isEmpty()) {
            throw NoMoreCommunicationsExceptions(R.string.exception_no_more_communications)
        }
        return communication
    }

}
