package com.caldato.dynamicshelf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the activity's ShelfViewModel, which needs no arguments.
 */
class ShelfViewModelFactory : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ShelfViewModel::class.java)) {
            return ShelfViewModel() as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
