/*
 * Turns JSON:API-style responses (a "data" array, a "meta" object with pagination and sku task
 * counts, and an "included" array of related resources) into response models for stores, places,
 * categories, tags, items, tasks, products and key/value dynamic data. The list parsers walk
 * "data" and build one model per element from its attributes and meta counts. They then read
 * pagination into currentPage and pages through getPages, and several resolve parent names from
 * "included" by id and type through findInclude and includedElementName. The task and product
 * parsers first give the whole JSON to TaskDao, then map the models it returns and attach each
 * task's external data, while storeParser writes every store through its own StoreDaoImpl as it
 * parses. A missing top-level "data" or "included" key gives empty results, but a missing nested
 * key makes the org.json get calls throw JSONException.
 */
package com.caldato.shelf.data.repository.parser

import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDao
import com.caldato.shelf.data.models.Categories
import com.caldato.shelf.data.models.DynamicDataItem
import com.caldato.shelf.data.models.Items
import com.caldato.shelf.data.models.Places
import com.caldato.shelf.data.models.ShelfStores
import com.caldato.shelf.data.models.TMProduct
import com.caldato.shelf.data.models.Tag
import com.caldato.shelf.data.models.Task
import com.caldato.shelf.data.repository.models.CategoriesResponse
import com.caldato.shelf.data.repository.models.DynamicDataResponse
import com.caldato.shelf.data.repository.models.ItemInfo
import com.caldato.shelf.data.repository.models.ItemsResponse
import com.caldato.shelf.data.repository.models.ManualTask
import com.caldato.shelf.data.repository.models.ManualTaskResponse
import com.caldato.shelf.data.repository.models.PlacesResponse
import com.caldato.shelf.data.repository.models.ProductResponse
import com.caldato.shelf.data.repository.models.StoresResponse
import com.caldato.shelf.data.repository.models.TagsResponse
import com.caldato.shelf.data.repository.models.TasksResponse
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel

import org.json.JSONObject
import kotlin.math.ceil

/**
 * Needs a TaskDao for the task and product parsers; the other parsers only read the JSON, except
 * storeParser, which also writes stores.
 */
class DataParser(val taskDao: TaskDao) {
    /**
     * Each DataParser creates its own StoreDaoImpl, used only by storeParser to insert stores
     * while parsing.
     */
    val storeDao = StoreDaoImpl()

    /**
     * Every element of "data" must carry attributes.name and meta.meta_state, plus meta.sku.tasks
     * with total and done; a missing key throws instead of skipping the element.
     */
    fun categoryParser(
        data: JSONObject,
        storeUUID: String,
        placeUUID: String,
    ): CategoriesResponse {
        val response = CategoriesResponse()
        val categoryList = ArrayList<Categories>()
        if (data.has("data")) {
            val categoriesData = data.getJSONArray("data")
            for (i in 0 until categoriesData.length()) {
                val item = categoriesData.getJSONObject(i)
                val attributes = item.getJSONObject("attributes")
                val tasks = item.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state = item.getJSONObject("meta").getString("meta_state")
                val category = Categories().also {
                    it.total = tasks.getInt("total")
                    it.done = tasks.getInt("done")
                    it.categoryUUID = item.getString("id")
                    it.name = attributes.getString("name")
                    it.state = state
                }

                categoryList.add(category)
            }
            // Pagination is read only when "data" exists, so with no "data" key currentPage and
            // pages keep whatever defaults CategoriesResponse has.
            val meta = data.getJSONObject("meta")
            response.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            response.pages = getPages(meta.getJSONObject("pagination"))
        }
        response.data = categoryList
        // These lookups run even without "data", and give an empty string when the store or place
        // is not in "included".
        response.store = includedElementName(data, storeUUID, "stores")
        response.place = includedElementName(data, placeUUID, "places")
        return response
    }

