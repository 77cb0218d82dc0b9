/*
 * SalesHelper wraps one user Realm. It stores sales stores, categories and product alerts parsed
 * from server JSON, and reads them back by store. The save methods tag each JSON object with a
 * "<storeHash>_<internal_hash>" hash and a store_hash before createOrUpdateObjectFromJson, so
 * later store_hash queries find the saved rows. saveActivityFromJSON, saveProductDetailsFromJSON
 * and saveStoresFromJSON open their own transactions. saveCategoryFromJSON and
 * saveProductsFromJSON do not, so callers must already be inside a write transaction on userRealm.
 * The nested Data object keeps the last refresh time in shared preferences and compares it with a
 * four-hour threshold.
 */
package com.evnetra.neofrogmi.helpers.sales

import android.content.Context

import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.models.sales.SalesCategory
import com.evnetra.neofrogmi.models.sales.SalesProductAlert
import com.evnetra.neofrogmi.models.sales.SalesStore
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.kotlin.KotlinSingleton
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

import io.realm.Realm
import io.realm.RealmResults

import org.json.JSONArray
import org.json.JSONObject

/**
 * This helper manages sales stores, categories, product alerts and related data
 */
class SalesHelper private constructor(val userRealm: Realm) {
    /**
     * Loaded lazily: the first read caches the first sales-type tree whose execution_uuid is
     * empty. If no such tree exists, the field stays null and the query runs again on the next
     * read. Assigning a value replaces the cached tree.
     */
    var activityTree: ActivityTreeModel? = null
        get() {
            if (field == null) {
                field = userRealm.where(ActivityTreeModel::class.java)
                    .equalTo("tree_type", ActivityTreeModel.ACTIVITY_CLASS_SALES)
                    .isEmpty("execution_uuid")
                    .findFirst()
            }

            return field
        }

    var currentAlertProductAlert: SalesProductAlert? = null

    /**
     * Returns live results filtered by store_hash, so the list reflects later writes to userRealm
     * without calling this again.
     */
    fun allProducts(storeHash: String): RealmResults<SalesProductAlert> {
        userRealm.also { masterRealm ->
            val products = masterRealm.where(SalesProductAlert::class.java)
                .equalTo("store_hash", storeHash)
                .findAll()!!

            return products
        }
    }

    /**
     * Returns category for a product
     */
    fun findCategory(productAlert: SalesProductAlert): SalesCategory? {
        // Matches on both internal_hash and store_hash, so a category is found only within the
        // product's own store. If either product field is null, toString() yields the text null,
        // which is then used as the query value.
        userRealm.also { masterRealm ->
            return masterRealm.where(SalesCategory::class.java)
                .equalTo("internal_hash", productAlert.category_hash.toString())
                .equalTo("store_hash", productAlert.store_hash.toString())
                .findFirst()
        }
    }

    /**
     * This method processes the activity tree JSON response and saves it into Realm
     */
    fun saveActivityFromJSON(context: Context, json: JSONObject): ActivityTreeModel {
        lateinit var atm: ActivityTreeModel
        // getJSONObject throws JSONException when "activity_tree" is missing, before any
        // transaction is opened.
        val jsonActivityTree = json.getJSONObject("activity_tree")
        userRealm.executeTransaction { realm ->
            val atManager = ActivityTreeManager(this.userRealm)
            // The manager gets the same Realm, so its writes join this transaction. If it returns
            // null, the !! throws, and executeTransaction cancels the transaction and rethrows the
            // exception.
            atm = atManager.saveActivityTree(context, jsonActivityTree)!!
        }
        // atm is always assigned by the time this line runs, because executeTransaction runs its
        // block synchronously.
        return atm
    }

