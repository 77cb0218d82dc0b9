/*
 * Realm record keyed by taskUUID, holding a task's activity, name, store UUID and whether it is
 * formless.
 */
package com.evnetra.neofrogmi.models.taskmanagement

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class LockedTask : RealmObject() {
    @PrimaryKey
    var taskUUID = ""
    var activity = ""
    var isFormless: Boolean = false
    var name = ""
    var storeUUID = ""
}
