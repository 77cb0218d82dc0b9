/*
 * Wraps a callback so layouts can pass a tapped suggestion string on.
 */
package com.caldato.shelf.ui.searchproducts

class SuggestionListener(
    val clickListener: (term: String) -> Unit
) {
    fun onClick(suggestion: String) {
        clickListener.invoke(suggestion)
    }
}
