/*
 * Builds PlacesViewModel instances from the three use cases and the mapper given to its
 * constructor, which lets a ViewModelProvider create that ViewModel with arguments. create
 * succeeds only for PlacesViewModel or a supertype of it; any other class throws
 * IllegalArgumentException.
 */
package com.caldato.dynamicshelf.ui.places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.dynamicshelf.domain.GetPlacesUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.tasks.TaskUiInfoMapper

class PlacesViewModelFactory(
    private val getPlacesUseCase: GetPlacesUseCase,
    private val getTaskUseCase: GetTasksUseCase,
    private val getStoreNameUseCase: GetStoreNameUseCase,
    private val taskUiInfoMapper: TaskUiInfoMapper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is PlacesViewModel or one of its supertypes,
        // such as ViewModel itself, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(PlacesViewModel::class.java))
            return PlacesViewModel(
                getPlacesUseCase = getPlacesUseCase,
                getTaskUseCase = getTaskUseCase,
                getStoreNameUseCase = getStoreNameUseCase,
                taskUiInfoMapper = taskUiInfoMapper
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
