/*
 * Turns JSON:API responses from the task-management endpoints into rows in the user Realm, plus
 * summary figures on the session store. Every save method first parses the response with a
 * resource converter. It then looks up each row by id, creating it when absent and updating it
 * otherwise, all inside one Realm transaction. Except for saveTasks2, the save methods first
 * rewrite each "meta" block into an "additional_info" attribute, so summaries travel with the
 * parsed models. The category opportunities made by saveCategoryAndPlaces are the parents that
 * saveProducts and saveTasks2 attach products and tasks to. The nested helpers store these
 * summaries as text under dotted keys through AdditionalInfoHelper.
 */
package com.evnetra.neofrogmi.helpers.api

import android.app.Application
import com.fasterxml.jackson.databind.util.StdConverter
import com.github.jasminb.jsonapi.ResourceConverter
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ICalendarManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct
import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.ExternalDataMetadata
import com.evnetra.neofrogmi.models.taskmanagement.MetaData
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.models.taskmanagement.SKUMetaData
import com.evnetra.neofrogmi.models.taskmanagement.TMCategory
import com.evnetra.neofrogmi.models.taskmanagement.TMPlace
import com.evnetra.neofrogmi.models.taskmanagement.TMProduct
import com.evnetra.neofrogmi.models.taskmanagement.TMStore
import com.evnetra.neofrogmi.models.taskmanagement.TMTask
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.CaldatoResourceConverter
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Instances keep no state of their own. Each save method opens a Realm from
 * RealmConfigs.realmUserConfig, so that config must be set first or the !! throws.
 */
open class APIV3Persistor(application: Application) {

    companion object {
        /**
         * Shared-preferences key under which saveStores keeps the top-level additional_info text
         * of a stores response.
         */
        const val sharedPreferenceSummaryStoresTotal = "sharedPreferenceSummaryStoresTotal"
    }

    /**
     * Convert summary tasks global api to plain data (attributes)
     */
    private fun convertSummaryToPlainData(json : JSONObject) {
        //Conversion for Global Summaries
        if (json.has("meta")) {
            // The document-level summary becomes a top-level "additional_info" value. Only
            // saveStores reads it back, from there into shared preferences.
            val meta = json.getJSONObject("meta")
            val helper = TaskManagementStoresAdditionalInfoHelper()
            helper.setSummaries(meta)
            json.put("additional_info", helper.additionalInfo)
        }

        // getJSONArray throws if "data" is missing or is not an array, so every caller must pass a
        // collection document.
        val arr = json.getJSONArray("data")
        for (i in 0 until arr.length()) {
            // A resource carrying "meta" must also carry "attributes", or getJSONObject throws
            // before additional_info can be added.
            val obj = arr.getJSONObject(i)
            if (obj.has("meta")) {
                val meta = obj.getJSONObject("meta")
                val helper = TaskManagementStoresAdditionalInfoHelper()
                helper.setSummaries(meta)
                obj.getJSONObject("attributes").put("additional_info", helper.additionalInfo)
            }

            // Relationships meta
            if (obj.has("relationships")) {
                val relationships = obj.getJSONObject("relationships")
                val keys = relationships.keys()
                // Only the first relationship name the iterator yields is processed; an empty
                // "relationships" object makes next() throw.
                val relationshipName = keys.next()
                // JSON:API relationship data is a single identifier for to-one links and an array
                // for to-many links, so both shapes are handled.
                val relationshipObj = relationships.getJSONObject(relationshipName).get("data")
                if (relationshipObj is JSONObject) {
                    convertRelationshipMeta(relationshipObj)
                } else if (relationshipObj is JSONArray) {
                    for (i in 0 until relationshipObj.length()) {
                        convertRelationshipMeta(relationshipObj.getJSONObject(i))
                    }
                }
            }
        }
    }

