/*
 * Shows a paged, searchable list of communications with a right-side filter drawer, and turns
 * view-model state into views. The screen ViewModel is built from an injected factory in onCreate.
 * Its LiveData state drives the list, loaders, empty view and error handling, while search, swipe,
 * scroll, retry and filter actions go back to it as CommunicationsEvent values. A filter ViewModel
 * shared at activity scope passes applied filters to the screen ViewModel and asks for filter
 * sub-fragments to be pushed into or popped from the drawer. Push-notification arguments make the
 * first non-empty list navigate straight to one communication's detail.
 */
package com.caldato.communications.ui.list

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldato.common.domain.UnauthorizedUser
import com.caldato.common.presentation.SearchInputListener
import com.caldato.common.presentation.util.showSnackBar
import com.caldato.communications.R
import com.caldato.communications.databinding.FragmentCommunicationListBinding
import com.caldato.communications.di.CommunicationListViewModelFactory
import com.caldato.communications.di.components.setDaggerMapboxComponent
import com.caldato.communications.ui.Event
import com.caldato.communications.ui.list.filters.CommunicationListFilterViewModel
import com.caldato.communications.ui.list.filters.CommunicationListener
import com.caldato.communications.ui.list.filters.FilterFragment
import com.caldato.communications.ui.list.filters.FilterManager
import com.caldato.communications.ui.list.filters.FilterState
import com.caldato.communications.ui.model.UICommunication
import com.google.android.material.snackbar.Snackbar
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.views.login.LoginView
import javax.inject.Inject

class CommunicationListFragment : Fragment() {

    /**
     * Filled by setDaggerMapboxComponent in onCreate, so it must not be read before that call.
     */
    @Inject
    @CommunicationListViewModelFactory
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: CommunicationListFragmentViewModel

    /**
     * Scoped to the activity, so it is the same instance that fragments inside the drawer use to
     * publish filter state and navigation events.
     */
    private val filterViewModel: CommunicationListFilterViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentCommunicationListBinding? = null
    private val binding: FragmentCommunicationListBinding
        get() = _binding!!

    /**
     * Both are lateinit and set in configureDrawer from onViewCreated, so a menu click arriving
     * before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that factory is set when the ViewModelProvider below reads it.
        setDaggerMapboxComponent()

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory)[CommunicationListFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunicationListBinding.inflate(inflater, container, false)
        // Makes the host call onCreateOptionsMenu, which adds the filter menu item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.communication_list_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item toggles the end (right) drawer; every item, this one included, still
        // returns whatever super returns.
        if (item.itemId == R.id.communication_list_filters) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs before the drawer and filter observers are wired, so the list observer is
        // registered first.
        setupUI()
        setUpMenuToGetDefaultFilters()
    }

    private fun configureDrawer() {
        drawerLayout = binding.listDrawerLayout
        drawerToggle = ActionBarDrawerToggle(
            activity, drawerLayout, R.string.communication_filters,
            R.string.communication_filters
        )
        drawerLayout.addDrawerListener(drawerToggle)
        // This second listener only logs, except that opening the drawer sets its lock mode to
        // unlocked.
        drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    Log.d("Drawer", "onDrawerStateChanged")
                }

                override fun onDrawerOpened(drawerView: View) {
                    Log.d("Drawer", "onDrawerOpened")
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                override fun onDrawerClosed(drawerView: View) {
                    Log.d("Drawer", "onDrawerClosed")
                }

                override fun onDrawerStateChanged(newState: Int) {
                    Log.d("Drawer", "onDrawerStateChanged")
                }
            }
        )
    }

    private fun setupUI() {
        // One adapter per view is shared by the RecyclerView and the state observer, so state
        // updates reach the adapter being displayed.
        val communicationAdapter = createAdapter()
        setupRecyclerView(communicationAdapter)
        setupSearch()
        observeViewStateUpdate(communicationAdapter)
        setUpSwipeToRefresh()
    }

    private fun setUpMenuToGetDefaultFilters() {
        configureDrawer()
        // The filter manager is placed without a back stack entry, so it stays as the base content
        // that backFragment pops back to.
        setFilterManager()
        observeSelectedFilters()
        observeOpenFilterModule()
    }

    private fun setupSearch(){
        binding.communicationListSearchContainer.listener = (object : SearchInputListener {
            // Clearing sends QueryInput with no term, while a search sends the typed term.
            override fun onCleared() {
                viewModel.onEvent(
                        CommunicationsEvent.SearchEvent.QueryInput()
                )
            }

            override fun searchPerformed(term: String) {
                viewModel.onEvent(
                        CommunicationsEvent.SearchEvent.QueryInput(term)
                )
            }
        })
    }

    private fun createAdapter() =
        CommunicationListAdapter(object : CommunicationListener {
            override fun onclick(itemId: String) {
                goToCommunicationDetail(itemId)
            }

            override fun showMessage(startDate: String) {
                // Message text is the localized prefix, a space, then the start date string as
                // given.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.communication_starts_at) + " " + startDate,
                    Toast.LENGTH_LONG
                ).show()
            }
        })

    private fun observeViewStateUpdate(communicationAdapter: CommunicationListAdapter) =
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateScreenState(state, communicationAdapter)
        }

    private fun updateScreenState(
        state: CommunicationListViewState,
        communicationAdapter: CommunicationListAdapter
    ) {
        // The error image is hidden on every state, so it shows again only when handleFailure gets
        // a throwable from this state's event and resumeRefresh is true.
        binding.commServerErrorImage.root.visibility = GONE
        binding.communicationListSwiper.isRefreshing = state.isLoading
        handleCommunicationList(communicationAdapter, state.communications)
        handleNoCommunicationList(state.hideFiltersAndSearch)
        handleFailure(state.networkException, state.resumeRefresh)
        handleScrollingLoader(state.loadMoreLoader)
    }

    /**
     * While the push flag is set, the list is not submitted on this pass; once the detail is
     * opened the arguments are removed, so later states fill the adapter normally.
     */
    private fun submitListOrRedirectToDetails(
        communicationAdapter: CommunicationListAdapter,
        communications: List<UICommunication>
    ) =
        if (communicationOpenFromPushNotification()) {
            // getString with a default yields "" rather than null when the key is missing, so null
            // here only comes from missing arguments.
            communicationUuidFromNotification()?.let {
                goToCommunicationDetail(it)
                removeNotificationArguments()
            }
        } else {
            fillAdapterList(communicationAdapter, communications)
        }

