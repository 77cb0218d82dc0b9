/*
 * Holds a communication uuid together with a read-only flag as one value.
 */
package com.caldato.communications.ui.detail

data class FlowQuestionnaire(
    val communicationUuid: String,
    val readOnly: Boolean
)
