/*
 * Builds CommunicationDetailViewModel for a ViewModelProvider, passing on the mapper and three use
 * cases that come in through constructor injection.
 */
package com.caldato.communications.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldato.common.domain.usecases.GetFileUseCase
import com.caldato.communications.domain.usecases.GetCommunicationsDetails
import com.caldato.communications.domain.usecases.MarkCommunicationAsViewed
import com.caldato.communications.ui.model.mappers.UICommunicationMapper
import javax.inject.Inject

class CommunicationDetailViewModelFactory @Inject constructor(
    private val uiCommunicationMapper: UICommunicationMapper,
    private val getCommunicationsDetails: GetCommunicationsDetails,
    private val markCommunicationAsViewed: MarkCommunicationAsViewed,
    private val getFileUseCase: GetFileUseCase,
): ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself, and
        // this check is what makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(CommunicationDetailViewModel::class.java)) {
            return CommunicationDetailViewModel(uiCommunicationMapper,
                                                getCommunicationsDetails,
                                                markCommunicationAsViewed,
                                                getFileUseCase) as T
        }

        // Any other requested class ends here with an exception rather than a null result.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