    /**
     * Unlike the other parsers there is no presence check: "items" must exist, and each element
     * must have "key" and "value" or a JSONException is thrown.
     */
    fun dynamicDataParser(jsonObject: JSONObject): DynamicDataResponse{
        val dynamicDataList = arrayListOf<DynamicDataItem>()

        val arrItems = jsonObject.getJSONArray("items")
        for (i in 0 until arrItems.length()){
                 // Each element is turned into text and parsed again into a fresh JSONObject
                 // before its key and value are read.
                 val item = JSONObject(arrItems[i].toString()).run {
                     DynamicDataItem(
                        this.getString("key"),
                        this.getString("value")
                     )
                }
            dynamicDataList.add(item)

        }

        return DynamicDataResponse().also {
            it.data = dynamicDataList
        }
    }

    /**
     * Scans the whole "included" array without stopping at the first hit, so if several elements
     * share the id and type, the last one is returned. It returns null when "included" is absent
     * or nothing matches, and elements lacking "id" or "type" are passed over.
     */
    fun findInclude(
        json: JSONObject,
        elementUUID: String,
        type: String,
    ): JSONObject? {
        var include: JSONObject? = null
        if (json.has("included")) {
            val includedData = json.getJSONArray("included")
            for (i in 0 until includedData.length()) {
                val item = includedData.getJSONObject(i)
                if (item.has("id") && item.has("type")) {
                    if (item.getString("id") == elementUUID)
                        if (item.getString("type") == type)
                            include = item
                }
            }
        }
        return include
    }

    /**
     * Rounds up so a partial last page counts, e.g. total 45 and per_page 20 gives 2.25, so 3
     * pages. The division is done in Double, so per_page 0 gives Infinity (converted to
     * Int.MAX_VALUE) when total is positive, and NaN (converted to 0) when total is also 0.
     */
    fun getPages(paginationJson: JSONObject): Int {
        val total = paginationJson.getInt("total")
        val perPage = paginationJson.getInt("per_page")
        return ceil(total.toDouble() / perPage).toInt()
    }

    /**
     * Gives an empty string when the element is not found; a found element must have
     * attributes.name or this throws.
     */
    fun includedElementName(
        json: JSONObject,
        elementUUID: String,
        type: String,
    ): String {
        val include = findInclude(json, elementUUID, type)
        return if (include != null) {
            include.getJSONObject("attributes").getString("name")
        } else ""
    }

    /**
     * Same walk over "data" as categoryParser, but the name goes into description and
     * attributes.item_type becomes the label.
     */
    fun itemParser(
        data: JSONObject,
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
    ): ItemsResponse {
        val response = ItemsResponse()
        val itemList = ArrayList<Items>()
        if (data.has("data")) {
            val itemsData = data.getJSONArray("data")
            for (i in 0 until itemsData.length()) {
                val item = itemsData.getJSONObject(i)
                val attributes = item.getJSONObject("attributes")
                val tasks = item.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state = item.getJSONObject("meta").getString("meta_state")
                val itemObj = Items().also {
                    it.total = tasks.getInt("total")
                    it.done = tasks.getInt("done")
                    it.itemUUID = item.getString("id")
                    it.description = attributes.getString("name")
                    it.label = attributes.getString("item_type")
                    it.state = state
                }

                itemList.add(itemObj)
            }
            val meta = data.getJSONObject("meta")
            response.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            response.pages = getPages(meta.getJSONObject("pagination"))
        }
        response.data = itemList
        response.store = includedElementName(data, storeUUID, "stores")
        response.place = includedElementName(data, placeUUID, "places")

        // When both a category and a group id are given, the group lookup below runs last, so the
        // group's name ends up in response.category.
        if (categoryUUID != null) {
            response.category = includedElementName(data, categoryUUID, "categories")
        }
        if (groupUUID != null) response.category = includedElementName(data, groupUUID, "groups")
        return response
    }

