/*
 * Converts paginated JSON responses into list models with task progress, page counts and the names
 * of their parent records. Each list parser walks the top-level "data" array and builds one model
 * per element from its "id", its "attributes" and the task counters under its "meta". It then
 * reads paging from the top-level "meta" and resolves parent names through findInclude against the
 * "included" array. storeParser also writes each store to the local database as it goes.
 * taskParser starts from a ready list of TaskModel and uses the raw JSON only for per-task
 * external data, product details, parent names and paging.
 */
package com.caldato.dynamicshelf.data.repository.parser

import android.util.Log
import com.caldato.dynamicshelf.data.db.StoreDaoImpl
import com.caldato.dynamicshelf.data.models.Categories
import com.caldato.dynamicshelf.data.models.Items
import com.caldato.dynamicshelf.data.models.Places
import com.caldato.dynamicshelf.data.models.ShelfStores
import com.caldato.dynamicshelf.data.models.Tag
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.models.CategoriesResponse
import com.caldato.dynamicshelf.data.repository.models.ItemInfo
import com.caldato.dynamicshelf.data.repository.models.ItemsResponse
import com.caldato.dynamicshelf.data.repository.models.PlacesResponse
import com.caldato.dynamicshelf.data.repository.models.StoresResponse
import com.caldato.dynamicshelf.data.repository.models.TagsResponse
import com.caldato.dynamicshelf.data.repository.models.TasksResponse
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import org.json.JSONObject

/**
 * Holds no parsing state between calls; the only field is the DAO that storeParser writes to, so
 * one instance can parse any number of responses in any order.
 */
class DataParser {

    /**
     * Created with the parser and used only by storeParser.
     */
    val storeDao = StoreDaoImpl()

    /**
     * Returns an empty string when no included element matches the id and type. A match that lacks
     * "attributes" or "name" throws JSONException instead.
     */
    fun includedElementName(json: JSONObject, elementUUID: String, type: String): String {
        val includeObject = findInclude(json, elementUUID, type)
        var name = ""
        if (includeObject != null) {
            name = includeObject.getJSONObject("attributes").getString("name")
        }
        return name
    }

    /**
     * Rounds up so that a partial last page still counts. For example, total 45 and per_page 20
     * give 2.25, which becomes 3 pages. Because the division is in doubles, a per_page of 0 does
     * not throw: the result is infinite, or NaN when total is also 0, and toInt turns that into
     * Int.MAX_VALUE or 0.
     */
    fun getPages(paginationJson: JSONObject): Int {
        val total: Int = paginationJson.getInt("total")
        val perPage: Int = paginationJson.getInt("per_page")
        return Math.ceil(total.toDouble() / perPage.toDouble()).toInt()
    }

    /**
     * Returns null when there is no "included" array or nothing matches. Entries without an "id"
     * or "type" are skipped rather than raising an error.
     */
    fun findInclude(json: JSONObject, elementUUID: String, type: String): JSONObject? {
        var includeElement: JSONObject? = null
        if (json.has("included")) {
            val includedData = json.getJSONArray("included")
            for (i in 0 until includedData.length()) {
                val elementJsonObject = includedData.getJSONObject(i)
                if (elementJsonObject.has("id") && elementJsonObject.has("type")) {
                    // Both id and type must match, because different types could share an id. The
                    // loop does not stop at a match, so if there are duplicates the last one wins.
                    if (elementJsonObject.getString("id") == elementUUID && elementJsonObject.getString(
                            "type"
                        ) == type
                    ) {
                        includeElement = elementJsonObject
                    }
                }
            }
        }
        return includeElement
    }

