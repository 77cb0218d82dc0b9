/*
 * Turns locally stored CPG availability records into a per-store execution tree, and fills the
 * Realm tables those records refer to from paged server endpoints. CPGServerRequests fetches
 * availabilities, places or categories, and products one page at a time. It stores each page in
 * Realm, then requests the next page until the server's current_page equals num_pages, reporting
 * progress through OnCPGDownloadComplete. createExecutionFromCPGAvailabilities selects the
 * availabilities for an activity and the store's clusters, clones the activity's screens, and
 * groups the records by place and category into a places page. Each category node under that page
 * holds cloned questions and one cloned product page per product. All of this runs in one Realm
 * write that is cancelled, returning null, when any referenced place, category or product is
 * missing locally.
 */
package com.evnetra.neofrogmi.helpers.cpg

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.android.volley.Request
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.ScreenModel.Companion.ADDITIONAL_INFO_CPG_AVAILABILITY
import com.evnetra.neofrogmi.models.ScreenModel.Companion.ADDITIONAL_INFO_CPG_AVAILABILITY_UUID
import com.evnetra.neofrogmi.models.ScreenModel.Companion.ADDITIONAL_INFO_CPG_GROUP_ID
import com.evnetra.neofrogmi.models.ScreenModel.Companion.ADDITIONAL_INFO_CPG_GROUP_NAME
import com.evnetra.neofrogmi.models.ScreenModel.Companion.ADDITIONAL_INFO_CPG_PRODUCT_BARCODE
import com.evnetra.neofrogmi.models.ScreenModel.Companion.ADDITIONAL_INFO_CPG_PRODUCT_SKU
import com.evnetra.neofrogmi.models.ScreenModel.Companion.CPG_AVAILABILITY_AVAILABLE
import com.evnetra.neofrogmi.models.ScreenModel.Companion.TYPE_CPG_CATEGORY_PLACES_PAGE
import com.evnetra.neofrogmi.models.ScreenModel.Companion.TYPE_CPG_CATEGORY_SCREEN
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.cpg.CPGAvailability
import com.evnetra.neofrogmi.models.others.cpg.CPGCategory
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Hashtable

/**
 * Every query and created object goes through mRealm. createExecutionFromCPGAvailabilities opens
 * the write that addNodes and its helpers need for createObject and cloning.
 */
class CPGManager(val mRealm: Realm) {

    /**
     * Built on the same Realm, so pages and questions it clones land in the same transaction as
     * the nodes created here.
     */
    private val mActivityTreeManager = ActivityTreeManager(mRealm)

    private fun addCategoryPlaceNode(categoryPlacesNode: ScreenModel, placeCategory: PlaceCategory, sourceCategoryScreen: ScreenModel?) : ScreenModel {
        // A category node matches only if its additional_info contains "<GROUP_ID
        // key>:<placeUuid>". A node created below gets that text only when addNodes writes
        // additional_info after this returns, so it becomes findable by later lookups only after
        // that.
        var categoryNode = categoryPlacesNode.nodes!!
                .where()
                .equalTo("type", TYPE_CPG_CATEGORY_SCREEN)
                .contains("additional_info", String.format("%s:%s", ADDITIONAL_INFO_CPG_GROUP_ID, placeCategory.placeUuid))
                .equalTo("uuid", placeCategory.categoryUuid)
                .findFirst()
        if (categoryNode == null) {
            categoryNode = mRealm.createObject(ScreenModel::class.java)!!
            categoryNode.title = placeCategory.categoryName
            categoryNode.type = TYPE_CPG_CATEGORY_SCREEN
            categoryNode.uuid = placeCategory.categoryUuid
            categoryNode.execution_uuid = categoryPlacesNode.execution_uuid

            // Only keys that came from a category-type availability have available set to true. A
            // place/category pair seen only through product availabilities gets a node with no
            // questions.
            if (placeCategory.available && sourceCategoryScreen != null) {
                // The filter is set on the shared manager before cloneQuestions runs, and
                // filterQuestionsByCategoryUuid then trims the cloned list for the same category
                // uuid.
                mActivityTreeManager.setAlternativeFilter(placeCategory.categoryUuid)
                val questionList = mActivityTreeManager
                        .cloneQuestions(mRealm, sourceCategoryScreen.questions!!, categoryNode)
                val questionListFiltered = filterQuestionsByCategoryUuid(questionList, placeCategory.categoryUuid)
                categoryNode.questions!!.addAll(questionListFiltered)
            }
        }
        // The node is appended whether it was found or newly created, and the caller receives it
        // to fill its additional_info and product children.
        categoryPlacesNode.nodes!!.add(categoryNode)
        return categoryNode
    }

