/*
 * Stores one Realm row that pairs a template id with a tags string.
 */
package com.evnetra.neofrogmi.models.ticketworkflow

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TemplateTagRelationModel (
    @PrimaryKey var id: String = "",
    var tags: String = "",
    var templateId: String = ""
): RealmModel