    /**
     * Every element must carry "attributes.name", "meta.meta_state" and "meta.sku.tasks" with
     * "total" and "done". A missing key throws JSONException and the whole call fails.
     */
    fun tagParser(data: JSONObject, storeUUID: String, placeUUID: String): TagsResponse {
        val list = ArrayList<Tag>()
        val tagsResponse = TagsResponse()

        if (data.has("data")) {

            val parsData = data.getJSONArray("data")
            for (i in 0 until parsData.length()) {
                val element = parsData.getJSONObject(i)
                val attributes = element.getJSONObject("attributes")
                val taskStatusJson = element.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state: String = element.getJSONObject("meta").getString("meta_state")

                val tag = Tag()
                // total and done are the SKU task counts for this tag; for example, 8 and 3 mean
                // three of eight tasks are finished.
                tag.total = taskStatusJson.getInt("total")
                tag.done = taskStatusJson.getInt("done")
                tag.tagUUID = element.getString("id")
                tag.name = attributes.getString("name")
                tag.state = state
                list.add(tag)

            }
            // Paging is read only when "data" exists. Without "data" the list is empty and
            // currentPage and pages are not assigned here.
            val meta = data.getJSONObject("meta")
            tagsResponse.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            tagsResponse.pages = getPages(meta.getJSONObject("pagination"))

        }
        tagsResponse.data = list
        // The store and place names come from the included block. They are filled even when "data"
        // is absent, and they are empty strings when the ids are not found.
        tagsResponse.store = includedElementName(data, storeUUID, "stores")
        tagsResponse.place = includedElementName(data, placeUUID, "places")
        return tagsResponse
    }

    fun storeParser(data: JSONObject): StoresResponse {
        val storeResponse = StoresResponse()
        val list = ArrayList<ShelfStores>()
        if (data.has("data")) {
            val parsData = data.getJSONArray("data")
            for (i in 0 until parsData.length()) {
                val element = parsData.getJSONObject(i)
                val attributes = element.getJSONObject("attributes")
                val skuTaskStatusJson = element.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val generalTaskStatusJson = element.getJSONObject("meta").getJSONObject("general")
                    .getJSONObject("tasks")
                val state: String = element.getJSONObject("meta").getString("meta_state")

                val store = ShelfStores()
                // Store progress adds the SKU and general task counts. For example, SKU 10/4 plus
                // general 3/1 gives total 13 and done 5, with generalTaskCounter 3.
                store.total =
                    skuTaskStatusJson.getInt("total") + generalTaskStatusJson.getInt("total")
                store.done = skuTaskStatusJson.getInt("done") + generalTaskStatusJson.getInt("done")
                store.storeUUID = element.getString("id")
                store.name = attributes.getString("name")
                store.state = attributes.getString("state")
                store.address = attributes.getString("address")
                store.generalTaskCounter = generalTaskStatusJson.getInt("total")
                // This replaces the value taken from attributes above, so the store's state ends
                // up as meta_state. The attributes "state" is still read, so it must be present.
                store.state = state
                list.add(store)

                // Each parsed store is also persisted locally
                val storeModel = StoreModel()

                storeModel.uuid = element.getString("id")
                storeModel.name = attributes.getString("name")
                storeModel.state = attributes.getString("state")
                storeModel.store_code = attributes.getString("code")
                storeDao.insertStore(storeModel)
            }
            // The response-level totals use the top-level "meta" sku and general counters, not the
            // sum of the per-store values.
            val skuTaskStatusJson = data.getJSONObject("meta").getJSONObject("sku")
                .getJSONObject("tasks")
            val generalTaskStatusJson = data.getJSONObject("meta").getJSONObject("general")
                .getJSONObject("tasks")
            val meta = data.getJSONObject("meta")
            storeResponse.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            storeResponse.pages = getPages(meta.getJSONObject("pagination"))

            storeResponse.total =
                skuTaskStatusJson.getInt("total") + generalTaskStatusJson.getInt("total")
            storeResponse.done =
                skuTaskStatusJson.getInt("done") + generalTaskStatusJson.getInt("done")


        }
        storeResponse.data = list
        return storeResponse
    }

