/*
 * API paths appended to the base URL. Detail requests append a uuid to the list path.
 */
package com.caldato.communications.data.api

object CommunicationsPath {
    const val COMM_LIST = "/api/v3/communication_manager/communications"
    const val COMM_QUESTIONNAIRRE = "/api/v3/communication_manager/communication"
}
