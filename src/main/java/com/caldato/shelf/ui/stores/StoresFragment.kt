/*
 * Shows a searchable, paged list of stores and opens a chosen store's home screen. onCreate builds
 * the data chain by hand (DAOs, repository, two use cases, factory) to get a StoresViewModel.
 * onCreateView wires the list, search box, pull-to-refresh and endless scrolling to that view
 * model, then observes its storesItems, loading and navigateToPlaces LiveData. Searches,
 * refreshes, scrolling and resuming only ask the view model to load, and results reach the screen
 * solely through those observers, which switch between the list and the no-results view. While the
 * fragment is started and the cache flag is on, a loop also calls findLoop at an interval read
 * from remote config.
 */
package com.caldato.shelf.ui.stores

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.models.ShelfStores
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.FragmentStoresV3Binding
import com.caldato.shelf.domain.GetStoresUseCase
import com.caldato.shelf.domain.GetSupportStoreUseCase
import com.caldato.shelf.ui.views.SearchInputListener
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoresFragment : BaseFragment() {

    private lateinit var binding: FragmentStoresV3Binding

    lateinit var adapter: StoresAdapter

    var layoutManager: LinearLayoutManager? = null

    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    lateinit var storesViewModel: StoresViewModel


    /**
     * Passes along the view model's listHasOneStore flag, so the store home screen knows whether
     * it came from a list holding a single store.
     */
    private fun defineNavigationAction(shelfStores: ShelfStores) {
        goToHomeStore(shelfStores, storesViewModel.listHasOneStore)
    }


    private fun goToHomeStore(store: ShelfStores, hasOneStore: Boolean) {
        // The generated Directions carry the store UUID, its total and done counts and the
        // one-store flag as navigation arguments.
        val action: NavDirections =
            StoresFragmentDirections.actionStoresFragmentToStoreHomeFragment(
                store.storeUUID,
                store.total,
                store.done,
                hasOneStore
            )
        findNavController().navigate(action)
    }

    /* LEGACY SUPPORT */
    private fun legacySupport(storeModel: StoreModel?) {
        // A null model skips the session update entirely. Otherwise login runs before setStore,
        // and both finish before navigation at the observer's next step.
        storeModel?.let {
            SessionManager.getInstance(requireContext()).apply {
                login()
                setStore(storeModel)
            }
        }
    }

    /**
     * One switch for both states: true shows only the no-results view, and false hides it and
     * shows the list, search box and totals.
     */
    private fun noResultContainer(show: Boolean = true) {
        viewVisible(binding.noResults, show)
        viewVisible(binding.storeList, !show)
        viewVisible(binding.searchContainer, !show)
        viewVisible(binding.mainTotals, !show)
    }

    private fun setAdapterContent(items: List<ShelfStores>, goToBeginning: Boolean) {
        // The scroll to the top runs in the commit callback, after the new list has been applied,
        // so position 0 belongs to the new items.
        adapter.submitList(items) {
            if (goToBeginning) binding.storeList.scrollToPosition(0)
        }
    }

    private fun showStoreList() {
        viewVisible(binding.storeList, true)
        viewVisible(binding.searchContainer, true)
        viewVisible(binding.mainTotals, true)
        viewVisible(binding.noResults, false)
    }

    private fun startUpdates() {
        // The interval is read once per call and is in seconds. For example, a value of 30 gives a
        // delay of 30000 ms between rounds.
        val loopInSeconds = Firebase.remoteConfig["storeTimeOut"].asLong()
        Log.d("DEV", "loop seconds $loopInSeconds cacheEnabled ${storesViewModel.enabledCache}")
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the fragment drops below STARTED and runs
            // it again on return, so polling pauses in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flag is checked before each round. Once it is false the loop ends, and it
                // only restarts when the lifecycle re-enters STARTED.
                while (storesViewModel.enabledCache) {
                    storesViewModel.findLoop()
                    delay(loopInSeconds * 1000)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.stores))
        val broadcastHelper = BroadcastHelper(requireContext())
        val taskDao = TaskDaoImpl(broadcastHelper)
        val httpUtils = HTTPRequestUtils(requireActivity().application)
        val repository = ShelfRepositoryImpl(taskDao, httpUtils)
        val useCaseStores = GetStoresUseCase(repository)
        val storeDao = StoreDaoImpl()
        val useCaseStore = GetSupportStoreUseCase(storeDao)
        val factory = StoresViewModelFactory(useCaseStores, useCaseStore)
        // The provider is scoped to the fragment, so the view model outlives view recreation, and
        // the factory is only used when none exists yet.
        storesViewModel = ViewModelProvider(this, factory).get(
            StoresViewModel::class.java
        )
        // The cache flag is set before the first load so that both the load and the later polling
        // loop see it.
        storesViewModel.enabledCache = RemoteConfigHelper.checkIsAvailableCache()
        storesViewModel.findFromBeginning()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setAdapter, which configures binding.storeList.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores_v3, container, false)

        // This must run before the scroll listener is built, because setAdapter creates the
        // layoutManager that is force-unwrapped below.
        setAdapter()

        binding.storeViewModel = storesViewModel

        binding.storeListContainer.setOnRefreshListener {
            // A pull-to-refresh keeps the current search term instead of clearing it.
            storesViewModel.findFromBeginning(binding.searchContainer.searchText, false)
        }

        binding.searchContainer.listener = (object : SearchInputListener {
            override fun onCleared() {
                storesViewModel.findFromBeginning()
            }

            override fun searchPerformed(term: String) {
                storesViewModel.findFromBeginning(term)
            }
        })

        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager!!) {
            override fun onLoadMore(currentPage: Int) {
                storesViewModel.nextPage()
            }
        }

        binding.storeList.addOnScrollListener(mScrollListener!!)

        // Show the stores, or an error view when the list is empty and the request failed.
        storesViewModel.storesItems.observe(viewLifecycleOwner, {
            // Each emission carries the list, whether to scroll to the top, and the HTTP status of
            // the request.
            val (list, goToBeginning, httpCode) = it
            if(list.isNotEmpty()){
                showStoreList()
                setAdapterContent(list, goToBeginning)
                // In this branch the list is not empty, so this call hides the no-results view.
                noResultContainer(list.size == 0)
            }else {
                // An empty list with a 200 code clears the list and shows the no-results view.
                if (httpCode != HttpURLConnection.HTTP_OK) {
                    noResultContainer(true)
                    val title =
                        if (isError500(httpCode)) {
                            getString(R.string.text_title_error_500)
                        } else {
                            getString(R.string.conectivity_problem)
                        }
                    binding.noResults.setTitle(title)
                    binding.noResults.hasRetry(isError500(httpCode))
                    // Tapping the view reloads from the start even when retry is hidden.
                    binding.noResults.setOnClickListener {
                        storesViewModel.findFromBeginning()
                    }
                } else {
                    // Submitting the empty list clears rows left over from an earlier search.
                    setAdapterContent(list, goToBeginning)
                    noResultContainer(true)
                    // The search box stays, so the user can change or clear the term.
                    viewVisible(binding.searchContainer, true)
                    binding.noResults.setTitle(getString(R.string.no_results))
                    binding.noResults.hasRetry(false)
                }
            }
        })

        // Loading state.
        storesViewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.storeListContainer.isRefreshing = loading!!
            // The scroll listener gets the same flag as the refresh spinner.
            mScrollListener!!.setLoading(loading)
        }

        // Legacy navigation
        storesViewModel.navigateToPlaces.observe(viewLifecycleOwner) {
            // The legacy session is updated first, then the app navigates to the store.
            val (legacyStoreModel, shelfStores) = it
            legacySupport(legacyStoreModel)
            defineNavigationAction(shelfStores)
        }

        // Without a lifecycle owner, the data-bound expressions on storeViewModel would not react
        // to LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen discards the previous search term and reloads. Together with
        // the call in onCreate, the first display triggers two loads.
        binding.searchContainer.searchText = ""
        storesViewModel.findFromBeginning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loop is launched in the view's lifecycle scope, so each new view starts its own loop
        // and a destroyed view cancels it.
        startUpdates()
    }

    private fun setAdapter() {
        // The first callback hands its argument to findLegacyStore on the view model.
        val storesListener = StoresListener({
            storesViewModel.findLegacyStore(it)
        }, {

        })

        adapter = StoresAdapter(storesListener)
        layoutManager = LinearLayoutManager(requireContext())
        binding.storeList.layoutManager = layoutManager
        binding.storeList.adapter = adapter
        binding.storeList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun isError500(httpCode: Int): Boolean{
        // The range is inclusive, so both 500 and 599 count as server errors.
        return httpCode in 500..599
    }

}
