package com.caldato.common.domain.model

import kotlin.text.equals

/**
 * Data class model to hold generic pagination links information.
 *
 * @param links a PaginationLinks with the links information.
 */
data class Pagination(val links: PaginationLinks? = null) {

    /**
     * With next null and first equal to last, this is false. With no links at all, both are null,
     * so it is also false.
     */
    val canLoadMorePages: Boolean
        get() = (links?.next != null) || !(links?.first.equals(links?.last))

    companion object {
        const val DEFAULT_PAGE_SIZE = 25
    }
}
