/*
 * Carries one communication's detail values, keeping the raw details as a JSONObject beside the
 * formatted fields.
 */
package com.caldato.communications.ui.model

import org.json.JSONObject

data class UICommunicationDetails(
    val id: String,
    val name: String,
    val status: UIStatus,
    val expirationDate: String,
    val timeRemaining: String,
    val hasChecklist: Boolean,
    val jsonDetails: JSONObject,
    val questionnaireTitle: String = ""
)