    fun placeParser(data: JSONObject, storeUUID: String): PlacesResponse {
        val list = ArrayList<Places>()
        val placesResponse = PlacesResponse()
        if (data.has("data")) {
            val parsData = data.getJSONArray("data")
            for (i in 0 until parsData.length()) {
                val element = parsData.getJSONObject(i)
                val attributes = element.getJSONObject("attributes")
                val taskStatusJson = element.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state: String = element.getJSONObject("meta").getString("meta_state")

                val places = Places()
                places.total = taskStatusJson.getInt("total")
                places.done = taskStatusJson.getInt("done")
                places.placeUUID = element.getString("id")
                places.name = attributes.getString("name")
                places.state = state
                list.add(places)
            }
            // The pagination reads below run before the try block, so missing pagination still
            // throws; only the general counter falls back.
            var generalTaskCounter: Int
            val meta = data.getJSONObject("meta")
            placesResponse.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            placesResponse.pages = getPages(meta.getJSONObject("pagination"))

            // The general task counter is optional; missing data counts as 0
            try {
                // Any exception here, such as a missing "general" or "tasks" object or a missing
                // "total", leaves the counter at 0.
                val generalTaskStatusJson = meta.getJSONObject("general").getJSONObject("tasks")
                generalTaskCounter = generalTaskStatusJson.getInt("total")
            } catch (e: Exception) {
                generalTaskCounter = 0
            }
            placesResponse.generalTaskCounter = generalTaskCounter


        }
        placesResponse.data = list
        // The store name is always set to an empty string here instead of being looked up in the
        // included block.
        placesResponse.store = ""
        return placesResponse
    }

    /**
     * Follows the same per-element and paging rules as tagParser. It reads only the SKU task
     * counters, so general tasks do not affect category progress.
     */
    fun categoryParser(data: JSONObject, storeUUID: String, placeUUID: String): CategoriesResponse {
        val categoryResponse = CategoriesResponse()
        val list = ArrayList<Categories>()
        if (data.has("data")) {
            val parsData = data.getJSONArray("data")
            for (i in 0 until parsData.length()) {
                val element = parsData.getJSONObject(i)
                val attributes = element.getJSONObject("attributes")
                val taskStatusJson = element.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state: String = element.getJSONObject("meta").getString("meta_state")

                val category = Categories()

                category.total = taskStatusJson.getInt("total")
                category.done = taskStatusJson.getInt("done")
                category.categoryUUID = element.getString("id")
                category.name = attributes.getString("name")
                category.state = state

                list.add(category)

            }
            val meta = data.getJSONObject("meta")
            categoryResponse.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            categoryResponse.pages = getPages(meta.getJSONObject("pagination"))

        }
        categoryResponse.data = list
        categoryResponse.store = includedElementName(data, storeUUID, "stores")
        categoryResponse.place = includedElementName(data, placeUUID, "places")
        return categoryResponse
    }

    fun itemParser(
        data: JSONObject,
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?
    ): ItemsResponse {
        val itemsResponse = ItemsResponse()
        val list = ArrayList<Items>()
        if (data.has("data")) {
            val parsData = data.getJSONArray("data")
            for (i in 0 until parsData.length()) {
                val element = parsData.getJSONObject(i)
                val attributes = element.getJSONObject("attributes")
                val taskStatusJson = element.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state: String = element.getJSONObject("meta").getString("meta_state")

                val item = Items()

                item.total = taskStatusJson.getInt("total")
                item.done = taskStatusJson.getInt("done")
                item.itemUUID = element.getString("id")
                // The item's display text comes from "name" and its label from "item_type".
                item.description = attributes.getString("name")
                item.label = attributes.getString("item_type")
                item.state = state
                list.add(item)
            }
            val meta = data.getJSONObject("meta")
            itemsResponse.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            itemsResponse.pages = getPages(meta.getJSONObject("pagination"))

        }
        itemsResponse.data = list
        itemsResponse.store = includedElementName(data, storeUUID, "stores")
        itemsResponse.place = includedElementName(data, placeUUID, "places")
        // Category and group share one field. When both ids are given, the group lookup runs
        // second and wins. That happens even if the group is not found, in which case the field is
        // left as an empty string.
        if (categoryUUID != null) itemsResponse.category =
            includedElementName(data, categoryUUID, "categories")
        if (groupUUID != null) itemsResponse.category =
            includedElementName(data, groupUUID, "groups")
        return itemsResponse
    }

