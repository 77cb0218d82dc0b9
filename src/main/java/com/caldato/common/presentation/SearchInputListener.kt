/*
 * Callbacks SearchInput uses to report submitted queries and emptied text.
 */
package com.caldato.common.presentation

interface SearchInputListener {
    fun searchPerformed(term: String)

    fun onCleared()
}
