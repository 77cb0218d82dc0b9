/*
 * Holds the shelf and task service endpoint paths as constants, plus two helpers that build URLs
 * from parameters. Most constants already include a query string, so anything appended to them has
 * to start with & rather than ?.
 */
package com.caldato.shelf.data.repository

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

/**
 * These are relative paths to append to a base URL. dynamicDataUrl alone builds a full URL from
 * NeoCaldatoApplication.baseUrl.
 */
class ShelfPaths {
    companion object {
        const val categories =
            "/api/v3/shelf_manager/categories?expand=categories.summary&include=stores,places"
        const val groups =
            "/api/v3/shelf_manager/groups?expand=groups.summary&include=stores,places"
        const val places =
            "/api/v3/shelf_manager/places?expand=places.summary"

        const val items = "/api/v3/shelf_manager/products?expand=products.summary"
        const val item = "/api/v3/tasks_management/products?&expand=products.summary"
        const val searchItemsTerms = "/api/v3/products/search"

        const val generalTasks = "/api/v3/tasks_management/tasks?include=stores,activities,schedules"
        const val tasks = "/api/v3/tasks_management/tasks?include=stores,places,categories,activities,schedules,products"

        /**
         * ExecutionRepositoryImpl joins this with the application base URL as the POST target for
         * task events.
         */
        const val uploadTaskEvent = "/api/v3/shelf_manager/manual_tasks/event"
        const val productAndTask = "/api/v3/shelf_manager/products?expand=summary&include=stores,activities,tasks,schedules"

        const val manualTasks = "/api/v3/shelf_manager/manual_tasks"

        const val stores = "/api/v3/shelf_manager/stores?expand=summary"

        fun getRawData(
            base: String,
            executionUuid: String,
        ): String {
            // Uses the caller's base rather than the application base; for example base "b" and
            // uuid "e1" give "b/executions/e1/raw_data".
            return "$base/executions/$executionUuid/raw_data"
        }

        /**
         * Item and store are inserted exactly as given, with no encoding applied.
         */
        fun dynamicDataUrl(item: String, store: String) = "${NeoCaldatoApplication.baseUrl}/api/v3/products/$item/dynamic_data?store_uuid=$store"
    }
}
