/*
 * Realm entity, also a JSON:API resource of type "info", holding one store detail as an id plus an
 * optional kind and value.
 */
package com.evnetra.neofrogmi.models.others

import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

@Type("info")
@RealmClass
open class StoreInfoDetailsModel(
    @Id
    var id: String = "",
    var type: String? = null,
    var value: String? = null
) : RealmModel {

    /**
     * Known strings for the type field. This class never checks that type holds one of them.
     */
    companion object {
        @Ignore
        val TYPE_LOCATION = "location"
        @Ignore
        val TYPE_PHONE = "phone"
        @Ignore
        val TYPE_EMAIL = "email"
        @Ignore
        val TYPE_TEXT = "text"
    }
}