    /**
     * Will process and save SalesCategory
     */
    fun saveCategoryFromJSON(categoryJson: JSONObject, storeHash: String): SalesCategory? {
        // Only if it has alert products associated
        if (categoryJson.has("products") && categoryJson.getJSONArray("products").length() > 0) {
            // Helps us search stuff by hash
            categoryJson.put("hash", "${storeHash}_${categoryJson.getString("internal_hash")}")
            // Example: storeHash "S1" and internal_hash "42" give hash "S1_42". Categories with no
            // products return null and are never written. This call writes without its own
            // transaction.
            categoryJson.put("store_hash", "${storeHash}")
            return userRealm.createOrUpdateObjectFromJson(SalesCategory::class.java, categoryJson)
        }
        return null
    }

    /**
     * Will process and save SalesProductAlert JSON
     */
    fun saveProductDetailsFromJSON(
        incompleteProductAlert: SalesProductAlert,
        json: JSONObject
    ): SalesProductAlert {
        lateinit var product: SalesProductAlert
        userRealm.executeTransaction { realm ->
            val breakageJson = json.getJSONObject("breakage")

            // Helps us search stuff by hash
            breakageJson.put(
                "hash",
                "${incompleteProductAlert.store_hash}_${incompleteProductAlert.internal_hash}"
            )
            breakageJson.put("store_hash", incompleteProductAlert.store_hash)

            // The nested "sales" object is flattened into top-level fields. Missing integers
            // become 0 via optInt. A missing weekly_delta gives NaN, which becomes null, and put
            // with null drops the key instead of storing NaN.
            if (breakageJson.has("sales")) {
                val salesJson = breakageJson.getJSONObject("sales")
                breakageJson.put("net_amount_actual", salesJson.optInt("net_amount_actual"))
                breakageJson.put(
                    "net_amount_week_actual", salesJson.optInt("net_amount_week_actual")
                )
                breakageJson.put(
                    "net_amount_week_previous", salesJson.optInt("net_amount_week_previous")
                )
                breakageJson.put("weekly_delta", salesJson.optDouble("weekly_delta").takeIf { !it.isNaN() })
                // Removing "sales" stops the nested object from being mapped onto the model.
                breakageJson.remove("sales")
            }
            // The "stock" key is overwritten with its own inner integer. For example,
            // {"stock":{"stock":5,"inventory_days":2.5}} becomes stock 5 and inventory_days 2.5,
            // and sales_inventory_days is dropped as NaN.
            if (breakageJson.has("stock")) {
                val stockJson = breakageJson.getJSONObject("stock")
                breakageJson.put("stock", stockJson.optInt("stock"))
                breakageJson.put("inventory_days", stockJson.optDouble("inventory_days").takeIf { !it.isNaN() })
                breakageJson.put("sales_inventory_days", stockJson.optDouble("sales_inventory_days").takeIf { !it.isNaN() })
            }
            product =
                userRealm.createOrUpdateObjectFromJson(SalesProductAlert::class.java, breakageJson)!!
            // The flag is set inside the transaction, which is required when writing to a managed
            // object.
            product.downloadedData = true
        }
        return product
    }

    /**
     * Will process and save SalesProductAlert JSON
     */
    fun saveProductsFromJSON(
        productsJSON: JSONArray,
        storeHash: String
    ): ArrayList<SalesProductAlert> {
        val productsArray = ArrayList<SalesProductAlert>()
        // Each element of productsJSON is modified in place by the put calls below. Writes happen
        // without a transaction here, so the caller must provide one.
        val productsLength = productsJSON.length()
        for (currentProductIndex in 0 until productsLength) {
            val singleProductJSON = productsJSON.getJSONObject(currentProductIndex)
            // Helps us search stuff by hash
            singleProductJSON.put("hash", "${storeHash}_${singleProductJSON.getString("internal_hash")}")
            singleProductJSON.put("store_hash", "${storeHash}")
            productsArray.add(
                userRealm.createOrUpdateObjectFromJson(
                    SalesProductAlert::class.java,
                    singleProductJSON
                )
            )
        }
        return productsArray
    }