    /**
     * Inside apply, layoutManager refers to the RecyclerView property assigned just above, so the
     * cast always sees a LinearLayoutManager.
     */
    private fun setupRecyclerView(communicationAdapter: CommunicationListAdapter) =
        binding.communicationRecyclerView.apply {
            adapter = communicationAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
            addOnScrollListener(
                createInfiniteScrollListener(
                    layoutManager as LinearLayoutManager
                )
            )
        }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener =
        object : InfiniteScrollListener(layoutManager, CommunicationListFragmentViewModel.LIST_PAGE_SIZE) {
            override fun loadMoreItems() {
                requestMoreCommunications()
            }

            override fun isLastPage(): Boolean {
                return viewModel.isLastPage
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoadingMoreCommunications
            }
        }

    /**
     * Uses the activity's fragment manager with this fragment's drawer container id; adding to the
     * back stack lets backFragment return to the previous drawer content.
     */
    private fun setFilterFragment(filterFragment: FilterFragment) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(binding.listNavView.id, filterFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    private fun setFilterManager() {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(binding.listNavView.id, FilterManager())
            ?.commit()
    }

    private fun observeSelectedFilters() =
        filterViewModel.state.observe(viewLifecycleOwner) { filterViewState ->
            updateFilterMenuScreenState(filterViewState)
        }

    private fun updateFilterMenuScreenState(filterViewState: FilterState) {
        // Filter state is ignored unless filtering is being applied; then the status map becomes
        // the selected filters and the drawer closes if the state asks for it.
        if (filterViewState.isApplyingFiltering) {
            updateSelectedFilters(filterViewState.status)
            checkToCloseDrawerMenu(filterViewState.closeDrawerMenu)
        }
    }

    private fun observeOpenFilterModule() =
        filterViewModel.event.observe(viewLifecycleOwner) {
            // A non-null event pushes that filter fragment into the drawer, and a null event pops
            // the last one.
            if (it != null) setFilterFragment(it) else backFragment()
        }

    private fun backFragment() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun checkToCloseDrawerMenu(closeDrawer: Boolean) {
        if (closeDrawer) closeDrawerMenu()
    }

    private fun closeDrawerMenu() = drawerLayout.closeDrawers()

    private fun communicationOpenFromPushNotification() =
        arguments?.getBoolean("came_from_push_notification", false) ?: false

    private fun removeNotificationArguments() {
        // Removing both keys ensures the redirect happens only once, even after a rotation or a
        // returning back-stack entry re-observes the state.
        arguments?.let {
            it.remove("came_from_push_notification")
            it.remove("communication_uuid")
        }
    }

    private fun communicationUuidFromNotification() = arguments?.getString("communication_uuid", "")

    private fun setUpSwipeToRefresh() =
        binding.communicationListSwiper.apply {
            setOnRefreshListener {
                // Swipe-to-refresh only sends the event; the spinner stops when a later state has
                // isLoading false.
                viewModel.onEvent(CommunicationsEvent.RefreshCommunications)
            }
        }

    private fun goToCommunicationDetail(commUuid: String) {
        val action =
            CommunicationListFragmentDirections
                .actionCommunicationListToCommunicationDetailFragment(commUuid)
        findNavController().navigate(action)
    }

    private fun requestMoreCommunications() =
        viewModel.onEvent(CommunicationsEvent.RequestMoreCommunications)

    private fun requestCommunicationList() {
        viewModel.onEvent(CommunicationsEvent.RequestInitialCommunicationList)
    }

    private fun handleCommunicationList(
        communicationListAdapter: CommunicationListAdapter,
        communications: List<UICommunication>
    ) {

        // An empty list (a search with no match) empties the adapter. A push-notification
        // redirect waits until the first non-empty result arrives.
        if (communicationsAreAvailable(communications)) {
            submitListOrRedirectToDetails(communicationListAdapter, communications)
        } else {
            fillAdapterList(communicationListAdapter, communications)
        }
    }

    private fun communicationsAreAvailable(communications: List<UICommunication>) =
        communications.isNotEmpty()

    private fun fillAdapterList(
        communicationListAdapter: CommunicationListAdapter,
        communications: List<UICommunication>
    ) {
        communicationListAdapter.submitList(communications)
    }

    /**
     * Receives hideFiltersAndSearch from the state and shows the empty-list layout when it is
     * true.
     */
    private fun handleNoCommunicationList(noMoreCommunications: Boolean) {
        binding.noCommunicationList.root.visibility = if (noMoreCommunications) VISIBLE else GONE
    }

    private fun updateSelectedFilters(selectedFilters: Map<String, List<String>>) {
        viewModel.onEvent(CommunicationsEvent.FilterEvent.UpdateFilters(selectedFilters))
    }

    private fun handleFailure(
        failure: Event<Throwable>?,
        showFailureVisibilityLayout: Boolean
    ) =
        failure?.contentIfNotHandled?.let { throwable ->
            if (throwable is UnauthorizedUser) {
                removeSession()
            } else {
                binding.commServerErrorImage.root.visibility =
                    if (showFailureVisibilityLayout) VISIBLE else GONE
                // A null or empty message falls back to the connectivity string; for example a
                // throwable with message "" shows network_connectivity_error.
                val errorMessage = throwable.message.takeIf { it.isNullOrEmpty().not() }
                    ?: getString(R.string.network_connectivity_error)

                if (errorMessage.isNotEmpty()) {
                    // The snackbar stays until dismissed, and its retry action asks for the
                    // initial list again rather than the next page.
                    showSnackBar(
                        requireView(), errorMessage,
                        Snackbar.LENGTH_INDEFINITE,
                        actionText = getString(R.string.connection_retry),
                        actionListener = { requestCommunicationList() }
                    )
                }
            }
        }

    private fun handleScrollingLoader(isScrolling: Boolean) =
        binding.communicationScrollLoader.apply {
            // Shows the bottom loader only while the state reports more items loading.
            visibility = if (isScrolling) VISIBLE else GONE
        }

    private fun removeSession() {
        // The session is cleared before the login screen opens, and the host activity is finished
        // so back navigation cannot return to this list.
        SessionManager.getInstance(requireContext()).logoutFromSession()
        logoutUser()
    }

    private fun logoutUser() {
        requireActivity().startActivity(Intent(requireContext(), LoginView::class.java))
        requireActivity().finish()
    }
}
