/*
 * Immutable summary model of a communication, with dates kept as raw strings, a read flag, state,
 * tags and users; questionnaireTitle defaults to empty.
 */
package com.caldato.communications.domain.model

data class Communication(
    val id: String,
    val definitions: Definitions,
    val startDate: String,
    val endDate: String,
    val executionDate: String,
    val read: Boolean,
    val state: CommunicationInfoState,
    val tags: Tags,
    val users: Users,
    val hasChecklist: Boolean,
    val questionnaireTitle: String = "",
)