    fun taskParser(
        tasks: List<TaskModel>,
        jsonObject: JSONObject,
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        itemUUID: String
    ): TasksResponse {
        val list = ArrayList<Task>()

        // Each task takes its identity, state and type from the TaskModel. Its info list comes
        // from the JSON "data" entry with the same id, so the "data" array is scanned once per
        // task.
        for (element in tasks) {
            val task = Task()

            task.taskUUID = element.uuid
            task.name = element.name
            task.taskModel = element
            task.state = element.state
            task.info = parseExternalData(jsonObject, element.uuid)
            task.taskType = element.type
            list.add(task)
        }
        // Unlike the list parsers, "meta" and "pagination" are read unconditionally, so a response
        // without them throws even when tasks is non-empty.
        val meta = jsonObject.getJSONObject("meta")
        TasksResponse().apply {
            this.data = list
            this.info = parseProductInfo(jsonObject, itemUUID)
            this.store = includedElementName(jsonObject, storeUUID, "stores")
            this.place = includedElementName(jsonObject, placeUUID, "places")
            if (categoryUUID != null) this.category =
                includedElementName(jsonObject, categoryUUID, "categories")
            if (groupUUID != null) this.category =
                includedElementName(jsonObject, groupUUID, "groups")
            // The item name is looked up under the "products" type, the same type that
            // parseProductInfo matches.
            this.item = includedElementName(jsonObject, itemUUID, "products")
            this.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            this.pages = getPages(meta.getJSONObject("pagination"))
            // This return sits inside the inline apply lambda, so it returns the built response
            // from taskParser itself.
            return this
        }
    }

    /**
     * Produces up to five fixed key/value pairs in this order: name, sku, ean, item_type and
     * item_group. An unmatched id gives an empty list.
     */
    fun parseProductInfo(jsonObject: JSONObject, itemUUID: String): ArrayList<ItemInfo> {
        val list = ArrayList<ItemInfo>()
        if (jsonObject.has("included")) {
            val includedList = jsonObject.getJSONArray("included")
            for (i in 0 until includedList.length()) {
                val item = includedList.getJSONObject(i)
                // Unlike findInclude, this does not check for "id", "attributes" or "type" first,
                // so any included entry that lacks one of them throws JSONException, even if it
                // belongs to another product.
                val uuid = item.getString("id")
                val attributes = item.getJSONObject("attributes")

                val type: String = item.getString("type")
                if (uuid == itemUUID && type == "products") {
                    val name: String = attributes.getString("name")
                    ItemInfo("name", name).let {
                        list.add(it)
                    }
                    val sku: String = attributes.getString("sku")
                    ItemInfo("sku", sku).let {
                        list.add(it)
                    }
                    val ean: String = attributes.getString("ean")
                    ItemInfo("ean", ean).let {
                        list.add(it)
                    }
                    val item_type: String = attributes.getString("item_type")
                    ItemInfo("item_type", item_type).let {
                        list.add(it)
                    }
                    val item_group: String = attributes.getString("item_group")
                    ItemInfo("item_group", item_group).let {
                        list.add(it)
                    }
                }
            }
        }
        return list
    }


    /**
     * Returns the external_data entries of the "data" element whose id equals taskUUID. Each entry
     * becomes a pair, with main_text as the key and second_text as the value. If no element
     * matches, the list is empty.
     */
    fun parseExternalData(jsonObject: JSONObject, taskUUID: String): ArrayList<ItemInfo> {
        val list = ArrayList<ItemInfo>()
        if (jsonObject.has("data")) {
            val dataList = jsonObject.getJSONArray("data")
            for (i in 0 until dataList.length()) {
                val item = dataList.getJSONObject(i)
                val uuid: String = item.getString("id")
                val attributes = item.getJSONObject("attributes")

                if (uuid == taskUUID) {
                    // A matching element must have "metadata.external_data"; otherwise
                    // JSONException is thrown.
                    val externalData = attributes.getJSONObject("metadata")
                        .getJSONArray("external_data")
                    for (j in 0 until externalData.length()) {
                        externalData.getJSONObject(j).apply {
                            // Each raw entry is written to the log at error level under the tag
                            // "info" before it is parsed.
                            Log.e("info", this.toString())
                            val name: String = this.getString("main_text")
                            val secondText: String = this.getString("second_text")
                            list.add(ItemInfo(name, secondText))
                        }
                    }
                }
            }
        }
        return list
    }
}