    /**
     * Saves the tasks through TaskDao first and builds the response from the models that call
     * returns, not from the JSON directly; the fourth argument here is true, while taskParser
     * passes false.
     */
    fun manualTaskParser(
        storeUUID: String,
        itemUUID: String,
        jsonObject: JSONObject,
    ): ManualTaskResponse {
        // Numbering follows the order of the returned task list: the first task gets "1", the
        // second "2", and so on.
        var indicator = 1
        val internalTaskList = arrayListOf<TaskModel>()
        val tasks = taskDao.saveTasksFromAPIV3(
            jsonObject,
            storeUUID,
            itemUUID,
            true
        )
        val data = ArrayList(tasks.map {
            ManualTask().also { task ->
                task.taskUUID = it.uuid
                task.name = it.name
                task.taskModel = it
                task.state = it.state
                // Scans the "data" array again for every task, so the work grows with the number
                // of tasks times the length of "data".
                task.info = parseExternalData(jsonObject, it.uuid)
                task.indicator = indicator++.toString()
                task.isFormless = it.type == "task_sku_info"
                task.activity = it.activity?.uuid ?: ""
                task.manualTask = true
                // Info-only tasks have no form, so their activities are not downloaded
                if (it.type != "task_sku_info") {
                   internalTaskList.add(it)
                }
            }
        })

        // Only the tasks that have a form reach this call, in the same order they were mapped.
        taskDao.notifyDownloadActivities(internalTaskList)

        val response = ManualTaskResponse()

        response.data = data
        // The manual task list is handled as a single page, whatever pagination the JSON holds.
        response.currentPage = 1
        response.pages = 1
        return response
    }

    /**
     * Collects main_text and second_text pairs from attributes.metadata.external_data of the
     * "data" element whose id equals taskUUID. It gives an empty list when there is no "data" or
     * no match, and appends more pairs if several elements share the id.
     */
    fun parseExternalData(
        jsonObject: JSONObject,
        taskUUID: String,
    ): ArrayList<ItemInfo>{
        val info = arrayListOf<ItemInfo>()

        if (jsonObject.has("data")) {
            val data = jsonObject.getJSONArray("data")
            for (i in 0 until data.length()){
                val item = data.getJSONObject(i)
                // Attributes are read before the id check, so every element in "data" must have
                // them, not only the matching one.
                val attributes = item.getJSONObject("attributes")
                if (item.getString("id") == taskUUID){
                    val externalData = attributes.getJSONObject("metadata").getJSONArray("external_data")
                    // This inner loop variable shadows the outer i; the outer loop keeps its own
                    // counter.
                    for (i in 0 until externalData.length()){
                        val element = externalData.getJSONObject(i)
                        val mainText = element.getString("main_text")
                        val secondText = element.getString("second_text")
                        info.add(ItemInfo(mainText, secondText))
                    }
                }
            }
        }
        return info
    }

    /**
     * Builds five entries in a fixed order (name, sku, ean, item_type, item_group) from the
     * included "products" element with this id. A second matching element would add five more
     * entries.
     */
    fun parseProductInfo(jsonObject: JSONObject, itemUUID: String): ArrayList<ItemInfo>{
        val info = arrayListOf<ItemInfo>()
        if (jsonObject.has("included")){
            val included = jsonObject.getJSONArray("included")
            for (i in 0 until included.length()){
                val item = included.getJSONObject(i)
                val id = item.getString("id")
                // Attributes and type are read before the match test, so every included element
                // must have id, type and attributes or this throws.
                val attributes = item.getJSONObject("attributes")
                val type = item.getString("type")
                if (id == itemUUID && type == "products"){
                    info.add(ItemInfo("name", attributes.getString("name")))
                    info.add(ItemInfo("sku", attributes.getString("sku")))
                    info.add(ItemInfo("ean", attributes.getString("ean")))
                    info.add(ItemInfo("item_type", attributes.getString("item_type")))
                    info.add(ItemInfo("item_group", attributes.getString("item_group")))
                }
            }
        }
        return info
    }

