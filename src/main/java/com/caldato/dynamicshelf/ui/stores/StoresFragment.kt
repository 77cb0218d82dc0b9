/*
 * Shows a searchable, paged list of stores backed by StoresViewModel, which onCreate builds from a
 * chain of DAOs, a repository and two use cases. onCreateView wires pull-to-refresh, the search
 * action and endless scrolling into findFromBeginning and nextPage. It then observes the view
 * model's LiveData to fill the adapter, toggle the empty state, drive the spinner and show HTTP
 * error snackbars. A tapped store goes to findLegacyStore; when navigateToPlaces emits a pair, its
 * first element is written into the session and the second's storeUUID is passed to the tasks
 * screen. onResume clears the search and reloads.
 */
package com.caldato.dynamicshelf.ui.stores

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.dynamicshelf.BaseFragment
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.db.StoreDaoImpl
import com.caldato.dynamicshelf.data.db.TaskDaoImpl
import com.caldato.dynamicshelf.data.models.ShelfStores
import com.caldato.dynamicshelf.data.repository.ShelfRepositoryImpl
import com.caldato.dynamicshelf.databinding.FragmentStoresBinding
import com.caldato.dynamicshelf.domain.GetStoresUseCase
import com.caldato.dynamicshelf.domain.GetSupportStoreUseCase
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.google.android.material.snackbar.Snackbar

class StoresFragment : BaseFragment() {

    private lateinit var binding: FragmentStoresBinding
    var layoutManager: LinearLayoutManager? = null
    lateinit var storesViewModel: StoresViewModel

    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Sets the list and the no-results container to opposite visibility: true hides the list and
     * shows the empty state.
     */
    fun noResultContainer(show: Boolean) {
        viewVisible(binding.storeList, !show)
        viewVisible(binding.noResults.noResultsContainer, show)
    }

    fun findPlaces(store: ShelfStores){
        val directions = StoresFragmentDirections.actionStoresFragmentToTasksFragment(store.storeUUID)
        view?.findNavController()?.navigate(directions)
    }

    /**
     * A null store leaves the session untouched; otherwise the session is logged in before the
     * store is set on it.
     */
    fun legacySupport(store: StoreModel?) {
        if (store != null) {
            val session = SessionManager.getInstance(requireContext())
            session.login()
            session.setStore(store)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.stores))

        val taskDao = TaskDaoImpl(BroadcastHelper(requireContext()))
        val utils = HTTPRequestUtils(requireActivity().application)
        val shelfRepository = ShelfRepositoryImpl(taskDao, utils)
        val storesUseCase = GetStoresUseCase(shelfRepository)
        val storeDao = StoreDaoImpl()
        val supportStoresUseCase = GetSupportStoreUseCase(storeDao)

        val factory = StoresViewModelFactory(storesUseCase, supportStoresUseCase)
        // The factory is only used when no StoresViewModel exists yet for this fragment, so the
        // instance survives configuration changes.
        storesViewModel = ViewModelProvider(this, factory).get(StoresViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores, container, false)

        // Taps go to findLegacyStore, whose result comes back through navigateToPlaces; the
        // long-click handler is an empty lambda.
        val adapter = StoresAdapter(StoresListener({ store -> storesViewModel.findLegacyStore(store)}, {}))
        layoutManager = LinearLayoutManager(requireContext())

        binding.storeList.layoutManager = layoutManager
        binding.storeList.adapter = adapter
        binding.storeList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.storeViewModel = storesViewModel

        binding.storeListContainer.setOnRefreshListener {
            // Refresh reruns the search with whatever text is currently in the box.
            storesViewModel.findFromBeginning(binding.searchBox.text.toString())
        }

        binding.searchBox.setOnEditorActionListener { searchBox, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                storesViewModel.findFromBeginning(searchBox.text.toString())
                hideKeyboard(searchBox as EditText, true)
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }

        binding.searchBox.addTextChangedListener(searchWatcher)

        mScrollListener = object: EndlessRecyclerOnScrollListener(layoutManager!!) {
            // The page number passed in is ignored; paging is left to nextPage.
            override fun onLoadMore(current_page: Int) {
                storesViewModel.nextPage()
            }
        }
        binding.storeList.addOnScrollListener(mScrollListener!!)


        // Null emissions change nothing; an empty list still goes to the adapter and swaps in the
        // no-results view.
        storesViewModel.storesItems.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.submitList(it)
                if (it.size == 0) {
                    noResultContainer(true)
                } else {
                    noResultContainer(false)
                }
            }
        }

        storesViewModel.loading.observe(viewLifecycleOwner) {
            binding.storeListContainer.isRefreshing = it
            // The same loading flag drives the refresh spinner and is handed to the scroll
            // listener.
            mScrollListener!!.setLoading(it)
        }

        storesViewModel.navigateToPlaces.observe(viewLifecycleOwner) {
            legacySupport(it.first)
            findPlaces(it.second)
        }

        storesViewModel.httpResponse.observe(viewLifecycleOwner) {
            // For example, 404 shows the connectivity message, 503 the server message, and 200 or
            // any code outside 400..599 is only logged.
            when(it) {
                in 400..499 -> makeSnackBar(binding.storeListContainer, getString(R.string.conectivity_problem), Snackbar.LENGTH_LONG)
                in 500..599 -> makeSnackBar(binding.storeListContainer, getString(R.string.server_problem), Snackbar.LENGTH_LONG)
                else -> Log.e("httpResponse", "Everything is Ok")
            }
        }

        // Lets binding expressions that use storeViewModel observe its LiveData for as long as the
        // view lives.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clearing a non-empty box also fires searchWatcher: going from "abc" to "" gives before 3
        // and count 0, so findFromBeginning runs there as well as on the next line.
        binding.searchBox.setText("")
        storesViewModel.findFromBeginning()
    }


    // Reloads the full list once the search box has been cleared
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This reloads only when a deletion leaves the box empty. For example, backspacing
            // "abc" to "ab" keeps the current list.
            if (before > count) {

                if (s.isEmpty()) {
                    storesViewModel.findFromBeginning()
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
}
