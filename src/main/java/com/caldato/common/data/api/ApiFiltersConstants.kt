/*
 * Query parameter keys and values for API list requests. Keys ending in [] are array-style and are
 * meant to be sent once per value. The others (the period range, only-my-tasks and include-late)
 * take a single value.
 */
package com.caldato.common.data.api

object ApiFiltersConstants {
    const val FILTER_MY_TICKETS = "filters[only_my_tasks]"
    const val FILTER_PERIOD_FROM = "filters[period][from]"
    const val FILTER_PERIOD_TO = "filters[period][to]"
    const val FILTER_STATE = "filters[states][]"
    const val FILTER_STATE_INCLUDE_LATE = "filter[include_late]"
    const val FILTER_TAGS = "filters[tags][]"
    const val FILTER_TICKET_TYPES = "filters[ticket_types][]"
    const val FILTER_TICKET_DEFINITIONS = "filters[ticket_definitions][]"
    const val FILTER_DEFINITION_UUIDS = "filters[ticket_definitions][]"
    const val FILTER_STORES = "filters[stores][]"
    const val FILTER_BRANDS = "filters[brands][]"
    const val FILTER_ACTIVITIES = "filters[activities][]"
    const val FILTER_ZONES = "filters[zones][]"
    const val FILTER_TICKET_ID = "filters[ticket_id][]"
    /**
     * These are unprefixed names used outside the filters group.
     */
    const val INCLUDE = "include"
    const val DEFINITIONS = "definitions"
    const val PER_PAGE = "per_page"
    const val USERS = "users"
}