    /**
     * Reads no included names, and the store id is not used. The task counter is set to 0 only
     * when "data" is present.
     */
    fun placeParser(data: JSONObject, storeUUID: String): PlacesResponse {
        val response = PlacesResponse()
        val placeList = ArrayList<Places>()

        if (data.has("data")) {
            val placesData = data.getJSONArray("data")
            for (i in 0 until placesData.length()) {
                val place = placesData.getJSONObject(i)
                val attributes = place.getJSONObject("attributes")
                val tasks = place.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state = place.getJSONObject("meta").getString("meta_state")
                val placeObj = Places().also {
                    it.total = tasks.getInt("total")
                    it.done = tasks.getInt("done")
                    it.placeUUID = place.getString("id")
                    it.name = attributes.getString("name")
                    it.state = state
                }

                placeList.add(placeObj)
            }
            val meta = data.getJSONObject("meta")
            response.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            response.pages = getPages(meta.getJSONObject("pagination"))
            response.generalTaskCounter = 0
        }
        response.data = placeList
        return response
    }

    /**
     * The pair from TaskDao carries the product model first and the saved task models second. When
     * it is null, the task list and product info come back empty and the product is null.
     */
    fun productParser(jsonObject: JSONObject, storeUUID: String): ProductResponse{

        val taskList = arrayListOf<Task>()
        val pair = taskDao.saveProductAndTasksFromAPIV3(jsonObject, storeUUID)
        pair?.let {
            taskDao.notifyDownloadActivities(it.second)
            it.second.mapTo(taskList) {task ->
                Task().also {
                    it.taskUUID = task.uuid
                    it.name = task.name
                    it.taskModel = task
                    it.state = task.state
                    it.info = parseExternalData(jsonObject, task.uuid)
                    // Tasks of type "task_sku_info" are flagged formless here, but unlike
                    // manualTaskParser they are still passed to notifyDownloadActivities above.
                    it.isFormless = task.type == "task_sku_info"
                    it.activity = task.activity?.uuid ?: ""
                    it.manualTask = false
                }
            }
        }

        // "meta" is required; manual_tasks_info is optional, and without it the counter stays null
        // rather than 0.
        val manualTaskCountV3 = jsonObject.getJSONObject("meta").run {
            if (this.has("manual_tasks_info")) this.getJSONObject("manual_tasks_info").getInt("total")
            else null
        }



        return ProductResponse().also {
            it.data = taskList
            it.productInfo = productToItemInfoArray(
                product = pair?.first
            )
            it.store = includedElementName(jsonObject, storeUUID, "stores")
            it.product = pair?.first
            it.manualTaskCounter = manualTaskCountV3
        }
    }

    /**
     * Mirrors the order of parseProductInfo but reads from the stored product model; a null
     * item_type becomes an empty string, and a null product gives an empty list.
     */
    fun productToItemInfoArray(product: TMProduct?): ArrayList<ItemInfo>{
        val info = arrayListOf<ItemInfo>()
        if (product != null) {
            info.add(ItemInfo("name", product.name))
            info.add(ItemInfo("sku", product.sku ))
            info.add(ItemInfo("ean", product.ean))
            info.add(ItemInfo("item_type", product.item_type ?: ""))
            info.add(ItemInfo("item_group", product.item_group))
        }

        return info
    }

