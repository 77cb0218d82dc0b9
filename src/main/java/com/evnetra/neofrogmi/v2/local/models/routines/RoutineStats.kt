/*
 * Stores one Realm record of status counts for a routine, keyed by a string id and tied to a store
 * uuid and an optional activity tree.
 */
package com.evnetra.neofrogmi.v2.local.models.routines

import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The class is open and every parameter has a default, so Realm can subclass it and build it with
 * no arguments.
 */
@RealmClass
open class RoutineStats(
    @PrimaryKey
    var id: String = "",
    var routine: ActivityTreeModel? = null,
    var store_uuid: String = "",
    var total: Int = 0,
    var resolved: Int = 0,
    var unresolved: Int = 0,
    var postponed: Int = 0,
    var in_progress: Int = 0,
    var available: Int = 0,
    var expired: Int = 0,
) : RealmModel
