/*
 * Mutable record for one routine question's status; date_modified, question_uuid, state, tree_uuid
 * and shellUuid have no defaults and must be passed.
 */
package com.evnetra.neofrogmi.v2.data.repositories.structures

import java.util.Date

data class ActivityStatus(
        var comments: String = "",
        var date_modified: Date,
        var pictures: List<String> = mutableListOf(),
        var postponed_comments: String = "",
        var postponed_pictures: List<String> = mutableListOf(),
        var question_uuid: String,
        var state: String,
        var tree_uuid: String,
        var shellUuid: String)