    /**
     * Will process and save SalesStore JSON
     */
    fun saveStoresFromJSON(json: JSONObject): ArrayList<SalesStore> {
        // getJSONArray throws JSONException when "stores" is absent, and nothing is written in
        // that case.
        val storesArray = json.getJSONArray("stores")
        NeoCaldatoApplication.logInfo("[SalesHelper] $storesArray")

        val storesList = ArrayList<SalesStore>()
        userRealm.executeTransaction { realm ->
            val storesArrayLength = storesArray.length()
            for (curStoreIndex in 0 until storesArrayLength) {
                val areaWorkspaceJSON = storesArray.getJSONObject(curStoreIndex)
                // Store JSON is saved as received; unlike categories and products, no hash or
                // store_hash is added.
                val areaWorkspace = userRealm.createOrUpdateObjectFromJson(SalesStore::class.java, areaWorkspaceJSON)
                // An entry that resolves to an object already in the list, by SalesStore equality,
                // is not added a second time.
                if (!storesList.contains(areaWorkspace)) {
                    NeoCaldatoApplication.logInfo("[SalesHelper] Created store ${areaWorkspace.name}")
                    storesList.add(areaWorkspace)
                }
            }
        }

        return storesList
    }

    /**
     * This member is responsible to keep data update times
     */
    object Data {
        private const val DATA_UPDATE_THRESHOLD_SP_KEY = "SALES_DATA_UPDATE_THRESHOLD_SP_KEY"
        /**
         * 4 × 3,600,000 gives 14,400,000 ms, which is four hours.
         */
        private const val DATA_UPDATE_THRESHOLD = 4 * (1000 * 60 * 60) // X * Millis in hour

        /**
         * Whether user has downloaded data or not, this depends on DATA_UPDATE_THRESHOLD_SP_KEY value
         */
        fun hasDataDownloaded(): Boolean {
            return lastUpdateTime() != 0L
        }

        /**
         * True if local data needs an update
         */
        fun isUpdateThresholdReached(): Boolean {
            // When no update has been recorded, lastUpdateTime is 0, so the difference is the full
            // current epoch time and the check returns true.
            return System.currentTimeMillis() - SalesHelper.Data.lastUpdateTime() > DATA_UPDATE_THRESHOLD
        }

        /**
         * Returns last update time, wil be 0L if no update has been performed yet
         */
        fun lastUpdateTime(): Long {
            // The cast to Long throws if a value of another type was stored under this key.
            return SharedPreferencesHelper.getSharedPreferenceValue(
                DATA_UPDATE_THRESHOLD_SP_KEY, 0L
            ) as Long
        }

        /**
         * Updates data update times
         */
        fun updateLastUpdateTime() {
            // After this call, hasDataDownloaded returns true, and isUpdateThresholdReached
            // returns false until four hours pass.
            SharedPreferencesHelper.saveSharedPreferenceValue(
                DATA_UPDATE_THRESHOLD_SP_KEY, System.currentTimeMillis()
            )
        }
    }

    /**
     * We use companion to use singleton pattern
     */
    companion object : KotlinSingleton<SalesHelper, Realm>(::SalesHelper)

    /**
     * This will return the screen title index based on the product alert type
     */
    fun getScreenAlertTypeTitle(productAlert: SalesProductAlert): Int {
        /**
         * A null priority_alert, or a value matching none of the listed constants, returns 0, the
         * same as ALERT_TYPE_NO_ALERT. The possible results range from 0 to 4.
         */
        var screenAlertTitle = 0
        productAlert.priority_alert?.let {
            when (it) {
                SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_ALERT.value -> {
                    screenAlertTitle = 0
                }
                SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_WITH_STOCK.value -> {
                    screenAlertTitle = 1
                }
                SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_NO_SALES_NO_STOCK.value -> {
                    screenAlertTitle = 2
                }
                SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_POSSIBLE_BREAKAGE.value -> {
                    screenAlertTitle = 3
                }
                SalesProductAlert.Companion.AlertTypeAndValue.ALERT_TYPE_LOW_STOCK.value -> {
                    screenAlertTitle = 4
                }
            }
        }
        return screenAlertTitle
    }
}
