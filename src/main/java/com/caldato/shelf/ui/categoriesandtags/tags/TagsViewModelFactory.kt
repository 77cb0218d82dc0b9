/*
 * Builds TagsViewModel instances for ViewModelProvider and passes in the two use cases this
 * factory holds.
 */
package com.caldato.shelf.ui.categoriesandtags.tags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTagsUseCase

class TagsViewModelFactory(
    private val getTagsUseCase: GetTagsUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase
) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for TagsViewModel or any supertype of it passes this check; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(TagsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TagsViewModel(
                getTagsUseCase,
                getStoreNameUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
