/*
 * Builds CommunicationListFragmentViewModel for ViewModelProvider from the mapper, dispatchers,
 * paging use case and resources helper that the injector supplies to this factory.
 */
package com.caldato.communications.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldato.common.presentation.util.DispatchersProvider
import com.caldato.common.presentation.util.ResourcesHelper
import com.caldato.communications.domain.usecases.RequestNextPageOfCommunications
import com.caldato.communications.ui.list.CommunicationListFragmentViewModel
import com.caldato.communications.ui.model.mappers.UICommunicationMapper

import javax.inject.Inject

/**
 * The suppression covers the cast to T, which the isAssignableFrom check makes sound.
 */
@Suppress("UNCHECKED_CAST")
class CommunicationListFragmentViewModelFactory @Inject constructor(
	private val uiCommunicationMapper: UICommunicationMapper,
	private val dispatchersProvider: DispatchersProvider,
	private val requestNextPageOfCommunications: RequestNextPageOfCommunications,
	private val resourceHelper: ResourcesHelper
) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// A request for CommunicationListFragmentViewModel or one of its supertypes, such as
		// ViewModel, passes this check. Any other class throws.
		return if (modelClass.isAssignableFrom(CommunicationListFragmentViewModel::class.java)) {
			CommunicationListFragmentViewModel(
				uiCommunicationMapper,
				dispatchersProvider,
				requestNextPageOfCommunications,
				resourceHelper
			) as T
		} else throw IllegalArgumentException("Unknown ViewModel class")
	}
}
