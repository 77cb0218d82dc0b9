/*
 * Pairs one page of Communication items with the Pagination data that describes that page.
 */
package com.caldato.communications.domain.model

import com.caldato.common.domain.model.Pagination

data class PaginatedCommunication(
    val communications: List<Communication>,
    val pagination: Pagination,
)
