/*
 * Stores, per id, a Realm record tying a tag to a path with its level, child count and name; three
 * of its fields are marked required.
 */
package com.evnetra.neofrogmi.models.ticketworkflow

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class TagPathModel(
    @PrimaryKey
    var id: String = "",
    @Required
    var tagId: String = "",
    @Required
    var path: String = "",
    var level: Int = 0,
    var childrenCount: Int = 0,
    @Required
    var name: String = ""
) : RealmModel
