/*
 * Imports server JSON into a shared Realm database and reads it back as domain items. Zones,
 * brands and stores become NestedData trees: createZonesAndBrands can first delete entries sharing
 * the caller's source bit, then createNestedData builds each level recursively inside one
 * transaction. Accountable areas are stamped with a type, merged into the stored areas and marked
 * visible or hidden, and getAccountableAreas then returns the filtered, name-sorted list. Source
 * and type values act as bit masks, so one entry can carry several at once.
 */
package com.caldato.storework.data.local

import com.caldato.storework.domain.models.AccountableItem
import com.evnetra.neofrogmi.helpers.JSONManager
import com.evnetra.neofrogmi.models.NestedData
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel
import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Persistor {
    /**
     * Returns the stored NestedData for each JSON entry with a key, creating missing ones;
     * children are built first, one level deeper, so they exist before being linked to their
     * parent.
     */
    private fun createNestedData(realm: Realm, sources: Int, jsonArray: JSONArray, level: Int = 1): RealmList<NestedData> {
        val nestedDatum = RealmList<NestedData>()
        for (i in 0 until jsonArray.length()) {
            val jObject = jsonArray.getJSONObject(i)
            // Entries without a key are skipped and are absent from the returned list.
            if (jObject.has("key")) {
                val uuid = jObject.getString("key")
                var nestedData = realm.where(NestedData::class.java).equalTo("uuid", uuid).findFirst()
                val children = if (jObject.has("children")) jObject.getJSONArray("children") else null
                var alreadyStored = true
                var realmChildren: RealmList<NestedData>? = null
                if (children != null && children.length() > 0) {
                    realmChildren = createNestedData(realm, sources, children, level + 1)
                }
                if (nestedData == null) { // Not stored yet: create it from the JSON object
                    alreadyStored = false
                    // Copies the key into uuid so the created object matches the same lookup on
                    // the next import.
                    jObject.put("uuid", uuid)
                    nestedData = realm.createOrUpdateObjectFromJson(NestedData::class.java, jObject)
                }
                nestedData!!.level = level

                realmChildren?.let {
                    for (child in it) {
                        // The contains check keeps repeated imports from linking the same child
                        // twice.
                        if (!nestedData.children.contains(child)) nestedData.children.add(child)
                    }
                }

                // Only reused entries get the OR below, for example stored source 1 imported again
                // with source 2 ends as 3.
                if (alreadyStored) {
                    // Add the given sources to the existing entry
                    nestedData.source = nestedData.source or sources
                    NeoCaldatoApplication.logInfo("Retrieved: nestedData.source = %s, %s", nestedData.source, nestedData.title)
                }
                nestedDatum.add(nestedData)
            }
        }
        for (nestedData in nestedDatum) NeoCaldatoApplication.logInfo("Retrieved: ${nestedData.title}")
        return nestedDatum
    }

    /**
     * Returns only the entries created or reused in this call, ordered zones, brands, stores; with
     * clearPreviousData false the first transaction deletes nothing.
     */
    fun createZonesAndBrands(response: JSONObject, source: Int, clearPreviousData: Boolean = true): RealmList<NestedData> {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction {
            // Picks entries whose source shares a bit with the given source. For example,
            // with source 2, stored 6 gives 2 and is picked, while stored 4 gives 0 and is kept.
            val locations = it.where(NestedData::class.java).findAll().filter {
                (it.source and source) > 0
            }

            for (location in locations) {
                if (clearPreviousData) {
                    location.deleteFromRealm()
                }
            }
        }

        val nestedDatum = RealmList<NestedData>()

        // Each section passes through JSONManager.fixNestedTrees with its own name, level 1 and
        // the source before storage. The JSONException is caught inside the transaction, so
        // sections already processed stay committed and returned.
        Realm.getInstance(RealmConfigs.superRealmUserConfig).executeTransaction {
            try {
                if (response.has("zones")) {
                    val zones = response.getJSONObject("zones").getJSONArray("data")

                    JSONManager.fixNestedTrees(zones, "zone", 1, source)
                    nestedDatum.addAll(createNestedData(it, source, zones))
                }

                if (response.has("brands")) {
                    val brands = response.getJSONObject("brands").getJSONArray("data")

                    JSONManager.fixNestedTrees(brands, "brand", 1, source)
                    nestedDatum.addAll(createNestedData(it, source, brands))
                }

                if (response.has("stores")) {
                    val stores = response.getJSONObject("stores").getJSONArray("data")

                    JSONManager.fixNestedTrees(stores, "store", 1, source)
                    nestedDatum.addAll(createNestedData(it, source, stores))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return nestedDatum
    }

    /**
     * Linear scan comparing each JSON object's uuid string with the area's uuid.
     */
    private fun containedInJSON(array: JSONArray, item: AccountableAreaModel): Boolean {
        for (i in 0 until array.length()) {
            if (array.getJSONObject(i).getString("uuid") == item.uuid) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces which areas carry this type with those in the response, closes this instance, then
     * returns a fresh read from getAccountableAreas.
     */
    fun createAccountableAreas(response: JSONObject, type: Int): List<AccountableItem> {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        realm.executeTransaction {
            try {
                val accountableAreas = response.getJSONArray("accountable_areas")
                for (i in 0 until accountableAreas.length()) {
                    // Each JSON entry gets the bare type value, so the upsert below sets a listed
                    // area's whole type to it, dropping any other bits.
                    accountableAreas.getJSONObject(i).put("type", type)
                }

                // Reset the type of all AccountableAreas
                val allAccountableAreas = it.where(AccountableAreaModel::class.java).findAll()
                // For example, with type 2 a stored area of type 3 becomes 1 here.
                for (accountableArea in allAccountableAreas) {
                    // All areas drop this type's bit first and keep their other bits, so areas
                    // missing from the response no longer carry this type after the import.
                    accountableArea.type = accountableArea.type and type.inv()
                }

                // Update or create all AccountableAreas
                val jsonAccountableAreas = response.getJSONArray("accountable_areas")

                // Updates areas already stored under the same key and creates the rest.
                it.createOrUpdateAllFromJson(AccountableAreaModel::class.java, jsonAccountableAreas)

                // Hide the Accountable Areas of this type that weren't passed to createAccountableAreas()
                val hiddenAreaUuids = it.where(AccountableAreaModel::class.java).findAll()
                        .filter {
                            (it.type and type) > 0 && !containedInJSON(jsonAccountableAreas, it)
                        }
                        .map { it.uuid }.toTypedArray()

                val allExisting = it.where(AccountableAreaModel::class.java).findAll()
                // Visibility is rewritten on every stored area, so one hidden by an earlier call
                // shows again unless it is in the hidden list now.
                for (area in allExisting) {
                    area.visible = !hiddenAreaUuids.contains(area.uuid)
                }


                NeoCaldatoApplication.logInfo("[TicketManagerController] Added/Updated %s Accountable Areas", jsonAccountableAreas.length())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        realm.close()
        return getAccountableAreas()
    }

    /**
     * Sorting by name happens before the type filter, so the items keep ascending name order; only
     * uuid and name are carried over.
     */
    fun getAccountableAreas(): List<AccountableItem> {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        return realm.where(AccountableAreaModel::class.java).findAll()
                .sort("name", Sort.ASCENDING)
                .filter {
                    (it.type and AccountableAreaModel.TYPE_FOR_FILTER) > 0
                }.map {
                    AccountableItem(
                            uuid = it.uuid,
                            name = it.name
                    )
                }
    }

    /**
     * Returns every stored incident without filtering or sorting.
     */
    fun getIncidents(): List<IncidentModel> {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)

        return realm.where(IncidentModel::class.java).findAll() ?: emptyList()
    }
}
