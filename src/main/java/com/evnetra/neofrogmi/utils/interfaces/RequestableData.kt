/*
 * Collects request parameters in one Hashtable under the key strings of the companion object and
 * reads them back through typed accessors. Callers fill it with putValue, and consumers query the
 * same map with hasKey or the getters. The typed getters fall back to false, an empty string or
 * 0.0 when a key is absent. They cast without checking, so a value stored under the wrong type
 * throws ClassCastException.
 */
package com.evnetra.neofrogmi.utils.interfaces

import java.util.Hashtable

class RequestableData {
    /**
     * Hashtable synchronizes each call and rejects null keys and values, which the non-null
     * putValue parameters already rule out.
     */
    private val mValues = Hashtable<String, Any>()

    fun putValue(key: String, value: Any) {
        mValues[key] = value
    }

    fun hasKey(key: String): Boolean {
        return mValues.containsKey(key)
    }

    /**
     * A missing key yields the text "null", because toString on a null entry returns that literal.
     */
    val activity: String
        get() = mValues[keyActivity].toString()

    val latitude: String
        get() = mValues[keyLatitude].toString()

    val longitude: String
        get() = mValues[keyLongitude].toString()

    fun hasActivity(): Boolean {
        return mValues.containsKey(keyActivity)
    }

    /**
     * True only for a present, non-empty term: a term of "ab" gives true, an absent term gives
     * false.
     */
    fun searchByTerm(): Boolean {
        return mValues.containsKey(keyTerm) && mValues[keyTerm].toString().length > 0
    }

    val term: String
        get() = mValues[keyTerm].toString()

    fun currentPage(): String {
        return mValues[keyPage].toString()
    }

    fun startFromBeggining(): Boolean {
        return if (mValues.containsKey(keySearchFromServer))
            mValues[keySearchFromServer] as Boolean
        else
            false
    }

    fun getBooleanValue(key: String): Boolean {
        return if (mValues.containsKey(key)) mValues[key] as Boolean else false
    }

    fun getStringValue(key: String): String {
        return if (mValues.containsKey(key)) mValues[key] as String else ""
    }

    fun getDoubleValue(key: String): Double {
        return if (mValues.containsKey(key)) mValues[key] as Double else 0.0
    }

    companion object {
        const val keyCurrentStore = "store"
        const val keyCategory = "category"
        const val keyActivity = "activity"
        const val keyTerm = "term"
        const val keyPage = "page"
        const val keyStatuses = "filter[states][]"
        const val keyAccountableAreas = "filter[accountable_areas][]"
        const val keyBrands = "filter[brands][]"
        const val keyZones = "filter[zones][]"
        const val keyUser = "filter[users][]"
        const val keyStores = "filter[stores][]"
        const val keyStartDate = "startDate"
        const val keyEndDate = "endDate"
        const val keyLongitude = "longitude"
        const val keyLatitude = "latitude"
        const val keyPlace = "place"
        const val keyProduct = "product"
        const val keyTaskRequestType = "requestType"
        const val keySearchFromServer = "searchFromServer"
    }
}
