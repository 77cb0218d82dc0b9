/*
 * Stand-in for io.realm:realm-android-kotlin-extensions (in-memory Realm stand-in), written for
 * this app's calls: RealmObject's helpers as extensions on any RealmModel.
 */
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)
