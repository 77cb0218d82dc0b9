/*
 * Holds the same fields as Communication except tags and users, and adds the raw JSONObject
 * payload.
 */
package com.caldato.communications.domain.model

import org.json.JSONObject

/**
 * tagUuid is the only var, so it can be set after construction, and as a constructor property it
 * counts in equals and hashCode.
 */
data class CommunicationDetails(
    val id: String,
    val definitions: Definitions,
    val startDate: String,
    val endDate: String,
    val executionDate: String,
    val read: Boolean,
    val state: CommunicationInfoState,
    val hasChecklist: Boolean,
    val jsonDetails: JSONObject,
    val questionnaireTitle: String = "",
    var tagUuid: String = ""
)