    /**
     * Besides building ShelfStores, it inserts one StoreModel per element through storeDao, so
     * parsing a page also writes those stores as a side effect.
     */
    fun storeParser(data: JSONObject): StoresResponse {
        val response = StoresResponse()
        val storeList = ArrayList<ShelfStores>()

        if (data.has("data")) {
            val storesData = data.getJSONArray("data")
            for (i in 0 until storesData.length()) {
                val store = storesData.getJSONObject(i)
                val attributes = store.getJSONObject("attributes")
                val tasks = store.getJSONObject("meta").getJSONObject("sku")
                    .getJSONObject("tasks")
                val state = store.getJSONObject("meta").getString("meta_state")
                val storesObj = ShelfStores().also {
                    it.total = tasks.getInt("total")
                    it.done = tasks.getInt("done")
                    it.storeUUID = store.getString("id")
                    it.name = attributes.getString("name")
                    // This attribute state is overwritten just below; the shelf store keeps the
                    // meta state.
                    it.state = attributes.getString("state")
                    it.address = attributes.getString("address")
                }
                // The meta state replaces the attribute state on the shelf store
                storesObj.state = state
                storeList.add(storesObj)
                val storeModel = StoreModel().also {
                    it.uuid = store.getString("id")
                    it.name = attributes.getString("name")
                    // The stored StoreModel keeps the attribute state, unlike the shelf store, and
                    // also needs attributes.code.
                    it.state = attributes.getString("state")
                    it.store_code = attributes.getString("code")
                }
                storeDao.insertStore(storeModel)
            }
            val meta = data.getJSONObject("meta")
            // The response totals come from the page-level meta.sku.tasks, not from adding up the
            // counts of each store.
            val metaSkuTasks = meta.getJSONObject("sku").getJSONObject("tasks")

            response.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            response.pages = getPages(meta.getJSONObject("pagination"))
            response.total = metaSkuTasks.getInt("total")
            response.done = metaSkuTasks.getInt("done")
        }

        response.data = storeList
        return response
    }

    /**
     * Same pattern as categoryParser, using the tag id and the same store and place name lookups
     * from "included".
     */
    fun tagParser(
        data: JSONObject,
        storeUUID: String,
        placeUUID: String,
    ): TagsResponse {
        val response = TagsResponse()
        val tagList = ArrayList<Tag>()

        if (data.has("data")) {
            val tagsData = data.getJSONArray("data")
            for (i in 0 until tagsData.length()) {
                val tag = tagsData.getJSONObject(i)
                val attributes = tag.getJSONObject("attributes")
                val tasks = tag.getJSONObject("meta").getJSONObject("sku").getJSONObject("tasks")
                val state = tag.getJSONObject("meta").getString("meta_state")

                val tagObj = Tag().also {
                    it.total = tasks.getInt("total")
                    it.done = tasks.getInt("done")
                    it.tagUUID = tag.getString("id")
                    it.name = attributes.getString("name")
                    it.state = state
                }
                tagList.add(tagObj)
            }

            val meta = data.getJSONObject("meta")
            response.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            response.pages = getPages(meta.getJSONObject("pagination"))
        }
        response.data = tagList
        response.store = includedElementName(data, storeUUID, "stores")
        response.place = includedElementName(data, placeUUID, "places")
        return response
    }

    fun taskParser(
        jsonObject: JSONObject,
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String,
        itemUUID: String,
    ): TasksResponse {

        // Unlike productParser, every returned task is given to notifyDownloadActivities,
        // including info-only ones; these tasks get no formless, activity or manual flags.
        val internalTasks = taskDao.saveTasksFromAPIV3(jsonObject, storeUUID, itemUUID, false)
        taskDao.notifyDownloadActivities(internalTasks)

        val tasks = internalTasks.map { taskModel ->
            Task().also {
            it.taskUUID = taskModel.uuid
            it.name = taskModel.name
            it.taskModel = taskModel
            it.state = taskModel.state
            it.info = parseExternalData(jsonObject, taskModel.uuid)
        } }

        // "meta" is required here even though the task list comes from TaskDao; a response without
        // it throws after the tasks have already been saved.
        val meta = jsonObject.getJSONObject("meta")

        return TasksResponse().also {
            // The cast holds because Kotlin's map builds its result as an ArrayList; swapping map
            // for an operation that returns another list type would make this cast throw.
            it.data = tasks as ArrayList<Task>
            // The product details come from the included "products" element, so they are empty
            // when the item is not in "included", even if tasks were saved.
            it.info = parseProductInfo(jsonObject, itemUUID)
            it.store = includedElementName(jsonObject, storeUUID, "stores")
            it.place = includedElementName(jsonObject, placeUUID, "places")
            it.category = includedElementName(jsonObject, categoryUUID, "categories")
            it.item = includedElementName(jsonObject, itemUUID, "products")
            it.currentPage = meta.getJSONObject("pagination").getInt("current_page")
            it.pages = getPages(meta.getJSONObject("pagination"))
        }
    }

}
