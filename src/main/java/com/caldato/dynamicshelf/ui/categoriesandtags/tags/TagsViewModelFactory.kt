/*
 * Builds TagsViewModel for ViewModelProvider, passing in the two use cases it was given. create
 * serves any requested class that TagsViewModel can be assigned to, and throws
 * IllegalArgumentException for every other class.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTagsUseCase

class TagsViewModelFactory(private val getTagsUseCase: GetTagsUseCase, private val getStoreNameUseCase: GetStoreNameUseCase) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TagsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TagsViewModel(getTagsUseCase, getStoreNameUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
