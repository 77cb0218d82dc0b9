/*
 * Drives a fragment's paginated, filterable and searchable list of communications and publishes it
 * as one LiveData view state. UI events enter through onEvent, and most of them lead to
 * loadNextCommunicationPage. That method runs the use case on the io dispatcher with the current
 * cursor, search text and section filters, then merges the returned page into the state. The
 * cursor fields, searchInput and sectionFilters are shared by every request, so query and filter
 * changes reset pagination and empty the list before loading again. Exceptions from a load are
 * routed to onFailure, which turns each known failure type into state flags.
 */
package com.caldato.communications.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldato.common.domain.NetworkException
import com.caldato.common.domain.NetworkUnavailableException
import com.caldato.common.domain.NoMoreCommunicationsExceptions
import com.caldato.common.domain.PaginationHasNoContent
import com.caldato.common.domain.UnauthorizedUser
import com.caldato.common.domain.model.Pagination
import com.caldato.common.presentation.util.DispatchersProvider
import com.caldato.common.presentation.util.ResourcesHelper
import com.caldato.communications.R
import com.caldato.communications.domain.model.Communication
import com.caldato.communications.domain.usecases.RequestNextPageOfCommunications
import com.caldato.communications.ui.Event
import com.caldato.communications.ui.model.UICommunication
import com.caldato.communications.ui.model.UIStatus
import com.caldato.communications.ui.model.mappers.UICommunicationMapper

