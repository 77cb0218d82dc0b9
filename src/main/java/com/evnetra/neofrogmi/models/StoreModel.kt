/*
 * StoreModel is one store record that is read and written as a JSON:API "stores" resource through
 * Jackson and also stored in Realm, keyed by uuid. Beyond plain fields, it builds a display
 * address from three address parts and maps the free-text state field onto four lifecycle checks,
 * which isPending combines. It fills the search and filter contracts from name, code, brand,
 * address and distance.
 */
package com.evnetra.neofrogmi.models

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type
import com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel
import com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Jackson matches object identity on the "id" property and skips unknown JSON fields, so new
 * server fields don't fail parsing. store_code travels as "code" and additionalInfo as
 * "additional_info", while store_info_details is left out of JSON.
 */
@Type("stores")
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class, property = "id")
@JsonIgnoreProperties(ignoreUnknown = true)
@RealmClass
open class StoreModel(
                      @Id @PrimaryKey var uuid: String = "",
                      @Required var name: String = "",
                      @Required @get:JsonProperty("code") var store_code: String = "",

                      var coordinates: StoreCoordinatesModel? = null,
                      var distance: Double = 0.0,

                      @Required @Deprecated("Use coordinates object instead") var latitude: String = "",
                      @Required @Deprecated("Use coordinates object instead") var longitude: String = "",
                      var total_store_area: String? = null,
                      var total_sales_area: String? = null,
                      var pos_number: String? = null,
                      var picture: String? = null,
                      var picture_thumb: String? = null,
                      @Required var company_uuid: String = "",
                      var zone_uuid: String? = null,
                      var address_zipcode: String? = null,
                      @Required var address_city: String = "",
                      @Required var address_country: String = "",
                      @Required var address_ext: String = "",
                      @Required var address_street: String = "",
                      @Required var address_state: String = "",
                      var brand_uuid: String? = null,
                      var zone_full_path: String? = null,
                      var associated_zone_uuids: String? = null,
                      var email: String? = null,
                      var manager: String? = null,
                      var phone: String? = null,
                      var brand: String? = null,
                      @JsonIgnore var store_info_details: RealmList<StoreInfoDetailsModel>? = null,
                      var state: String? = null,
                      var reject_reason: String? = null,
                      var was_created_by_phone: Boolean = false,
                      var address: String? = null,
                      var cluster_uuids: String? = null,
                      @get:JsonProperty("additional_info") var additionalInfo: String? = null
) : RealmModel, RequestableByUUID, Filtrable {

    // Joins only street, ext and state, in that order, with ", ", skipping blank parts. City,
    // country and zipcode are never included. For example, street "Main 5", ext "" and state
    // "Jalisco" give "Main 5, Jalisco". If all three are blank, the result is an empty string.
    val fullAddress: String
        get() {
            val fullTextArray: ArrayList<String> = ArrayList()

            with(address_street) {
                if (!StringFormatUtils.isNullOrEmpty(this)) {
                    fullTextArray.add(this)
                }
            }

            with(address_ext) {
                if (!StringFormatUtils.isNullOrEmpty(this)) {
                    fullTextArray.add(this)
                }
            }

            with(address_state) {
                if (!StringFormatUtils.isNullOrEmpty(this)) {
                    fullTextArray.add(this)
                }
            }

            return fullTextArray.joinToString(", ")
        }

    // The state strings here are the exact values that the stateIs checks compare against. All
    // members carry Realm's @Ignore.
    companion object {
        @Ignore
        val STATE_ON_HOLD = "on_hold"
        @Ignore
        val STATE_ON_REVIEW = "on_review"
        @Ignore
        val STATE_ACTIVE = "active"
        @Ignore
        val STATE_REJECTED = "rejected"


        /**
         * This is a var, so any code can change it, and the new value then applies everywhere it
         * is read.
         */
        @Ignore
        var DISTANTE_TOO_FAR = 111110.0
    }

    // This model never reports a remote uuid, so callers of this contract get false here and ""
    // below. getObjectUuid returns the local uuid.
    override fun hasRemoteUuid(): Boolean {
        return false
    }

    override fun getRemoteUuid(): String {
        return ""
    }

    // Returns an empty key string, so this contract adds nothing to search. The text search uses
    // getSearchableText instead.
    override fun getSearchableKeys(): String = ""

    // True only for "on_hold" or "on_review". A null, "active", "rejected" or any other value
    // gives false.
    override fun isPending(): Boolean {
        return stateIsOnHold() || stateIsOnReview()
    }

    override fun getObjectUuid(): String {
        return uuid
    }

    override fun getFiltrableUUID(): String = uuid

    override fun getFiltrableName(): String = name

    override fun getFiltrableDistance(): Double = distance

    override fun getFiltrableAddress(): String = address ?: ""

    // Nullable brand or address print as "null" and are then removed. For example, name "Centro",
    // code "A1", brand null and address null give "Centro A1" followed by two spaces.
    override fun getSearchableText(): String {
            val searchString = "%s %s %s %s".format(name, store_code, brand, address)
            // Missing values are formatted as "null"; strip them out
            return searchString.replace("null", "")
    }

    // Each check is an exact, case-sensitive match on state. A null state makes all four return
    // false.
    fun stateIsActive(): Boolean {
        return state != null && state.equals(STATE_ACTIVE)
    }

    fun stateIsOnHold(): Boolean {
        return state != null && state.equals(STATE_ON_HOLD)
    }

    fun stateIsOnReview(): Boolean {
        return state != null && state.equals(STATE_ON_REVIEW)
    }

    fun stateIsRejected(): Boolean {
        return state != null && state.equals(STATE_REJECTED)
    }

}
