/*
 * Stores a named tag level in Realm, keyed by id, plus a shared map from navigation keys to level
 * numbers.
 */
package com.evnetra.neofrogmi.models.ticketworkflow

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class TagLevelModel(
    @PrimaryKey
    var id: String = "",
    @Required
    var name: String = "",
    var level: Int = 0
) : RealmModel {

    companion object {
        /**
         * Levels count from zero: the l1 key maps to 0 and l3 to 2.
         */
        val levelMap = mapOf(
            "ticket_navigation_l1" to 0,
            "ticket_navigation_l2" to 1,
            "ticket_navigation_l3" to 2
        )
    }

}
