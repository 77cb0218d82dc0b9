/*
 * Holds workflow settings that RequestOptions carries as a nullable field; every field is mutable
 * and defaults to empty.
 */
package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel

data class WorkflowOptions(
    var templateCode: String = "",
    var storeUuid: String = "",
    var selectedTags: List<TagPathModel> = listOf(),
    var alternativeSelectedUuid: String = ""
)
