/*
 * Builds RoutineQuestionViewModel for ViewModelProvider, handing it the two use cases and the
 * uploader held here.
 */
package com.evnetra.neofrogmi.v2.ui.routines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evnetra.neofrogmi.helpers.treehelpers.TreeNetworkHelper
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForRoutineUseCase
import com.evnetra.neofrogmi.v2.ui.routines.usecases.SendTrackUseCase

class RoutineQuestionViewModelFactory(
    private val addResultUseCase: AddResultForRoutineUseCase,
    private val sendTrackUseCase: SendTrackUseCase,
    private val imageUploader: TreeNetworkHelper.CloudUploader
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class check makes the cast below hold; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(RoutineQuestionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RoutineQuestionViewModel(
                addResultUseCase,
                sendTrackUseCase,
                imageUploader
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
