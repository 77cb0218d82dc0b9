/*
 * Returns whatever set the repository's suggestionList gives, with no filtering or copying here.
 */
package com.caldato.shelf.domain.storehome

import com.caldato.shelf.data.repository.StoreHomeRepository

class GetSuggestionTerms(
    private val storeHomeRepository: StoreHomeRepository
) {
    fun getSuggestion(): MutableSet<String> {
        return storeHomeRepository.suggestionList()
    }
}
