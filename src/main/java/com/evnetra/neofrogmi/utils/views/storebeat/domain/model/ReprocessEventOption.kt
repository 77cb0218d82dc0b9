/*
 * Holds one execution result's identifier, a reprocess-time flag and a finish time.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.domain.model

data class ReprocessEventOption(
    val executionResultUuid: String,
    val hasMinTimeToReprocess: Boolean,
    val finishedEventTime: String
)
