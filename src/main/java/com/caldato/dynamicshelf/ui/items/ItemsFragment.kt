/*
 * Shows a paged, searchable list of items within the store, place, category and group scope taken
 * from the navigation arguments, and routes a tapped item to its task list. onCreate wires DAOs,
 * repositories and use cases by hand into two fragment-scoped view models, so they exist before
 * onCreateView binds the layout to them. onCreateView connects the list, pull-to-refresh, paging,
 * text and barcode search, and LiveData observers that drive the UI. Barcode results come back
 * through onActivityResult, and onResume clears the search box and calls init on each return.
 */
package com.caldato.dynamicshelf.ui.items

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.common.presentation.model.date.DateUIFormatterSimpleDate
import com.caldato.common.presentation.model.date.DateValidatorSimpleDate
import com.caldato.dynamicshelf.BaseFragment
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.db.ExecutionDataDaoImpl
import com.caldato.dynamicshelf.data.db.StoreDaoImpl
import com.caldato.dynamicshelf.data.db.TaskDaoImpl
import com.caldato.dynamicshelf.data.models.Items
import com.caldato.dynamicshelf.data.models.Task
import com.caldato.dynamicshelf.data.repository.ExecutionRepositoryImpl
import com.caldato.dynamicshelf.data.repository.ShelfRepositoryImpl
import com.caldato.dynamicshelf.databinding.FragmentItemsBinding
import com.caldato.dynamicshelf.domain.ExecuteManualTaskUseCase
import com.caldato.dynamicshelf.domain.GetItemsUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTaskForExecutionUseCase
import com.caldato.dynamicshelf.domain.GetTasksUseCase
import com.caldato.dynamicshelf.ui.common.ExecutorLegacyHelper
import com.caldato.dynamicshelf.ui.common.ExecutorViewModel
import com.caldato.dynamicshelf.ui.common.ExecutorViewModelFactory
import com.caldato.dynamicshelf.ui.tasks.TaskUiInfoMapper
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class ItemsFragment : BaseFragment() {

    /*** Constants ***/
    companion object {
        /**
         * onActivityResult ignores results that carry any other request code.
         */
        const val REQUEST_CODE: Int = 56
    }

    /*** Views ***/
    lateinit var binding: FragmentItemsBinding

    /*** Variables ***/
    private lateinit var itemsViewModel: ItemsViewModel
    private lateinit var executorViewModel: ExecutorViewModel
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned in onCreateView before the loading observer that dereferences it with !! is
     * registered, so it is non-null there.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Only restores the unfiltered list; typed queries are submitted through the editor action
     * listener in onCreateView.
     */
    private val searchWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            Log.e("textChanged", "start:$start before:$before count:$count string:$s")
            // Fires only when a deletion leaves the box empty; backspacing "abc" to "ab" keeps the
            // current list.
            if (before > count && s.isEmpty()) {
                itemsViewModel.findFromBeginning()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }


    /*** Methods ***/
    private fun goToAvailableTask(task: Task) {
        val taskUUID: String = task.taskUUID
        executorViewModel.getTaskForExecution(taskUUID)
    }

    /**
     * Clears the blocking loader that the item click turned on, then navigates with the view
     * model's scope ids plus the item id; if the fragment has no view the safe calls skip
     * navigation.
     */
    fun goToTaskList(itemUUID: String) {
        itemsViewModel.blockingLoading.value = false
        val direction: NavDirections = ItemsFragmentDirections.actionItemsFragmentToTaskFragment(
                itemsViewModel.storeUUID,
                itemsViewModel.placeUUID,
                itemsViewModel.categoryUUID,
                itemsViewModel.groupUUID,
                itemUUID
        )
        view?.findNavController()?.navigate(direction)
    }

    /**
     * With total 1 the view model first looks up the item's tasks and the tasksItems observer
     * navigates once they arrive; with total 3 (or 0) it navigates to the task list at once.
     */
    fun navigateTask(item: Items) {
        if (item.total == 1) itemsViewModel.findTasks(item.itemUUID) else goToTaskList(item.itemUUID)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent is ignored; a missing barcode extra or null extras still
        // reaches findByBarcode as an empty string.
        if (requestCode == REQUEST_CODE && data != null) {
            val res = data.extras?.getString("barcode", "") ?: ""
            itemsViewModel.findByBarcode(res)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        //ItemsViewModel injections
        val tasksUseCases = TaskDaoImpl(BroadcastHelper(requireContext()))
        // The same TaskDaoImpl instance is shared by this repository and by
        // GetTaskForExecutionUseCase below, and getStoreNameUseCase is shared by both factories.
        val itemsUseCases = ShelfRepositoryImpl(
                tasksUseCases,
                HTTPRequestUtils(requireActivity().application)
        )
        val getItemsUseCase = GetItemsUseCase(itemsUseCases)
        val getTaskUseCase = GetTasksUseCase(itemsUseCases)
        val getStoreNameUseCase = GetStoreNameUseCase(StoreDaoImpl())
        val factory = ItemsViewModelFactory(
                getItemsUseCase,
                getTaskUseCase,
                getStoreNameUseCase,
                TaskUiInfoMapper(
                    DateUIFormatterSimpleDate(
                        this.requireContext(),
                        DateValidatorSimpleDate()
                    )
                )
        )
        // Scoped to this fragment, so the provider returns the existing instance if one is already
        // held and only uses the factory to create a new one.
        itemsViewModel = ViewModelProvider(this, factory)[ItemsViewModel::class.java]

        //ExecutorViewModel injections
        val taskForExecutionUseCase = GetTaskForExecutionUseCase(tasksUseCases, ExecutionDataDaoImpl(), itemsUseCases)
        val executionRepository = ExecutionRepositoryImpl(
                FileManager(requireContext()),
                HTTPRequestUtils(requireActivity().application)
        )
        val executionUseCase = ExecuteManualTaskUseCase(executionRepository)
        val executionFactory = ExecutorViewModelFactory(taskForExecutionUseCase, getStoreNameUseCase, executionUseCase)
        executorViewModel = ViewModelProvider(this, executionFactory)[ExecutorViewModel::class.java]

        //ItemViewModel get data from fragment arguments
        val args = ItemsFragmentArgs.fromBundle(requireArguments())
        // The scope ids are copied into the view model before any view code runs, since
        // goToTaskList and the loads read them from there.
        with(itemsViewModel) {
            storeUUID = args.storeUuid
            placeUUID = args.placeUuid
            categoryUUID = args.categoryUuid
            groupUUID = args.groupUuid
        }
        executorViewModel.placeUUID = args.placeUuid
        // A null category becomes an empty string for the executor, while the items view model
        // receives the argument unchanged.
        executorViewModel.categoryUUID = args.categoryUuid ?: ""
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        //binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items, container, false)
        // Layout binding expressions read the items view model through this variable.
        binding.itemViewModel = itemsViewModel

        //list
        val listener = ItemsListener({ item: Items ->
            itemsViewModel.blockingLoading.value = true
            // The loader set just above stays visible until goToTaskList or the execution observer
            // clears it; the second listener lambda does nothing.
            navigateTask(item)
        }, {})
        val adapter = ItemsAdapter(listener)
        layoutManager = LinearLayoutManager(requireContext())

        binding.itemsList.layoutManager = layoutManager
        binding.itemsList.adapter = adapter
        binding.itemsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Pull-to-refresh reloads from the first page without passing the current query text.
        binding.itemsListContainer.setOnRefreshListener { itemsViewModel.findFromBeginning() }

        //navigation
        binding.addTask.setOnClickListener {
            val direction = ItemsFragmentDirections.actionItemsFragmentToNewTaskFragment()
            view?.findNavController()?.navigate(direction)
        }

        //scrolled next page
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            // The page number is not used; the view model tracks which page comes next.
            override fun onLoadMore(current_page: Int) {
                itemsViewModel.nextPage()
            }
        }

        (mScrollListener as EndlessRecyclerOnScrollListener).setLoading(false)
        // The listener's loading flag starts false and afterwards mirrors itemsViewModel.loading
        // through the observer below.
        binding.itemsList.addOnScrollListener(mScrollListener!!)

        // search
        binding.searchBox.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action runs a query, and the keyboard is hidden afterwards.
                itemsViewModel.findFromBeginning(v.text.toString())
                hideKeyboard(v as EditText, true)
            }
            // Returning true for every action id marks every editor action as handled, not just
            // search.
            true
        }

        // Added after the editor action listener, so the only automatic reload on typing is the
        // clear-to-empty case.
        binding.searchBox.addTextChangedListener(searchWatcher)

        // barcode search
        binding.searchWithCode.setOnClickListener { if (hasPermissions) openBarcodeReader() }
        // The barcode filter is dropped before the reload so the fresh first page is requested
        // without it.
        binding.barcodeDismiss.setOnClickListener {
            itemsViewModel.clearBarcode()
            itemsViewModel.findFromBeginning()
        }

        //live data observers
        /* pages */
        itemsViewModel.itemsData.observe(viewLifecycleOwner, { items -> if (items != null) adapter.submitList(items) })

        /* refresh */
        itemsViewModel.loading.observe(viewLifecycleOwner, { loading ->
            binding.itemsListContainer.isRefreshing = loading
            // Keeps the refresh spinner and the scroll listener's loading flag in step with one
            // source.
            mScrollListener!!.setLoading(loading)
        })

        /* store name */
        itemsViewModel.storeName.observe(viewLifecycleOwner, { storeName -> setTitle(storeName ?: "") })

        /* Task found for item */
        itemsViewModel.tasksItems.observe(viewLifecycleOwner, { (itemUUID, tasks) ->
            if (tasks != null) goToTaskList(itemUUID)
        })

        // execution
        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner, { (task, store) ->
            itemsViewModel.blockingLoading.value = false
            // Hands the loaded task and store name to ExecutorLegacyHelper, after hiding the
            // blocking loader.
            ExecutorLegacyHelper(requireContext()).goToExecution(task, store)
        })

        // Shows or hides the blocking overlay whenever the flag changes.
        itemsViewModel.blockingLoading.observe(viewLifecycleOwner) { viewVisible(binding.blockingLoading, it) }

        // Without a lifecycle owner the layout's LiveData bindings would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Only the back-to-stores item is handled here; returning false for the rest leaves them to
     * other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home_back_stores -> {
                val direction: NavDirections = ItemsFragmentDirections.actionItemsFragmentToStoresFragment()
                view?.findNavController()?.navigate(direction)
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // If the box held "abc", setText("") fires the watcher with before 3 and count 0 on empty
        // text, so findFromBeginning runs before init; an already empty box gives before 0 and
        // count 0 and triggers nothing.
        binding.searchBox.setText("")
        itemsViewModel.init()
    }
}
