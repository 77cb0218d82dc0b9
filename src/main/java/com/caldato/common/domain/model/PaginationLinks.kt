package com.caldato.common.domain.model

/**
 * Data class model to contain the links for a pagination request.
 *
 * @param prev a String with the previous page link.
 * @param next a String with the next page link.
 * @param first a String with the first page link (if exist).
 * @param last a String with the last page link (if exist)
 */
data class PaginationLinks(val prev: String?, val next: String?, val first: String?, val last: String?)