    /**
     * Returns false at the first availability whose place, category or product is absent from
     * Realm. Nodes already created stay inside the open transaction, which the caller then
     * cancels.
     */
    private fun addNodes(execution: ActivityTreeModel, cpgAvailabilities : RealmResults<CPGAvailability>)  : Boolean{
        val cpgCategories = cpgAvailabilities.where()
                .equalTo("entity_type", CPGAvailability.ITEM_TYPE_CATEGORY)
                .findAll()
        val cpgProducts = cpgAvailabilities.where()
                .equalTo("entity_type", CPGAvailability.ITEM_TYPE_PRODUCT)
                .findAll()
        // Keys compare by place uuid and category uuid only. Hashtable iterates in hash-bucket
        // order, not insertion order, so category nodes are not added in record order.
        val categoryMap = Hashtable<PlaceCategory, ArrayList<NodeAvailability>>()

        // Insert categories
        for (cpgAvailability in cpgCategories) {
            // For category-type records, entity_uuid is the category uuid, and the place comes
            // from place_uuid.
            val category = getCategoryByUuid(cpgAvailability.entity_uuid)
            val place = mRealm.where(CPGPlace::class.java).equalTo("uuid", cpgAvailability.place_uuid).findFirst()
            if (place == null || category == null) {
                return false
            } else {
                val placeCategory = PlaceCategory(
                    place.uuid, place.name,
                    category.uuid!!, category.name!!,
                    cpgAvailability.uuid, true)
                // When two category records share place and category, the first one's
                // availabilityUuid is kept and the later one is ignored.
                if (!categoryMap.containsKey(placeCategory)) {
                    categoryMap[placeCategory] = ArrayList()
                }
            }
        }

        // Insert products
        for (cpgProduct in cpgProducts) {
            // For product-type records, entity_uuid is the product uuid, and the category is taken
            // from the product's own category_uuid, not from the record.
            val product = mRealm.where(CPGProduct::class.java).equalTo("uuid", cpgProduct.entity_uuid).findFirst()
            if (product == null) {
                return false
            } else {
                val place = mRealm.where(CPGPlace::class.java).equalTo("uuid", cpgProduct.place_uuid).findFirst()
                val category = mRealm.where(CPGCategory::class.java).equalTo("uuid", product.category_uuid).findFirst()
                if (place == null || category == null) {
                    return false
                } else {
                    // This key carries an empty availability uuid and available=false. If a
                    // category record for the same place and category came first, that existing
                    // key stays in the map, so questions are still cloned for the pair.
                    val placeCategory = PlaceCategory(
                        cpgProduct.place_uuid, place.name,
                        category.uuid!!, category.name!!,
                        "", false)
                    if (!categoryMap.containsKey(placeCategory)) {
                        categoryMap[placeCategory] = ArrayList()
                    }
                    // NodeAvailability.uuid gets the product uuid and availabilityUuid gets the
                    // availability record's own uuid; addProductNodes reads both.
                    categoryMap[placeCategory]?.add(
                        NodeAvailability(cpgProduct.entity_uuid, cpgProduct.uuid)
                    )
                }
            }
        }

        // Adding category nodes
        val cpgActivityHelper = CPGActivityHelper(execution)
        // Reuses the places page the helper reports for this execution. Otherwise a new page is
        // created whose title and type are both the places-page constant.
        var categoryPlacesNode = cpgActivityHelper.categoryPlacesNode

        if (categoryPlacesNode == null) {
            categoryPlacesNode = mRealm.createObject(ScreenModel::class.java)!!
            categoryPlacesNode.execution_uuid = execution.execution_uuid
            categoryPlacesNode.title = TYPE_CPG_CATEGORY_PLACES_PAGE
            categoryPlacesNode.type = TYPE_CPG_CATEGORY_PLACES_PAGE
        }

        // Creating the category-place agreement
        for (listEntry in categoryMap.entries) {
            val placeCategory = listEntry.key
            // Question and product templates come from the helper's categorySource and
            // productSource; either may be null, which skips questions or product pages
            // respectively.
            val categoryNode = addCategoryPlaceNode(categoryPlacesNode, placeCategory, cpgActivityHelper.categorySource)

            // Updating category place node's additional information
            val additionalInfo = AdditionalInfoHelper()
            // A fresh helper is used, so the node's additional_info is fully replaced.
            // Availability is always marked available, and the availability uuid is empty for
            // pairs known only from product records.
            additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_GROUP_NAME, placeCategory.placeName)
            additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_GROUP_ID, placeCategory.placeUuid)
            additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_AVAILABILITY, CPG_AVAILABILITY_AVAILABLE)
            additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_AVAILABILITY_UUID, placeCategory.availabilityUuid)
            categoryNode.additional_info = additionalInfo.additionalInfo

            // Adding Product nodes
            val listProducts = listEntry.value
            // listProducts is empty for categories that had no product records, in which case no
            // product pages are added.
            addProductNodes(categoryNode, listProducts, cpgActivityHelper.productSource)
        }
        // The places page becomes a screen of the execution; getAllAvailableCategories and
        // getAllAvailableProducts read execution.screens.first() to find category and product
        // uuids.
        execution.screens.add(categoryPlacesNode)
        return true
    }

    /**
     * Does nothing without a product template. product!! relies on addNodes having already checked
     * that every product uuid exists in the same open transaction.
     */
    private fun addProductNodes(categoryNode: ScreenModel, productsAvailabilities : List<NodeAvailability>?, productSourceScreen: ScreenModel?) {
        if (productSourceScreen == null) return
        if (productsAvailabilities != null) {
            for (cpgAvailability in productsAvailabilities) {
                val product = getProduct(cpgAvailability.uuid)
                // The helper is constructed from the category node. Its result, with barcode, SKU,
                // the literal "available" and the product's availability uuid added, is assigned
                // to the new product page, not to the category.
                val additionalInfo = AdditionalInfoHelper(categoryNode)
                additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_PRODUCT_BARCODE, product!!.barcode)
                additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_PRODUCT_SKU, product.sku)
                additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_AVAILABILITY, "available")
                additionalInfo.putKeyValue(ADDITIONAL_INFO_CPG_AVAILABILITY_UUID, cpgAvailability.availabilityUuid)

                val productNode = mActivityTreeManager
                        .clonePage(mRealm, productSourceScreen, false, categoryNode.execution_uuid!!)
                // The cloned template's uuid and title are overwritten with the product's, which
                // is what getAllAvailableProducts later collects.
                productNode.uuid = product.uuid
                productNode.title = product.name
                productNode.additional_info = additionalInfo.additionalInfo
                categoryNode.nodes!!.add(productNode)
            }
        }
    }

    /**
     * Pairs a product uuid with the uuid of the availability record that made it available.
     */
    inner class NodeAvailability(
            var uuid : String,
            var availabilityUuid : String
    )

    /**
     * Identity is the place uuid plus the category uuid; names, availability uuid and the
     * available flag are data carried with the first key stored in addNodes' map.
     */
    inner class PlaceCategory(
            var placeUuid : String,
            var placeName : String,
            var categoryUuid : String,
            var categoryName : String,
            var availabilityUuid : String,
            var available : Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is PlaceCategory) {
                val placeCategory = other
                return placeCategory.placeUuid == this.placeUuid
                        && placeCategory.categoryUuid == this.categoryUuid
            }
            return false
        }

        override fun hashCode(): Int {
            // Equal pairs give equal concatenations, for example "p1" and "c1" both hash "p1c1",
            // so the hash agrees with equals. A concatenation such as ("p","1c1") hashes the same,
            // but equals still tells it apart.
            return String.format("%s%s", this.placeUuid, this.categoryUuid).hashCode()
        }
    }

    /**
     * Callbacks for the paged downloads: progress after each stored page, completion with the
     * server's reported total, and failure when any page request fails.
     */
    interface OnCPGDownloadComplete {
        fun onProgressByPage(currentPage: Int, totalPages: Int)
        fun onCompleteDownload(count: Int)
        fun onFailedDownload()
    }

    /**
     * Questions not marked shared are always kept. Shared ones are kept only if they have an
     * alternative for the given category uuid; for example, shared questions with no alternative
     * for "c1" are dropped from the "c1" node.
     */
    private fun filterQuestionsByCategoryUuid(questions : ArrayList<QuestionModel>, categoryUuid : String) : ArrayList<QuestionModel>{
        val result = ArrayList<QuestionModel>()
        for (question in questions) {
            if (question.isShare) {
                if (question.hasAlternativeToShow(categoryUuid)) result.add(question)
            } else {
                result.add(question)
            }
        }
        return result
    }

    private fun getCategoryByUuid(categoryUuid : String) : CPGCategory? {
        return mRealm.where(CPGCategory::class.java)
                .equalTo("uuid", categoryUuid).findFirst()
    }

    /**
     * Runs in its own transaction and deletes every availability record, whatever activity or
     * cluster it belongs to.
     */
    private fun removeOldAvailabilities() {
        mRealm.executeTransaction { realm ->
            // Removing availabilities
            val availabilities = realm.where(CPGAvailability::class.java).findAll()
            availabilities.deleteAllFromRealm()
        }
    }

    companion object {

        /**
         * Values passed to downloadPlaceCategories as entityType to choose which table a
         * cluster_data page is written to.
         */
        val PLACE_ENTITY_TYPE = "PLACE"
        val CATEGORY_ENTITY_TYPE = "CATEGORY"

        // SCAN BARCODE BUNDLE
        val BUNDLE_CPG_SEARCH_FOR_PRODUCT = "BUNDLE_CPG_SEARCH_FOR_PRODUCT"

        /**
         * The bundle only carries a true BUNDLE_CPG_SEARCH_FOR_PRODUCT flag for the screen that
         * receives it.
         */
        fun createScanBarcodeBundle() : Bundle {
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_CPG_SEARCH_FOR_PRODUCT, true)
            return bundle
        }
    }

    fun createExecutionFromCPGAvailabilities(period: ActivityPeriod, store: StoreModel) : ActivityTreeModel? {
        // Stays null when no availability matches or when node building fails.
        var execution : ActivityTreeModel? = null

        // Creating the execution - filtering available entities
        val activityTree = period.activity_tree
        // store.cluster_uuids!! throws if the store has no cluster list.
        val availabilities = getAllAvailabilities(activityTree.uuid, store.cluster_uuids!!)

        if (availabilities != null && availabilities.size > 0) {
            // Getting a copy of our list since we are going to modify the original model
            val cpgAvailabilities = availabilities.where().findAll()

            // Setup a transaction for creating a local copy of the current execution
            NeoCaldatoApplication.logInfo("INICIO DE TRANSACCION")
            // Header creation, page cloning and node building share this one write. Commit happens
            // only when addNodes succeeds; cancelling discards the header and every clone made so
            // far.
            mRealm.beginTransaction()
            execution = mActivityTreeManager.createExecutionHeader(period.activity_tree, store, period)
            execution!!.source_screens.addAll(
                    mActivityTreeManager.clonePages(
                            mRealm, activityTree.screens, execution.execution_uuid, "none", "none"))
            if (addNodes(execution, cpgAvailabilities!!)) {
                mRealm.commitTransaction()
                NeoCaldatoApplication.logInfo("FIN DE TRANSACCION")
            } else {
                mRealm.cancelTransaction()
                execution = null
            }
        }
        return execution
    }

    /**
     * Returns every stored availability without filtering by activity or cluster.
     */
    fun getAllAvailabilities() : RealmResults<CPGAvailability> {
        return mRealm.where(CPGAvailability::class.java).findAll()
    }

    fun getAllAvailableCategories(executionTree: ActivityTreeModel): RealmResults<CPGCategory>? {
        // Requires at least one screen: first() throws on an empty list, and nodes!! throws when
        // that screen has no node list.
        val categoriesScreen = executionTree.screens.first()
        val nodes = categoriesScreen?.nodes
        var categoriesUuids = ArrayList<String?>()
        for (screen in nodes!!) {
            categoriesUuids.add(screen.uuid)
        }
        // A category placed in several places appears once, because the query matches uuids
        // against the collected list.
        return mRealm.where(CPGCategory::class.java)
                .`in`("uuid", categoriesUuids.toTypedArray()).findAll()
    }

    /**
     * Walks two levels below the first screen: category nodes, then their product pages. Product
     * page uuids are product uuids, as set in addProductNodes.
     */
    fun getAllAvailableProducts(executionTree: ActivityTreeModel): RealmResults<CPGProduct>? {
        val productUuidsList = ArrayList<String>()
        val categoriesScreen = executionTree.screens.first()
        categoriesScreen?.nodes?.let {
            for (categoryScreen in it) {
                categoryScreen.nodes?.let { productsScreens ->
                    val uuidList = ArrayList<String>()
                    for (productScreen in productsScreens) {
                        uuidList.add(productScreen.uuid!!)
                    }
                    productUuidsList.addAll(uuidList)
                }
            }
        }
        return mRealm.where(CPGProduct::class.java)
            .`in`("uuid", productUuidsList.toTypedArray()).findAll()

    }

    fun getAllCategories() : RealmResults<CPGCategory> {
        return mRealm.where(CPGCategory::class.java).findAll()
    }

    fun getAllPlaces() : RealmResults<CPGPlace> {
        return mRealm.where(CPGPlace::class.java).findAll()
    }

    fun getAllProducts() : RealmResults<CPGProduct> {
        return mRealm.where(CPGProduct::class.java).findAll()
    }

    fun getAllProductsByCategory(category : CPGCategory) : RealmResults<CPGProduct> {
        return mRealm.where(CPGProduct::class.java)
                .equalTo("category_uuid", category.uuid)
                .findAll()
    }

    fun getCategoryFromUuid(categoryUuid: String) : CPGCategory? {
        return mRealm.where(CPGCategory::class.java)
                .equalTo("uuid", categoryUuid).findFirst()
    }

    fun getPlaceFromUuid(placeUuid: String) : CPGPlace? {
        return mRealm.where(CPGPlace::class.java)
                .equalTo("uuid", placeUuid).findFirst()
    }

    fun getProduct(uuid : String) : CPGProduct? {
        return mRealm.where(CPGProduct::class.java)
                .equalTo("uuid", uuid).findFirst()
    }

    fun getProductByBarcode(barcode : String) : CPGProduct? {
        return mRealm.where(CPGProduct::class.java)
                .equalTo("barcode", barcode).findFirst()
    }

    fun getProductByUuid(productUuid : String) : CPGProduct? {
        return mRealm.where(CPGProduct:: class.java)
                .equalTo("uuid", productUuid).findFirst()
    }

    /**
     * Returns null rather than an empty result when the list is empty; otherwise it returns
     * products whose uuid is in the list.
     */
    fun getProducts(nodeAvailabilities: List<NodeAvailability>): RealmResults<CPGProduct>? {
        val products: ArrayList<String> = ArrayList()
        for(nodeAvailability in nodeAvailabilities){
            products.add(nodeAvailability.uuid)
        }
        var realmResult: RealmResults<CPGProduct>? = null
        if (nodeAvailabilities.size > 0) {
            realmResult = mRealm.where(CPGProduct:: class.java)
                .`in`("uuid", products.toTypedArray()).findAll()
        }
        return realmResult
    }

    /**
     * Upserts the array into the availability table by primary key inside its own transaction.
     */
    fun parseAndPersistAvailabilitiesFromJSON(availabilitiesJSON: JSONArray?) {
        mRealm.executeTransaction { realm ->
            realm.createOrUpdateAllFromJson(CPGAvailability::class.java, availabilitiesJSON)
        }
    }

    fun parseAndPersistCategoriesFromJSON(categoriesJSON: JSONArray?) {
        mRealm.executeTransaction { realm ->
            realm.createOrUpdateAllFromJson(CPGCategory::class.java, categoriesJSON)
        }
    }

    fun parseAndPersistPlacesFromJSON(placesJSON: JSONArray?) {
        mRealm.executeTransaction { realm ->
            realm.createOrUpdateAllFromJson(CPGPlace::class.java, placesJSON)
        }
    }

    /**
     * After storing the page, a second transaction rebuilds every category's products list from
     * category_uuid. This runs after each product page, so categories reflect all products stored
     * so far.
     */
    fun parseAndPersistProductsFromJSON(productsJSON: JSONArray?) {
        mRealm.executeTransaction {
            realm -> realm.createOrUpdateAllFromJson(CPGProduct::class.java, productsJSON)
        }
        mRealm.executeTransaction {
            // Adding products to categories
            for (category in getAllCategories()) {
                val productList = RealmList<CPGProduct>()
                productList.addAll(getAllProductsByCategory(category))
                category.products = productList
            }
        }
    }

    fun getAllAvailabilities(activityUuid: String, clusterUuids: String): RealmResults<CPGAvailability>? {
        val query = mRealm.where(CPGAvailability::class.java)
        query.equalTo("activity_uuid", activityUuid);
        // Trailing empty pieces are dropped, so "a,b," becomes [a, b] and "" becomes an empty
        // array. An empty array adds no group, and the query then filters by activity alone.
        val uuidArray = clusterUuids.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // With "a,b" the query is activity_uuid == activityUuid AND (cluster_uuids contains "a" OR
        // cluster_uuids contains "b").
        for(i in uuidArray.indices) {
            var uuid = uuidArray[i]
            // Substring match on the stored cluster list; consecutive cluster conditions are
            // joined with or() inside one group.
            if (i == 0) {
                query.beginGroup()
            }
            query.contains("cluster_uuids", uuid)
            if (i < uuidArray.size - 1) {
                query.or()
            } else {
                query.endGroup()
            }
        }
        return query.findAll()
    }


    /**
     * Each successful response creates a new CPGManager on the shared Realm to store the page,
     * then requests the next page itself until the last one.
     */
    class CPGServerRequests(private val mContext: Context, private val mRealm: Realm) {

        private val mSessionManager: SessionManager = SessionManager.getInstance(mContext)
        private val mNetworkManager = NetworkManager(mContext)

        /**
         * Activity uuids are joined with commas, for example trees u1 and u2 give "u1,u2". The
         * cluster list comes from the current API-key store, and !! throws when that store is
         * absent.
         */
        private fun getAvailabilitiesUrl(page: Int, activityTreeModels : List<ActivityTreeModel> ): String {
            var activities = ""
            val iterator = activityTreeModels.iterator()
            while (iterator.hasNext()) {
                activities += iterator.next().uuid
                if (iterator.hasNext()) {
                    activities += ","
                }
            }

            var urlString = String.format("%s/availabilities", NeoCaldatoApplication.apiUrl)
            val uri = Uri.parse(urlString).buildUpon()
            uri.appendQueryParameter("page", page.toString())
            uri.appendQueryParameter("per_page", "300")
            uri.appendQueryParameter("activity_uuids", activities)
            uri.appendQueryParameter("cluster_uuids", mSessionManager.currentApiKeyStore!!.cluster_uuids)
            return uri.toString()
        }

        /**
         * A missing "availabilities" key logs the exception and yields null instead of throwing.
         */
        private fun getAvailabilitiesfromJSON(response: JSONObject): JSONArray? {
            try {
                return response.getJSONArray("availabilities")
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }

        }

        private fun getClusterDatafromJSON(response: JSONObject): JSONArray? {
            try {
                return response.getJSONArray("cluster_data")
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }

        }

        /**
         * entityType becomes the entity_type query parameter; callers pass PLACE or CATEGORY.
         * Pages hold up to 1000 items, against 300 for availabilities.
         */
        private fun getPlaceCategoryURI(page: Int, place: String): String {
            val urlString = String.format("%s/cluster_data", NeoCaldatoApplication.apiUrl)
            val uri = Uri.parse(urlString).buildUpon()
            uri.appendQueryParameter("session_type", Paths.API.SESSION_TYPE)
            uri.appendQueryParameter("page", page.toString())
            uri.appendQueryParameter("per_page", "1000")
            uri.appendQueryParameter("entity_type", place)
            return uri.toString()
        }

        private fun getProductsURI(page: Int): String {
            val urlString = String.format("%s/products", NeoCaldatoApplication.apiUrl)
            val uri = Uri.parse(urlString).buildUpon()
            uri.appendQueryParameter("page", page.toString())
            uri.appendQueryParameter("per_page", "1000")
            return uri.toString()
        }

        private fun getProductsfromJSON(response: JSONObject): JSONArray? {
            try {
                return response.getJSONArray("products")
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }

        }

        /**
         * Reads metadata.pagination.<fieldName> and returns 0 when any level is missing. In that
         * case current_page and num_pages are both 0, the download counts as complete with a total
         * of 0, and the page-1 cleanup is skipped.
         */
        protected fun getPaginationValue(response: JSONObject, fieldName: String): Int {
            var value = 0
            try {
                value = response.getJSONObject("metadata").getJSONObject("pagination").getInt(fieldName)
                return value
            } catch (e: JSONException) {
                e.printStackTrace()
                return value
            }
        }

        fun cancelAllRequests() {
            mNetworkManager.cancelAllHTTPRequests()
        }

        /**
         * Download availabilities
         */
        fun downloadAvailabilities(listener: OnCPGDownloadComplete, activityTrees: List<ActivityTreeModel>) {
            downloadAvailabilities(listener, 1, activityTrees)
        }

        /**
         * The next request uses the server-reported current_page, which shadows the parameter. For
         * example, a response saying 2 of 3 triggers page 3, and a response saying 3 of 3 calls
         * onCompleteDownload with the total.
         */
        fun downloadAvailabilities(listener: OnCPGDownloadComplete, currentPage: Int, activityTrees: List<ActivityTreeModel> ) {
            NeoCaldatoApplication.logInfo("[CPGDownloadDataController] Requesting for availabilities, page=%s", currentPage)
            val url = getAvailabilitiesUrl(currentPage, activityTrees)
            mNetworkManager.HTTPJSONRequest(Request.Method.GET, url, null,
                    { response ->
                        val currentPage = getPaginationValue(response, "current_page")
                        val totalPages = getPaginationValue(response, "num_pages")
                        val cpgManager = CPGManager(mRealm)

                        // Track changes for availabilities
                        if (currentPage == 1) {
                            // Old records are cleared only when the server reports page 1, just
                            // before that page is stored. If a later page fails, only the pages
                            // stored so far remain.
                            cpgManager.removeOldAvailabilities()
                        }
                        cpgManager.parseAndPersistAvailabilitiesFromJSON(getAvailabilitiesfromJSON(response))
                        listener.onProgressByPage(currentPage, totalPages)
                        if (currentPage == totalPages) {
                            val totalAvailabilities = getPaginationValue(response, "total")
                            listener.onCompleteDownload(totalAvailabilities)
                        } else {
                            downloadAvailabilities(listener, currentPage + 1, activityTrees)
                        }
                    }, { listener.onFailedDownload() }
            )
        }

        fun downloadPlaceCategories(listener: OnCPGDownloadComplete, entityType : String) {
            downloadPlaceCategories(listener, 1, entityType)
        }

        /**
         * Pages for an entityType other than CATEGORY or PLACE are not stored, but paging and
         * progress callbacks still run to the last page.
         */
        fun downloadPlaceCategories(listener: OnCPGDownloadComplete, currentPage: Int, entityType : String) {
            NeoCaldatoApplication.logInfo("[CPGDownloadDataController] Requesting for %s, page=%s", entityType, currentPage)
            val url = getPlaceCategoryURI(currentPage, entityType)
            mNetworkManager.HTTPJSONRequest(Request.Method.GET, url, null,
                    { response ->
                        val currentPage = getPaginationValue(response, "current_page")
                        val totalPages = getPaginationValue(response, "num_pages")
                        val cpgManager = CPGManager(mRealm)
                        if (entityType == CPGManager.CATEGORY_ENTITY_TYPE) {
                            cpgManager.parseAndPersistCategoriesFromJSON(getClusterDatafromJSON(response))
                        } else if (entityType == CPGManager.PLACE_ENTITY_TYPE) {
                            cpgManager.parseAndPersistPlacesFromJSON(getClusterDatafromJSON(response))
                        }
                        listener.onProgressByPage(currentPage, totalPages)
                        if (currentPage == totalPages) {
                            val totalPlaces = getPaginationValue(response, "total")
                            listener.onCompleteDownload(totalPlaces)
                        } else {
                            downloadPlaceCategories(listener, currentPage + 1, entityType)
                        }
                    }, { listener.onFailedDownload() }
            )
        }

        /**
         * Download products
         */
        @JvmOverloads
        fun downloadProducts(listener: OnCPGDownloadComplete, currentPage: Int = 1) {
            // Defaults to page 1, and @JvmOverloads also gives Java callers a one-argument form.
            // Paging follows the same server-reported current_page rule as availabilities.
            NeoCaldatoApplication.logInfo("[CPGDownloadDataController] Requesting for products, page=%s", currentPage)
            val url = getProductsURI(currentPage)
            mNetworkManager.HTTPJSONRequest(Request.Method.GET, url, null,
                    { response ->
                        val currentPage = getPaginationValue(response, "current_page")
                        val totalPages = getPaginationValue(response, "num_pages")
                        val cpgManager = CPGManager(mRealm)

                        // Parsing products
                        cpgManager.parseAndPersistProductsFromJSON(getProductsfromJSON(response))

                        listener.onProgressByPage(currentPage, totalPages)
                        if (currentPage == totalPages) {
                            val totalProducts = getPaginationValue(response, "total")
                            listener.onCompleteDownload(totalProducts)
                        } else {
                            downloadProducts(listener, currentPage + 1)
                        }
                    }, { listener.onFailedDownload() }
            )
        }

        companion object {
            val CPG_DATA_REQUEST_TAG = "CPG_DATA_REQUEST_TAG"
        }
    }
}
