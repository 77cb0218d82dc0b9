/*
 * Factory that builds an ItemsViewModel from the three use cases and the TaskUiInfoMapper it is
 * given. create accepts only a modelClass that is ItemsViewModel or one of its supertypes. Any
 * other class throws IllegalArgumentException, and the new instance is cast to T without a check.
 */
package com.caldato.dynamicshelf.ui.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.dynamicshelf.domain.GetItemsUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.tasks.TaskUiInfoMapper

class ItemsViewModelFactory(
    private val getItemsUseCase: GetItemsUseCase,
    val getTaskUseCase: GetTasksUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val taskUiInfoMapper: TaskUiInfoMapper
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ItemsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return ItemsViewModel(getItemsUseCase, getTaskUseCase, getStoreNameUseCase, taskUiInfoMapper) as T
    }
}
