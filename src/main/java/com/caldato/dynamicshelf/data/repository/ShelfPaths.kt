/*
 * Relative API paths that get appended to a base URL, plus a builder for an execution's raw-data
 * URL.
 */
package com.caldato.dynamicshelf.data.repository

class ShelfPaths {
    companion object{
        const val tasks = "/api/v3/tasks_management/tasks"
        const val stores = "/api/v3/tasks_management/stores?expand=summary"
        const val groups = "/api/v3/shelf_manager/groups?expand=groups.summary&include=stores,places"
        const val places = "/api/v3/tasks_management/places?expand=places.summary"
        const val categories = "/api/v3/tasks_management/categories?expand=categories.summary&include=stores,places"
        /**
         * item and items hold the same path; because the query already contains ?, URLHelper
         * appends any further keys with &.
         */
        const val item = "/api/v3/tasks_management/products?&expand=products.summary"
        const val items = "/api/v3/tasks_management/products?&expand=products.summary"
        const val task_sku = "/api/v3/shelf_manager/manual_tasks/event"

        /**
         * Joins with slashes: base "/x" and id "42" give "/x/executions/42/raw_data".
         */
        fun getRawData(base: String,executionUuid: String) = "${base}/executions/${executionUuid}/raw_data"
    }
}
