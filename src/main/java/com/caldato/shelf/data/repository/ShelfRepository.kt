/*
 * Declares the data operations for the shelf screens: paged lookups of categories, tags, places,
 * items, tasks, stores and products, mostly scoped to a store and narrowed by place, category,
 * group, barcode or search text. Most calls are suspend functions that return typed response
 * models. The term search and the barcode search instead report through callbacks and return
 * nothing.
 */
package com.caldato.shelf.data.repository

import com.caldato.shelf.data.repository.models.CategoriesResponse
import com.caldato.shelf.data.repository.models.DynamicDataResponse
import com.caldato.shelf.data.repository.models.ItemsResponse
import com.caldato.shelf.data.repository.models.ManualTaskResponse
import com.caldato.shelf.data.repository.models.PlacesResponse
import com.caldato.shelf.data.repository.models.ProductResponse
import com.caldato.shelf.data.repository.models.StoresResponse
import com.caldato.shelf.data.repository.models.TagsResponse
import com.caldato.shelf.data.repository.models.TaskState
import com.caldato.shelf.data.repository.models.TasksResponse

import org.json.JSONObject

interface ShelfRepository {
    /**
     * The search, barcode, store and place filters are all required, non-null strings here.
     */
    suspend fun getCategories(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int
    ): CategoriesResponse

    suspend fun getTags(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int
    ): TagsResponse

    /**
     * Has no barcode filter, unlike categories and tags, and takes an enabledCache switch that is
     * passed on to the implementation.
     */
    suspend fun getPlaces(
        search: String,
        storeUUID: String,
        page: Int,
        enabledCache: Boolean
    ): PlacesResponse

    /**
     * Category and group are nullable here, unlike in getTask, so callers can leave them out.
     */
    suspend fun getItems(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        barcode: String,
        search: String,
        page: Int
    ): ItemsResponse

    suspend fun getTask(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String,
        itemUUID: String,
        page: Int
    ): TasksResponse

    /**
     * Only taskState and storeUUID are required; the other filters default to null, so callers
     * pass by name just the identifiers they have.
     */
    suspend fun getProduct(
        taskState: TaskState,
        storeUUID: String,
        itemUUID: String? = null,
        barcode: String? = null,
        placeUUID: String? = null,
        categoryUUID: String? = null,
        groupUUID: String? = null
    ): ProductResponse

    suspend fun getManualTask(storeUUID: String, productUUID: String): ManualTaskResponse

    suspend fun getStores(search: String, page: Int, enabledCache: Boolean): StoresResponse

    suspend fun getStore(storeUUID: String, enabledCache: Boolean): StoresResponse

    /**
     * Results come through onDataLoaded, and the end of the results or an error is reported
     * through the other two callbacks.
     */
    fun getProductByTerms(
        searchTerm: String,
        storeUUID: String,
        onDataLoaded: (JSONObject) -> Unit,
        onAllDataLoaded: () -> Unit,
        onError: (Boolean) -> Unit
    )

    /**
     * Reports only a success flag, not the raw data itself.
     */
    suspend fun getRawData(taskUUID: String): Boolean

    /**
     * Same callback pattern as getProductByTerms, keyed by barcode instead of a search term.
     */
    fun getTaskBySKUCode(
        barcode: String,
        storeUUID: String,
        onDataLoaded: (JSONObject) -> Unit,
        onAllDataLoaded: () -> Unit,
        onError: (Boolean) -> Unit
    )

    /**
     * Dynamic data for one product within one store, matching the two parameters
     * ShelfPaths.dynamicDataUrl takes.
     */
    suspend fun getDynamicData(
        storeUUID: String,
        productUUID: String
    ): DynamicDataResponse
}
