/*
 * Callbacks that SearchInput fires when a search is submitted or the box is cleared.
 */
package com.caldato.shelf.ui.views

interface SearchInputListener {
    fun searchPerformed(term: String)
    fun onCleared()
}
