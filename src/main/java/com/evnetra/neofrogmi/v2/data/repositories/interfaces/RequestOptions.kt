/*
 * Bundles the values sent with a ticket request into one data class, with every field defaulting
 * to empty, zero, false or null so callers name only what they set.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel

/**
 * Only ticketUuid, assetPath, isApproving and checklistOutcomes are var, so only they can change
 * after construction.
 */
data class RequestOptions(
    val dueTime: Int = 0,
    var ticketUuid: String = "",
    val dueUnit: String = "",
    val comment: String = "",
    val tags: List<TagPathModel> = listOf(),
    val approvingComment: String = "",
    val pictures: List<String> = mutableListOf<String>(),
    val newStatus: String = "",
    val workflowOptions: WorkflowOptions? = null,
    var assetPath: String = "",
    var isApproving: Boolean = false,
    var checklistOutcomes: String = ""
)
