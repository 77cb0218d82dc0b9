/*
 * Maps an "accountable_areas" JSON:API resource onto a Realm object keyed by uuid, so a parsed
 * instance can be stored locally. The type field is assigned on the device and compared with the
 * companion constants.
 */
package com.evnetra.neofrogmi.models.ticketmanager

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@com.github.jasminb.jsonapi.annotations.Type("accountable_areas")
@RealmClass
open class AccountableAreaModel(
        @Id
        @PrimaryKey
        var uuid: String = "",
        var name: String? = null,
        @JsonIgnore
        var type: Int = 0,
        var visible: Boolean = false
) : RealmModel {

    companion object {
        @Ignore
        val TYPE_FOR_CREATE = 1

        @Ignore
        val TYPE_FOR_FILTER = 2
    }
}
