/*
 * Realm model holding latitude and longitude as nullable strings, empty by default.
 */
package com.evnetra.neofrogmi.models.stores

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class StoreCoordinatesModel(
        var latitude: String? = "",
        var longitude: String? = ""
) : RealmModel
