/*
 * Builds ProcessEventViewModel instances for ViewModelProvider, passing each one the date
 * formatter and the four storebeat use cases held by this factory. Every view model it creates
 * receives the same injected objects. A request for any class that ProcessEventViewModel cannot be
 * assigned to fails with an IllegalArgumentException.
 */
package com.evnetra.neofrogmi.utils.views.storebeat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GenerateOptionToReprocessEventUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GetEventOptionsWithReprocessTimeUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.GetReprocessEventTimeUseCase
import com.evnetra.neofrogmi.utils.views.storebeat.domain.usecases.SaveEventTimeAndUnableReprocessUseCase

class ProcessEventViewModelFactory(
    private val simpleDateFormatter: DateUIFormatterSimpleDate,
    private val getReprocessEventTimeUseCase: GetReprocessEventTimeUseCase,
    private val saveEventTimeAndUnableReprocessUseCase: SaveEventTimeAndUnableReprocessUseCase,
    private val generateOptionToReprocessEventUseCase: GenerateOptionToReprocessEventUseCase,
    private val getEventOptionsWithReprocessTime: GetEventOptionsWithReprocessTimeUseCase
) : ViewModelProvider.Factory {

    /**
     * The cast cannot be checked because of type erasure. The isAssignableFrom test in the branch
     * is what makes the returned object usable as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The test also matches requests for supertypes. For example, asking for
            // ViewModel::class.java still produces a ProcessEventViewModel.
            modelClass.isAssignableFrom(ProcessEventViewModel::class.java) -> {
                // The arguments are positional, so their order must match the order of the
                // constructor's parameters.
                ProcessEventViewModel(
                    simpleDateFormatter,
                    getReprocessEventTimeUseCase,
                    saveEventTimeAndUnableReprocessUseCase,
                    generateOptionToReprocessEventUseCase,
                    getEventOptionsWithReprocessTime
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
