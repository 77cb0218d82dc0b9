/*
 * Holds the process-wide state of the ticket creation flow: zone and brand filter entries,
 * selected store UUIDs, a bulk process UUID and the ticket definition being built, all reached
 * through the lazily created singleton in the companion object. Screens mark NestedDataSelection
 * entries as selected, and confirmAllSelectedFilters marks those selected entries as confirmed.
 * getConfirmedStoresAndFiltersJSON turns the confirmed entries into the request body, falling back
 * to the preselected stores when none are confirmed. saveBulkResponseStores writes the stores from
 * a bulk response into the user Realm and returns them for filtering. Because one instance
 * outlives each flow, resetAll and clearBrandZoneFiltersForCreationTicket are how state from an
 * earlier ticket is cleared.
 */
package com.evnetra.neofrogmi.helpers.ticketmanager

import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketStoreAssignation
import com.evnetra.neofrogmi.utils.interfaces.AdapterFilterData
import com.evnetra.neofrogmi.utils.interfaces.Filtrable
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.utils.views.MultiLevelRecyclerView.NestedDataSelection
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import io.realm.RealmModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TicketCreationHelper : AdapterFilterData {
    val selectedNestedDataUuids = ArrayList<String>()
    var zoneNestedDatas = ArrayList<NestedDataSelection>()
    var brandNestedDatas = ArrayList<NestedDataSelection>()
    var bulkUUID = ""
    /**
     * Set by confirmAllSelectedFilters and cleared by resetAll; it is read only in
     * getConfirmedStoresAndFiltersJSON.
     */
    private var allSelected = false
    var totalSelectedStores = 0
    /**
     * Exposed to adapters as selectedData, and sent as the stores filter when no zone or brand
     * entry is confirmed.
     */
    val preselectedStoresUuids = ArrayList<String>()
    val selectedStoresUuids = ArrayList<String>()
    /**
     * Created once in init and kept for the life of the instance; resetAll blanks its fields
     * instead of replacing it.
     */
    val creatingDefinitionModel: TicketDefinitionModel?

    init {
        selectedNestedDataUuids.clear()
        zoneNestedDatas = ArrayList<NestedDataSelection>()
        brandNestedDatas.clear()
        preselectedStoresUuids.clear()
        selectedStoresUuids.clear()
        creatingDefinitionModel = TicketDefinitionModel()
    }

    /**
     * Empties the lists in place, so any code holding these lists sees them emptied; allSelected,
     * bulkUUID, totalSelectedStores and the definition model are left as they are.
     */
    fun clearBrandZoneFiltersForCreationTicket() {
        selectedNestedDataUuids.clear()
        zoneNestedDatas.clear()
        brandNestedDatas.clear()

        preselectedStoresUuids.clear()
        selectedStoresUuids.clear()
    }

    // limpia zoneNestedDatas y brandNestedDatas
    fun clearData() {
        zoneNestedDatas.clear()
        brandNestedDatas.clear()
    }

    // confirmar todos los filtros seleccionados
    fun confirmAllSelectedFilters(confirm: Boolean) {
        // Only entries currently selected in zoneNestedDatas are touched, so an entry that was
        // confirmed and later deselected keeps its confirmed flag.
        allSelected = confirm
        for (nested in getAllSelectedFilters()) {
            nested.confirmed = confirm
        }
    }

    // Seleccionar los filtros Confirmados
    fun getAllConfirmedFilters(): ArrayList<NestedDataSelection> {
        // Scans only zoneNestedDatas, so confirmed entries of any type stored there are returned
        // and brandNestedDatas is not read.
        val confirmedFilters = ArrayList<NestedDataSelection>()
        for (nested in zoneNestedDatas) {
            if (nested.confirmed) {
                confirmedFilters.add(nested)
            }
        }
        return confirmedFilters
    }

    override val selectedData: ArrayList<String>?
        get() = preselectedStoresUuids

    // Seleccionar las 'zonas' de la muestra 'zoneNestedDatas'
    fun getZoneFiltersSelectedUuids(): Array<String> {
        // Collects the ids of selected zoneNestedDatas entries whatever their type; with nothing
        // selected the array is empty.
        val zoneUuids = ArrayList<String>()
        for (nested in zoneNestedDatas) {
            if (nested.selected) {
                zoneUuids.add(nested.data.id)
            }
        }
        return zoneUuids.toTypedArray()
    }


    // Seleccionar las 'marcas(brands)' de la muestra 'brandNestedDatas'
    fun getBrandFiltersSelectedUuids(): Array<String> {
        // Reads brandNestedDatas, unlike the confirmation and selection methods, which read only
        // zoneNestedDatas.
        val brandUuids = ArrayList<String>()
        for (nested in brandNestedDatas) {
            if (nested.selected) {
                brandUuids.add(nested.data.id)
            }
        }
        return brandUuids.toTypedArray()
    }


    fun resetAll() {
        // zoneNestedDatas gets a new list rather than being cleared, so a reference to the old
        // list held elsewhere keeps its entries; brandNestedDatas and selectedNestedDataUuids are
        // left as they are.
        allSelected = false
        zoneNestedDatas = ArrayList()
        totalSelectedStores = 0
        bulkUUID = ""
        selectedStoresUuids?.clear()
        preselectedStoresUuids?.clear()
        creatingDefinitionModel?.let {
            it.description = ""
            it.pictures = ""
            it.accountable_area = null
            it.priority = null
        }
    }

    fun getConfirmedStoresAndFiltersJSON(): JSONObject {
        val jsonBase = JSONObject()
        val jsonStoreAssignations = JSONObject()
        val jsonFilters = JSONObject()
        try {
            // When allSelected is set and no selectedNestedDataUuids are present, all three keys
            // get empty arrays.
            if (allSelected && selectedNestedDataUuids.isEmpty()) {
                jsonFilters.put("zones", JSONArray())
                jsonFilters.put("stores", JSONArray())
                jsonFilters.put("brands", JSONArray())
            } else {
                val zones = getConfirmedNestedData("zone")
                val brands = getConfirmedNestedData("brand")

                // Example: one confirmed entry with id z1 and type zone, and no brand entries,
                // gives zones [z1] and brands [] with no stores key; when nothing is confirmed,
                // only stores is written, from preselectedStoresUuids.
                if ((brands.size + zones.size) > 0) {
                    jsonFilters.put("zones", toArrayJSONString(zones))
                    jsonFilters.put("brands", toArrayJSONString(brands))
                } else {
                    jsonFilters.put("stores", selectedStoresStringArray)
                }
            }
            // filters goes in as a JSON string, not as a nested object, so it appears escaped
            // inside store_assignations.
            jsonStoreAssignations.put("filters", jsonFilters.toString())
            jsonBase.put("store_assignations", jsonStoreAssignations)

            // jsonStoreAssignations is already inside jsonBase, so process_uuid added after that
            // put still shows up in the result; it is left out when bulkUUID is null or empty.
            if (!StringFormatUtils.isNullOrEmpty(bulkUUID)) {
                jsonStoreAssignations.put("process_uuid", bulkUUID)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonBase
    }

    /**
     * Example: type brand returns the ids of confirmed zoneNestedDatas entries whose data.type
     * equals brand exactly, with case counted.
     */
    fun getConfirmedNestedData(type: String): Array<String> {
        val uuids = ArrayList<String>()
        for (nestedData in getAllConfirmedFilters()) {
            if (nestedData.data.type == type) {
                uuids.add(nestedData.data.id)
            }
        }
        return uuids.toTypedArray()
    }

    // Filtros seleccionados
    fun getAllSelectedFilters(): ArrayList<NestedDataSelection> {
        // The explicit null argument resolves to the one-parameter overload, which returns every
        // selected entry whatever its type.
        return getAllSelectedFilters(null)
    }

    fun getAllSelectedFilters(filter: String? = null): ArrayList<NestedDataSelection> {
        val filters = ArrayList<NestedDataSelection>()
        zoneNestedDatas.forEach { nested ->
            if (nested.selected) {
                if (filter == null) {
                    filters.add(nested)
                } else {
                    if (nested.data.type == filter) {
                        filters.add(nested)
                    }
                }
            }
        }
        return filters
    }

    // convertir a JSONArray
    fun toArrayJSONString(array: Array<String>): JSONArray {
        return toArrayJSONString(array, null)
    }

    /**
     * With prefix p, each id x becomes p/x; with a null prefix, ids are copied unchanged, and an
     * empty input gives an empty JSONArray.
     */
    fun toArrayJSONString(array: Array<String>, prefix: String?): JSONArray {
        val jsonArray = JSONArray()
        if (array.isNotEmpty()) {
            array.forEach {
                if (prefix != null) {
                    jsonArray.put(
                        java.lang.String.format(
                            "%s/%s",
                            prefix,
                            it
                        )
                    )
                } else {
                    jsonArray.put(it)
                }
            }
        }
        return jsonArray
    }

    // tiendas preseleccionadas
    private val selectedStoresStringArray: JSONArray
        get() = toArrayJSONString(preselectedStoresUuids.toTypedArray())

    // retorna true si ha seleccionado los filtros Zone o Brand
    fun hasSelectedSomeFilters(): Boolean {
        // True when any zoneNestedDatas entry is selected; brandNestedDatas is not consulted.
        return getAllSelectedFilters().size > 0
    }

    // Realm: guarda los StoreAssignations de la respuesta bulk
    fun saveBulkResponseStores(jsonResponse: JSONObject): List<Filtrable> {
        val listToFilter: MutableList<RealmModel> = ArrayList()
        try {
            // A missing or non-array stores key is caught by the outer handler, and an empty list
            // is returned.
            val storesJSON = jsonResponse.getJSONArray("stores")
            // Throws if realmUserConfig is null. Each store is created or updated from its JSON
            // inside one transaction. Closing this instance leaves the returned objects usable
            // while the session's user Realm stays open on this thread.
            Realm.getInstance(RealmConfigs.realmUserConfig!!).use { it.executeTransaction { realm: Realm ->
                try {
                    // A malformed element stops the loop, but the exception is caught inside the
                    // transaction, so stores already written are still committed and returned.
                    for (i in 0 until storesJSON.length()) {
                        val obj = storesJSON.getJSONObject(i)
                        val storeAssignation = realm.createOrUpdateObjectFromJson(
                            TicketStoreAssignation::class.java, obj
                        )
                        listToFilter.add(storeAssignation)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The list is cast without checking its elements, so each created TicketStoreAssignation
        // is handed back as a Filtrable.
        return listToFilter as List<Filtrable>
    }

    // une los elementos separados por comas
    fun toStringArray(arrayString: List<String>): String? {
        // Example: [a, b, c] gives a,b,c; an empty list gives an empty string, never null despite
        // the nullable return type.
        var stringArray = ""
        val iterator = arrayString.iterator()
        while (iterator.hasNext()) {
            stringArray += iterator.next()
            if (iterator.hasNext()) {
                stringArray += ","
            }
        }
        return stringArray
    }

    companion object {
        private var sInstance: TicketCreationHelper? = null

        val instance: TicketCreationHelper @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): TicketCreationHelper {
            if (sInstance == null) {
                sInstance = TicketCreationHelper()
            }
            return sInstance!!
        }
    }
}
