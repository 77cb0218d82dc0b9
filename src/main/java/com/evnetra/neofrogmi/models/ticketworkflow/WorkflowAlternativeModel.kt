/*
 * Stores one alternative that a TemplateModel lists, as its own keyed Realm row.
 */
package com.evnetra.neofrogmi.models.ticketworkflow

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Only name is declared non-nullable.
 */
@RealmClass
open class WorkflowAlternativeModel (
    @PrimaryKey var id: String = "",
    var templateId: String = "",
    var uuid: String = "",
    @Required var name: String = ""
): RealmModel