    /**
     * Gives a relationship identifier an "attributes" object holding only its additional_info. Any
     * attributes it already had are replaced, and identifiers without meta are left alone.
     */
    private fun convertRelationshipMeta(obj: JSONObject) {
        if (obj.has("meta")) {
            val meta = obj.getJSONObject("meta")
            val helper = TaskManagementStoresAdditionalInfoHelper()
            helper.setTaskRelationshipMeta(meta)
            val jsonAttr = JSONObject()
            jsonAttr.put("additional_info", helper.additionalInfo)
            obj.put("attributes", jsonAttr)
        }
    }

    /**
     * Rewrites each opportunity value as a double. Because getDouble also parses numeric strings,
     * a value of 5 or "5" is stored back as 5.0.
     */
    private fun fixOpportunities(json : JSONObject) {
        val arr = json.getJSONArray("data")
        for (i in 0 until arr.length()) {
            val obj = arr.getJSONObject(i)
            val meta = obj.getJSONObject("attributes").getJSONObject("metadata")
            val value = meta.getJSONObject("opportunity").getDouble("value")
            meta.getJSONObject("opportunity").put("value", value)
        }
    }

    /**
     * Builds one CategoryOpportunity per category and place pair in the response for the current
     * store. Rows from earlier responses that are not in this one are deleted. The returned list
     * holds the opportunities in response order.
     */
    fun saveCategoryAndPlaces(json: JSONObject) : OrderedRealmCollection<CategoryOpportunity> {
        convertSummaryToPlainData(json)

        //converter
        val converter = CaldatoResourceConverter(false, TMCategory::class.java, TMPlace::class.java, TMStore::class.java)
        // TMPlace and TMStore are registered so that relationship targets and included resources
        // of those types can be resolved while TMCategory resources are read.
        val categories = converter.readDocumentCollection(json.toString().byteInputStream(), TMCategory::class.java)

        val storesTM = (categories.get() as List<TMCategory>?)
        storesTM?.forEach { category ->
            category.places?.forEach {
                // Relationship entries carry ids only, so place names are copied from the
                // converter's cache of included resources. That cache is keyed by type plus id,
                // for example "places42" for place id 42.
                if (converter.cacheIncludedResources.containsKey("places" + it.id)) {
                    val placeResource = converter.cacheIncludedResources["places" + it.id] as TMPlace
                    it.name = placeResource.name
                }
            }
        }


        // The store summary is read from the first category only, so updateStoreInformation runs
        // at most once per response.
        var metaInfoUpdated = false
        val listIds = mutableListOf<String>()
        val categoryOpportunityList = RealmList<CategoryOpportunity>()
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        realm.executeTransaction {
            storesTM?.forEach { category ->
                if (!metaInfoUpdated) {
                    metaInfoUpdated = true
                    updateStoreInformation(category.store)
                }
                // A category without a places relationship throws here. executeTransaction then
                // cancels, and none of this response is saved.
                category.places!!.forEach { place ->

                    var realmCategory = it.where(CPGCategory::class.java)
                            .equalTo("uuid", category.id).findFirst()

                    // Categories and places are created only when absent; an existing row keeps
                    // its stored name.
                    if (realmCategory == null) {
                        realmCategory = CPGCategory().also {
                            it.uuid = category.id
                            it.name = category.name
                        }
                    }

                    var realmPlace = it.where(CPGPlace::class.java)
                            .equalTo("uuid", place.id).findFirst()

                    if (realmPlace == null) {
                        realmPlace = CPGPlace().also {
                            it.uuid = place.id
                            it.name = place.name
                        }
                    }

                    // Composite key of store, place and category. Store "s1", place "p2" and
                    // category "c3" give "s1_p2_c3", so the same pair under another store gets a
                    // separate row.
                    val id = CurrentSession.instance.storeUuid + "_" + place.id + "_" + category.id
                    // Collects every id seen, so the delete at the end of the transaction keeps
                    // exactly these rows.
                    listIds.add(id)
                    var categoryOpportunity = it.where(CategoryOpportunity::class.java)
                            .equalTo("id", id).findFirst()

                    if (categoryOpportunity == null) {
                        categoryOpportunity = CategoryOpportunity().also {
                            it.id = id
                        }
                    }


                    val additionalInfo = TaskManagementStoresAdditionalInfoHelper()
                    // Missing meta parts default to zero, so all five SKU keys are written and
                    // getSKUData below can parse each of them.
                    val skuTasksTotal = place.meta?.sku?.tasks?.total ?: 0
                    additionalInfo.putSKUTasksTotal(skuTasksTotal)
                    val skuTasksDone = place.meta?.sku?.tasks?.done ?: 0
                    additionalInfo.putSKUTasksDone(skuTasksDone)
                    val skuOpportunityTotal = place.meta?.sku?.opportunity?.total ?: 0.0
                    additionalInfo.putSKUOpportunityTotal(skuOpportunityTotal)
                    val skuOpportunityPending = place.meta?.sku?.opportunity?.pending ?: 0.0
                    additionalInfo.putSKUOpportunityPending(skuOpportunityPending)
                    val skuProductsPending = place.meta?.sku?.products?.pending ?: 0
                    additionalInfo.putSKUProducts(skuProductsPending)


                    // A row found by findFirst is managed, so these field writes inside the
                    // transaction change it directly. A new row reaches the Realm only through
                    // copyToRealmOrUpdate below.
                    categoryOpportunity.also {
                        it.store_uuid = CurrentSession.instance.storeUuid ?: ""
                        it.opportunity = place.opportunity
                        it.category = realmCategory
                        it.place = realmPlace
                        it.additionalInfo = additionalInfo.additionalInfo
                        // This later assignment wins, so the stored opportunity is the SKU
                        // opportunity total. For example, a total of 3.5 is written as "3.5",
                        // parsed back to 3.5 and stored as 3.5f.
                        it.opportunity = additionalInfo.getSKUData().opportunityTotal.toFloat()
                    }

                    // Category and place are upserted before the opportunity that links to them.
                    it.copyToRealmOrUpdate(realmCategory)
                    it.copyToRealmOrUpdate(realmPlace)
                    it.copyToRealmOrUpdate(categoryOpportunity)
                    categoryOpportunityList.add(categoryOpportunity)
                }
            }

            //remove category opportunities that are no longer in the response
            it.where(CategoryOpportunity::class.java)
                    .not().`in`("id", listIds.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
        }


        return categoryOpportunityList
    }

    /**
     * Rebuilds the product opportunities of one category opportunity from a products response.
     * Each product's tasks are merged into TaskModel rows, and the product's opportunity is the
     * sum of its task opportunities.
     */
    fun saveProducts(json: JSONObject, categoryOpportunity: CategoryOpportunity) : RealmList<ProductOpportunity> {
        convertSummaryToPlainData(json)
        var metaInfoUpdated = false
        var metaCategoryInfoUpdate = false

        //converter
        val converter = CaldatoResourceConverter(false, TMProduct::class.java, TMCategory::class.java, TMPlace::class.java, TMTask::class.java)
        // TMTask is registered so that each product's tasks relationship is resolved to TMTask
        // objects.
        val products = converter.readDocumentCollection(json.toString().byteInputStream(), TMProduct::class.java)

        val storesTM = (products.get() as List<TMProduct>?)
        val productOpportunities = RealmList<ProductOpportunity>()
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        realm.executeTransaction {
            //reset due all task should be deleted
            categoryOpportunity.productOpportunities.clear()

            storesTM?.forEach { tmProduct ->
                if (!metaInfoUpdated) {
                    metaInfoUpdated = true
                    updateStoreInformation(tmProduct.store)
                }
                if (!metaCategoryInfoUpdate) {
                    metaCategoryInfoUpdate = true

                }

                var realmProduct = it.where(CPGProduct::class.java)
                        .equalTo("uuid", tmProduct.id).findFirst()

                // Products are created only when absent; an existing CPGProduct keeps its stored
                // name, sku and barcode.
                if (realmProduct == null) {
                    realmProduct = CPGProduct().also {realmProduct ->
                        realmProduct.uuid = tmProduct.id
                        realmProduct.name = tmProduct.name
                        tmProduct.category?.let { category ->
                            realmProduct.category_uuid = category.id
                        }
                        realmProduct.sku = tmProduct.sku
                        realmProduct.barcode = tmProduct.ean
                    }
                }

                // The key adds the product id to the category opportunity id: "s1_p2_c3" and
                // product "d9" give "s1_p2_c3_d9".
                val id = categoryOpportunity.id + "_" + tmProduct.id
                var productOpportunity = it.where(ProductOpportunity::class.java)
                        .equalTo("id", id).findFirst()

                if (productOpportunity == null) {
                    productOpportunity =  ProductOpportunity().also { prd ->
                        prd.id = id
                    }
                }


                // Becomes true when any task of this product is done locally but undone on the
                // server.
                var processing = false
                val tmTasks = tmProduct.tasks
                if (tmTasks != null) {
                    var totalOpportunity = 0.0f
                    val tasks = mutableListOf<TaskModel>()
                    tmTasks.forEach { task ->

                        var uncompleteTasksChanged = false
                        var activity = it.where(ActivityTreeModel::class.java)
                                .equalTo("id", task.activity!!.uuid).findFirst()
                        var isNewActivity = false
                        if (activity == null) {
                            // An unknown activity is taken from the parsed task, with its id set
                            // from its uuid, a fixed "task_sku" type and an empty name.
                            activity = task.activity
                            activity?.id = activity?.uuid
                            activity?.activity_type = "task_sku"
                            activity?.name = ""
                            isNewActivity = true
                        }

                        var realmTask = it.where(TaskModel::class.java)
                                .equalTo("uuid", task.id).findFirst()
                        var isNewTaskModel = false
                        if (realmTask == null) {
                            realmTask = TaskModel().also{ tm->
                                tm.uuid = task.id
                            }
                            isNewTaskModel = true
                        }

                        realmTask!!.also {
                            it.store_uuid = CurrentSession.instance.storeUuid ?: ""
                            it.title = task.name
                            it.type = "task_sku"
                            it.opportunity = task.opportunity
                            // The local state only moves forward to "done". A task done locally
                            // but undone on the server keeps "done" and marks the product as
                            // processing.
                            uncompleteTasksChanged = uncompleteTasksChanged || (it.state == "done" && task.state == "undone")
                            if (task.state == "done") {
                                it.state = task.state
                            }
                            it.read_only = task.read_only
                            it.activity = activity
                        }

                        tasks.add(realmTask) //update task list reference
                        // Only new objects need copying. Tasks and activities found by query are
                        // already managed, so the edits above are persisted in place.
                        if (isNewTaskModel)
                            it.copyToRealmOrUpdate(realmTask)
                        if (isNewActivity)
                            it.copyToRealmOrUpdate(activity!!)

                        processing = processing || uncompleteTasksChanged
                        // Sums task opportunities in Float: tasks of 2.5 and 1.0 give 3.5 for this
                        // product.
                        totalOpportunity += task.opportunity
                    }

                    // The task list is replaced by this response's tasks. Product and place are
                    // set only when still empty, so existing links are kept.
                    productOpportunity!!.also {
                        it.tasks.clear()
                        it.tasks.addAll(tasks)
                        it.opportunity = totalOpportunity

                        if (it.product == null)
                            it.product = realmProduct
                        if (it.place == null)
                            it.place = categoryOpportunity.place
                    }
                }
                // When the product has no tasks relationship, the previous tasks and opportunity
                // stay as they were and processing is false.
                productOpportunity!!.isProcessing = processing

                it.insertOrUpdate(productOpportunity)
                productOpportunities.add(productOpportunity)
                //check if product exists already
                if (categoryOpportunity.productOpportunities.asSequence().find {
                            it.id == productOpportunity.id
                        } == null) {
                    categoryOpportunity.productOpportunities.add(productOpportunity)
                    it.copyToRealmOrUpdate(categoryOpportunity)
                }
            }
        }

        return productOpportunities
    }

    /**
     * Stores the response's stores in the Realm and keeps the document-level summary text in
     * shared preferences. It returns the results of copyToRealmOrUpdate.
     */
    fun saveStores(json: JSONObject) : List<StoreModel> {
        convertSummaryToPlainData(json)

        //converter
        val converter = ResourceConverter(StoreModel::class.java)
        val stores = mutableListOf<StoreModel>()
        val document = converter.readDocumentCollection(json.toString().byteInputStream(), StoreModel::class.java)

        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        realm.executeTransaction {
            (document.get() as List<StoreModel>?)?.forEach {
                stores.add(realm.copyToRealmOrUpdate(it))
            }
        }
        // The Realm is closed after the transaction, but the returned stores came from
        // copyToRealmOrUpdate and are read through a Realm instance.
        realm.close()

        // additional_info exists only when the response had a top-level "meta", which
        // convertSummaryToPlainData turned into this value.
        if (json.has("additional_info")) {
            SharedPreferencesHelper.saveSharedPreferenceValue(APIV3Persistor.sharedPreferenceSummaryStoresTotal, json.getString("additional_info"))
        }

        return stores
    }

    /**
     * Merges a tasks response into TaskModel and ActivityTreeModel rows and returns the tasks in
     * response order. A non-null categoryOpportunity gets its summary refreshed from the first
     * task's place; productOpportunity is not read here.
     */
    fun saveTasks2(json: JSONObject, categoryOpportunity: CategoryOpportunity? = null, productOpportunity: ProductOpportunity? = null) : List<TaskModel> {
        //converter
        var updatedCategoryInfo = false
        val converter = CaldatoResourceConverter(true, TMTask::class.java, TMStore::class.java, TMPlace::class.java, ActivityTreeModel::class.java)
        // Logs the whole response body.
        NeoCaldatoApplication.logInfo("json: %s",json)
        val tasksResult = converter.readDocumentCollection(json.toString().byteInputStream(), TMTask::class.java)

        val storesTM = (tasksResult.get() as List<TMTask>?)
        val taskModelList = mutableListOf<TaskModel>()
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        realm.executeTransaction {
            storesTM?.forEach {
                if (categoryOpportunity != null) {
                    // Only the first task's place meta is used for the summary, and that task must
                    // have a place with meta, or the !! throws.
                    if (!updatedCategoryInfo) {
                        updatedCategoryInfo = true
                        updateCategoryOpportunityInformation(it.place!!.meta!!.sku, categoryOpportunity)
                    }
                }

                var taskModel : TaskModel? = null
                taskModel = realm.where(TaskModel::class.java)
                        .equalTo("uuid", it.id).findFirst()

                var activity = realm.where(ActivityTreeModel::class.java)
                        .equalTo("id", it.activity!!.uuid).findFirst()
                if (activity == null) {
                    // createObject with the uuid as primary key adds a managed activity at once,
                    // so the field writes below are persisted without a copy call.
                    activity = realm.createObject(ActivityTreeModel::class.java, it.activity!!.uuid)
                }
                activity?.also {act ->
                    act.uuid = it.activity!!.uuid
                    act.activity_type = it.activity!!.activity_type
                    act.company_uuid = CurrentSession.instance.companyUuid
                    act.user_uuid = CurrentSession.instance.userUuid

                }

                if (taskModel == null) {
                    // store_uuid and activity are set only when the task is created; an existing
                    // task keeps its stored store and activity.
                    taskModel = TaskModel(it.id)
                    taskModel!!.store_uuid = CurrentSession.instance.storeUuid ?: ""
                    taskModel!!.activity = activity
                }

                taskModel!!.also { task ->
                    task.server_state = it.state
                    // The server state is always kept in server_state, but the local state changes
                    // only from "undone" to "done". A local "done" is never reverted by the
                    // server.
                    if (task.state == "undone" && task.server_state == "done") {
                        task.state = task.server_state
                    }
                    task.type = activity!!.activity_type
                    task.name = it.name
                    task.instructions = it.instructions
                    // external_data is rewritten only when the server sends it; otherwise the
                    // stored value is kept. A null field is left out of its JSON object, because
                    // JSONObject.put with a null value removes the key.
                    if (it.metadata != null && it.metadata!!.external_data != null) {
                        val jsonArr = JSONArray()
                        it.metadata!!.external_data!!.forEach { extData ->
                            val json = JSONObject()
                            json.put("icon", extData.icon)
                            json.put("main_text", extData.main_text)
                            json.put("second_text", extData.second_text)
                            jsonArr.put(json)
                        }
                        task.external_data = jsonArr.toString()
                    }

                    val calendarHelper = ICalendarManager()
                    // Start and end dates come from the single event parsed from the schedule's
                    // iCal text; a task without schedules throws here.
                    calendarHelper.setCalendarFromString(it.schedules!!.ical)
                    task.start_at = calendarHelper.vEvent.startDate.date
                    task.end_at = calendarHelper.vEvent.endDate.date

                    task.opportunity = it.opportunity
                    task.read_only = it.read_only

                    // The execution date is copied only for tasks the server reports as done.
                    if (it.state == "done") {
                        task.execution_date = it.execution_date
                    }

                    // insertOrUpdate handles both cases: a new unmanaged task is inserted, and a
                    // managed one is written again.
                    realm.insertOrUpdate(task)
                }

                //add task to list
                taskModelList.add(taskModel!!)
            }
        }

        return taskModelList
    }

    /** UTILS **/

    fun updateCategoryOpportunityInformation(meta: SKUMetaData?, categoryOpportunity: CategoryOpportunity) {
        // Replaces the category's additionalInfo with a fresh set of SKU keys taken only from the
        // parts present in meta. A null meta leaves it holding nothing from this helper.
        val additionalInfo = TaskManagementStoresAdditionalInfoHelper()
        additionalInfo.setPlaceMetadata(meta)
        NeoCaldatoApplication.logInfo("Update category/place metadata: " + additionalInfo.additionalInfo)
        categoryOpportunity.additionalInfo = additionalInfo.additionalInfo
    }

    /**
     * Writes the store summary onto the session's current store object only; nothing is saved to
     * the Realm here. A null store, or no current session store, leaves everything unchanged.
     */
    fun updateStoreInformation(store: TMStore?) {
        if (store != null) {
            val storeModel = CurrentSession.instance.store

            if (storeModel != null) {

                val additionalInfo = TaskManagementStoresAdditionalInfoHelper()
                additionalInfo.setMetadata(store.meta)
                NeoCaldatoApplication.logInfo("Update store metadata: " + additionalInfo.additionalInfo)
                storeModel.additionalInfo = additionalInfo.additionalInfo
            }
        }
    }

    /**
     * Keeps task-management summaries as text values under dotted keys in AdditionalInfoHelper's
     * table. The put methods store numbers with toString, and the get methods parse them back.
     */
    class TaskManagementStoresAdditionalInfoHelper(additionalData: String = "") : AdditionalInfoHelper(additionalData) {
        private val keySkuTasksTotal : String = "task_management.sku.tasks.total"
        private val keySkuTasksDone : String = "task_management.sku.tasks.done"
        private val keySkuOpportunityTotal : String = "task_management.sku.opportunity.total"
        private val keySkuOpportunityPend : String = "task_management.sku.opportunity.pending"
        private val keySkuProductsPending : String = "task_management.sku.products.pending"
        private val keyGeneralTasksTotal : String = "task_management.general.tasks.total"
        private val keyGeneralTasksDone : String = "task_management.general.tasks.done"
        private val keyGeneralOpportunityTotal : String = "task_management.general.opportunity.total"
        private val keyGeneralOpportunityPend : String = "task_management.general.opportunity.pending"

        /**
         * True once any key has been stored, whether a general or an SKU figure.
         */
        fun hasSummaryData() : Boolean {
            return this.hashTable.size > 0
        }

        data class GeneralData(val tasksTotal : Int, val tasksDone : Int, val opportunityTotal : Double, val opportunityPending : Double)
        data class SkuData(val tasksTotal : Int, val tasksDone : Int, val opportunityTotal : Double, val opportunityPending : Double, val productsPending : Int)

        fun putGeneralOpportunityPending(value: Double) {
            this.putKeyValue(keyGeneralOpportunityPend, value.toString())
        }

        fun putGeneralOpportunityTotal(value: Double) {
            this.putKeyValue(keyGeneralOpportunityTotal, value.toString())
        }

        fun putGeneralTasksDone(value: Int) {
            this.putKeyValue(keyGeneralTasksDone, value.toString())
        }

        fun putGeneralTasksTotal(value: Int) {
            this.putKeyValue(keyGeneralTasksTotal, value.toString())
        }

        fun putSKUOpportunityPending(value: Double) {
            this.putKeyValue(keySkuOpportunityPend, value.toString())
        }

        fun putSKUOpportunityTotal(value: Double) {
            this.putKeyValue(keySkuOpportunityTotal, value.toString())
        }

        fun putSKUProducts(value: Int) {
            this.putKeyValue(keySkuProductsPending, value.toString())
        }

        fun putSKUTasksDone(value: Int) {
            this.putKeyValue(keySkuTasksDone, value.toString())
        }

        fun putSKUTasksTotal(value: Int) {
            this.putKeyValue(keySkuTasksTotal, value.toString())
        }

        /**
         * The JvmName annotations keep these property getters from taking JVM names such as
         * getGeneralData, which the functions below already use.
         */
        val skuData: SkuData @JvmName("skuDataValue") get() = getSKUData()
        val generalData: GeneralData @JvmName("generalDataValue") get() = getGeneralData()

        /**
         * Parses all five SKU keys, so it needs each of them to hold numeric text.
         * saveCategoryAndPlaces makes sure of this by writing all five before calling it.
         */
        fun getSKUData() : SkuData {
            return SkuData(this.getValueFromKey(keySkuTasksTotal).toInt(),
                    this.getValueFromKey(keySkuTasksDone).toInt(),
                    this.getValueFromKey(keySkuOpportunityTotal).toDouble(),
                    this.getValueFromKey(keySkuOpportunityPend).toDouble(),
                    this.getValueFromKey(keySkuProductsPending).toInt())
        }

        /**
         * Parses all four general keys; callers must have written each of them, as setSummaries
         * does when "general" is present.
         */
        fun getGeneralData() : GeneralData {
            return GeneralData(this.getValueFromKey(keyGeneralTasksTotal).toInt(),
                    this.getValueFromKey(keyGeneralTasksDone).toInt(),
                    this.getValueFromKey(keyGeneralOpportunityTotal).toDouble(),
                    this.getValueFromKey(keyGeneralOpportunityPend).toDouble())
        }

        /**
         * General task and opportunity figures are written only for the parts that are present.
         * The SKU part is then always handed on, and setPlaceMetadata ignores a null.
         */
        fun setMetadata(meta: MetaData?) {
            if (meta != null) {
                if (meta.general != null) {
                    if (meta.general!!.tasks != null) {
                        this.putGeneralTasksDone(meta.general!!.tasks!!.done)
                        this.putGeneralTasksTotal(meta.general!!.tasks!!.total)
                    }

                    if (meta.general!!.opportunity != null) {
                        this.putGeneralOpportunityPending(meta.general!!.opportunity!!.pending)
                        this.putGeneralOpportunityTotal(meta.general!!.opportunity!!.total)
                    }
                }
            }

            setPlaceMetadata(meta?.sku)
        }

        /**
         * Writes only the SKU groups present in meta, so any group that is absent leaves its keys
         * as they were.
         */
        fun setPlaceMetadata(meta: SKUMetaData?) {
            if (meta != null) {
                if (meta.tasks != null) {
                    this.putSKUTasksDone(meta.tasks!!.done)
                    this.putSKUTasksTotal(meta.tasks!!.total)
                }

                if (meta.opportunity != null) {
                    this.putSKUOpportunityTotal(meta.opportunity!!.total)
                    this.putSKUOpportunityPending(meta.opportunity!!.pending)
                }

                if (meta.products != null) {
                    this.putSKUProducts(meta.products!!.pending)
                }
            }
        }

        /**
         * When "sku" or "general" is present, every nested object and number read here must exist
         * too, or getJSONObject and getInt throw.
         */
        fun setSummaries(json: JSONObject) {

            // SKU Summaries
            if (json.has("sku")) {
                val sku = json.getJSONObject("sku")
                this.putSKUTasksTotal(sku.getJSONObject("tasks").getInt("total"))
                this.putSKUTasksDone(sku.getJSONObject("tasks").getInt("done"))
                this.putSKUOpportunityTotal(sku.getJSONObject("opportunity").getDouble("total"))
                this.putSKUOpportunityPending(sku.getJSONObject("opportunity").getDouble("pending"))
                this.putSKUProducts(sku.getJSONObject("products").getInt("pending"))
            }

            if (json.has("general")) {
                val general = json.getJSONObject("general")
                putGeneralTasksTotal(general.getJSONObject("tasks").getInt("total"))
                putGeneralTasksDone(general.getJSONObject("tasks").getInt("done"))
                putGeneralOpportunityTotal(general.getJSONObject("opportunity").getDouble("total"))
                putGeneralOpportunityPending(general.getJSONObject("opportunity").getDouble("pending"))
            }
        }

        /**
         * Missing counts default to zero. For example, {"tasks":{"total":4},"opportunity":12.5}
         * stores a total of 4, done 0 and an opportunity total of 12.5. A "tasks" value that is
         * not an object still throws.
         */
        fun setTaskRelationshipMeta(meta: JSONObject) {
            if (meta.has("tasks")) {
                this.putSKUTasksTotal(meta.getJSONObject("tasks").optInt("total", 0))
                this.putSKUTasksDone(meta.getJSONObject("tasks").optInt("done", 0))
            }
            this.putSKUOpportunityTotal(meta.optDouble("opportunity", 0.0))
        }
    }

    /**
     * Keeps four ticket text fields under "ticket_manager.data" keys; values are stored and
     * returned unchanged, with no parsing.
     */
    class TicketManagerAdditionalInfoHelper(additionalData: String = "") : AdditionalInfoHelper(additionalData) {
        private val keyDate : String = "ticket_manager.data.date"
        private val keyUserName : String = "ticket_manager.data.user_name"
        private val keyComments : String = "ticket_manager.data.comments"
        private val keyPictures : String = "ticket_manager.data.pictures"

        fun getDate() : String {
            return this.getValueFromKey(keyDate)
        }
        fun setDate(date: String) {
            this.putKeyValue(keyDate, date)
        }

        fun getUsername() : String {
            return this.getValueFromKey(keyUserName)
        }
        fun setUsername(username: String) {
            this.putKeyValue(keyUserName, username)
        }

        fun getComments() : String {
            return this.getValueFromKey(keyComments)
        }
        fun setComments(comments: String) {
            this.putKeyValue(keyComments, comments)
        }

        fun getPictures() : String {
            return this.getValueFromKey(keyPictures)
        }
        fun setPictures(pictures: String) {
            this.putKeyValue(keyPictures, pictures)
        }
    }

    /**
     * Jackson converter that turns ExternalDataMetadata into a JSON array string. Each item object
     * has the same icon, main_text and second_text shape that saveTasks2 writes into
     * external_data.
     */
    class TaskExternaldataDeserializer : StdConverter<ExternalDataMetadata, String>() {

        /**
         * A null value or an empty item list yields "[]".
         */
        override fun convert(value: ExternalDataMetadata?): String {
            val json = JSONArray()
            // Each item becomes one object; a null field is left out because JSONObject.put with a
            // null value removes the key.
            value?.items?.forEach {
                val item = JSONObject()
                item.put("icon", it.icon)
                item.put("main_text", it.main_text)
                item.put("second_text", it.second_text)
                json.put(item)
            }

            return json.toString()
        }
    }
}
