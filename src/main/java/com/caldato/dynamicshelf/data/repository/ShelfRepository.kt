/*
 * Suspending read contract for the shelf hierarchy: stores, places, categories, tags, items and
 * tasks, each fetched one page at a time as a typed response. Every call takes a page number, and
 * most also take search text, a barcode and the UUIDs of the enclosing store and place.
 */
package com.caldato.dynamicshelf.data.repository

import com.caldato.dynamicshelf.data.repository.models.CategoriesResponse
import com.caldato.dynamicshelf.data.repository.models.ItemsResponse
import com.caldato.dynamicshelf.data.repository.models.PlacesResponse
import com.caldato.dynamicshelf.data.repository.models.StoresResponse
import com.caldato.dynamicshelf.data.repository.models.TagsResponse
import com.caldato.dynamicshelf.data.repository.models.TasksResponse

interface ShelfRepository {
    /**
     * categoryUUID and groupUUID may be null, while the store, place and item UUIDs are required
     * strings.
     */
    suspend fun getTask(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        itemUUID: String,
        page: Int
    ): TasksResponse

    /**
     * Returns a plain Boolean for a task UUID rather than a response model.
     */
    suspend fun getRawData(taskUUID: String): Boolean
    suspend fun getTags(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int
    ): TagsResponse

    suspend fun getItems(
        storeUUID: String,
        placeUUID: String,
        categoryUUID: String?,
        groupUUID: String?,
        barcode: String,
        search: String,
        page: Int
    ): ItemsResponse

    suspend fun getCategories(
        search: String,
        barcode: String,
        storeUUID: String,
        placeUUID: String,
        page: Int
    ): CategoriesResponse

    /**
     * Places take only a store UUID besides search and page; stores take neither store nor place.
     */
    suspend fun getPlaces(search: String, storeUUID: String, page: Int): PlacesResponse

    suspend fun getStores(search: String, page: Int): StoresResponse
}