import kotlin.comparisons.compareBy
import kotlin.comparisons.thenBy
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CommunicationListFragmentViewModel(
	private val uiCommunicationMapper: UICommunicationMapper,
	private val dispatchersProvider: DispatchersProvider,
	private val requestNextPageOfCommunications: RequestNextPageOfCommunications,
	private val resourceHelper: ResourcesHelper
) : ViewModel() {

	/**
	 * Every update builds a new state with copy() from the current value. The many `!!` reads rely
	 * on init having set a value here.
	 */
	private val _state = MutableLiveData<CommunicationListViewState>()
	val state: LiveData<CommunicationListViewState>
		get() = _state

	private var firstPage: String = EMPTY_PAGE
	/**
	 * Cursor sent to the use case. It is EMPTY_PAGE at start and after a reset, and is later taken
	 * from pagination.links.next.
	 */
	private var nextPage: String = EMPTY_PAGE
	var isLastPage = false

	private var searchInput = ""
	private var sectionFilters: MutableMap<String, List<String>> = mutableMapOf()

	/**
	 * Set to true when a request starts. It goes back to false after a successful page or a
	 * PaginationHasNoContent failure.
	 */
	var isLoadingMoreCommunications = false

	private var loadCommunicationsJob: Job? = null

	init {
		_state.value = CommunicationListViewState()
	}

	private fun checkForNextCommunicationPage() {
		if (!isLastPage) {
			requestMoreCommunications()
		} else {
			noRequestMoreCommunications()
		}
	}

	private fun cleanSelectedFilters() {
		sectionFilters.clear()
	}

	private fun loadCommunications() {
		// Loads only while the list is empty, so repeated initial requests do not append the same
		// first page again.
		if (_state.value!!.communications.isEmpty()) {
			loadNextCommunicationPage()
		}
	}

	private fun loadNextCommunicationPage() {
		isLoadingMoreCommunications = true
		resourceHelper.messageFromStringId(R.string.communications_error)
		// Prints the exception, then starts a new viewModelScope coroutine so that onFailure can
		// update the state.
		val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
			CoroutineExceptionHandler {
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				exception.printStackTrace()
				viewModelScope.launch {
					onFailure(exception)
				}
			}
		}
		loadCommunicationsJob = viewModelScope.launch(coroutineExceptionHandler) {
			val (communications, pagination) = withContext(dispatchersProvider.io()) {
				// The page size is left at the use case's default
				requestNextPageOfCommunications(nextPage, searchFilterInput = searchInput, filters = sectionFilters)
			}
			isLoadingMoreCommunications = false
			// The pagination data is stored before the list is emitted, so isLastPage is already
			// current when observers see the new page.
			onPaginationInfoReceived(pagination)
			onCommunicationListUpdated(communications)
		}
	}

	private fun noRequestMoreCommunications() {
		_state.value = _state.value!!.copy(
			loadMoreLoader = false
		)
	}

	private fun onCommunicationListUpdated(communications: List<Communication>) {
		val uiCommunications = communications.map { communication ->
			uiCommunicationMapper.mapToView(communication)
		}
		val currentCommunications = _state.value!!.communications
		// New items are appended after the existing ones, and items equal to ones already shown
		// are dropped. For example, current [A, B] plus page [B, C] gives [A, B, C]. Sorting then
		// sets the final order.
		val newCommunications = currentCommunications + (uiCommunications subtract currentCommunications.toSet())
		val sortedCommunications = sortCommunicationList(newCommunications)
		_state.value = _state.value!!.copy(
			isLoading = false,
			communications = sortedCommunications,
			hideFiltersAndSearch = false,
			networkException = null,
			resumeRefresh = false
		)
	}

	private fun onFailure(failure: Throwable) {
		when (failure) {
			is NoMoreCommunicationsExceptions -> {
				// The state is updated without touching the loadMoreLoader flag.
				_state.value = _state.value!!.copy(isLoading = false, hideFiltersAndSearch = true, resumeRefresh = false)
			}
			is NetworkException, is NetworkUnavailableException -> {
				// Network failures are wrapped in an Event and set resumeRefresh. UnauthorizedUser
				// below gets the same Event but leaves resumeRefresh false.
				_state.value = _state.value!!.copy(
					isLoading = false,
					networkException = Event(failure),
					resumeRefresh = true
				)
			}
			is UnauthorizedUser -> {
				_state.value = _state.value!!.copy(
					isLoading = false,
					networkException = Event(failure),
					resumeRefresh = false
				)
			}
			is PaginationHasNoContent -> {
				// Marks the list as finished, so later RequestMoreCommunications events only hide
				// the loader.
				isLastPage = true
				isLoadingMoreCommunications = false
				_state.value = _state.value!!.copy(
					isLoading = false,
					hideFiltersAndSearch = false,
					networkException = null,
					loadMoreLoader = false,
					resumeRefresh = false
				)
			}
		}
	}

	private fun onPaginationInfoReceived(pagination: Pagination) {
		// When links are missing, the fields fall back to EMPTY_PAGE. When canLoadMorePages is
		// false, isLastPage becomes true.
		firstPage = pagination.links?.first ?: EMPTY_PAGE
		nextPage = pagination.links?.next ?: EMPTY_PAGE
		isLastPage = !pagination.canLoadMorePages
	}

	private fun refreshContent() {
		// Replaces the whole state with defaults and resets the cursor before loading. This keeps
		// old items from being merged into the refreshed first page.
		setInitialConditions()
		resetPagination()
		loadNextCommunicationPage()
	}

	private fun requestMoreCommunications() {
		// Shows the load-more loader before the request starts.
		_state.value = _state.value!!.copy(loadMoreLoader = true)
		loadNextCommunicationPage()
	}

	private fun resetCommunicationListWithFilters() {
		_state.value = _state.value!!.copy(isLoading = true, communications = emptyList())
	}

	private fun resetPagination() {
		firstPage = EMPTY_PAGE
		nextPage = EMPTY_PAGE
		isLastPage = false
	}

	private fun setInitialConditions() {
		_state.value = CommunicationListViewState()
	}

	private fun sortCommunicationList(updatedList: List<UICommunication>): List<UICommunication> {
		// Rank order is 0 for pending items that can be accessed, 1 for other pending items, 2 for
		// done, 3 for expired and 4 for any other status. Ties are ordered by endDate, ascending.
		// A pending item ending late still sorts before an expired one ending early.
		return updatedList.sortedWith(compareBy<UICommunication> { communication ->
			when {
				communication.status == UIStatus.PENDING && communication.canAccessToCommunication -> 0
				communication.status == UIStatus.PENDING -> 1
				communication.status == UIStatus.DONE -> 2
				communication.status == UIStatus.EXPIRED -> 3
				else -> 4
			}
		}.thenBy { communication -> communication.endDate })
	}

	private fun updateFilters(filterList: Map<String, List<String>>) {
		// The new filters replace the old ones instead of being merged with them.
		cleanSelectedFilters()
		sectionFilters.putAll(filterList)
		resetPagination()
		resetCommunicationListWithFilters()
		loadNextCommunicationPage()
	}

	/**
	 * The list is emptied, as for new filters, so only the results for the new query are shown.
	 */
	private fun updateQuery(input: String) {
		searchInput = input
		// Cancels any load still running, so results for the previous query cannot be appended
		// after the list is reset.
		loadCommunicationsJob?.cancel()
		resetPagination()
		resetCommunicationListWithFilters()
		loadNextCommunicationPage()
	}

	/**
	 * Single entry point for UI events. Event types without a branch here are ignored.
	 */
	fun onEvent(event: CommunicationsEvent) {
		when (event) {
			is CommunicationsEvent.RequestInitialCommunicationList -> {
				loadCommunications()
			}
			CommunicationsEvent.RefreshCommunications -> {
				refreshContent()
			}
			is CommunicationsEvent.RequestMoreCommunications -> {
				checkForNextCommunicationPage()
			}
			is CommunicationsEvent.FilterEvent.UpdateFilters -> updateFilters(event.selectedFilters)
			is CommunicationsEvent.SearchEvent.QueryInput -> {
				updateQuery(event.input)
			}
			else -> {
			}
		}
	}

	companion object {
		// Pagination info
		const val EMPTY_PAGE = ""
		const val LIST_PAGE_SIZE = 25
	}
}
