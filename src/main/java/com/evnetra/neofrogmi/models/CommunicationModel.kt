/*
 * Stores one communication as a Realm object, keyed by a required UUID and tied to a tag by its
 * UUID.
 */
package com.evnetra.neofrogmi.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.util.Date

@RealmClass
open class CommunicationModel : RealmObject() {

    /**
     * Give each object its own UUID before saving, because Realm rejects a duplicate primary key,
     * including two left at the empty default.
     */
    @PrimaryKey
    @Required
    open var communicationsUuid = ""
    open var tagUuid = ""
    open var details: String? = null
    open var checklist: String? = null
    open var checklistAnswers: String? = null
    open var createdAt: Date? = null
    open var finishedAt: Date? = null

}
