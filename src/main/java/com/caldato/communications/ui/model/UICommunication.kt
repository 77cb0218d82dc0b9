/*
 * Display-ready values for one communication list item, with opacity constants used to dim items
 * the user cannot open.
 */
package com.caldato.communications.ui.model

const val UNAVAILABLE_ITEM_OPACITY = 0.3f
const val AVAILABLE_ITEM_OPACITY = 1f

/**
 * communicationItemBackgroundAlpha defaults to 1f when canAccessToCommunication is true and 0.3f
 * when false, unless the caller passes its own value.
 */
data class UICommunication(
    val id: String,
    val name: String,
    val statusImageResource: Int,
    val startOrEndDate: String,
    val timeLeft: String,
    val hasChecklist: Boolean,
    val questionnaireTitle: String = "",
    val canAccessToCommunication: Boolean,
    val communicationStartingHour: String = "",
    val communicationItemBackgroundAlpha: Float = if (canAccessToCommunication) AVAILABLE_ITEM_OPACITY else UNAVAILABLE_ITEM_OPACITY,
    val status: UIStatus,
    val endDate: String
)
