/*
 * Realm model holding a latitude and longitude pair as nullable strings, empty by default.
 */
package com.evnetra.neofrogmi.models.stores

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class StoreCoordinateModel(
        var latitude: String? = "",
        var longitude: String? = ""
) : RealmModel
