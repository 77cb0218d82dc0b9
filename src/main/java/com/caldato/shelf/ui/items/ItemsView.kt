/*
 * Shows a store's items in a paged list with search, barcode scanning and pull to refresh, and
 * sends a tapped item's task on to execution. onCreate builds the DAOs, repositories, use cases
 * and two view models by hand, then copies the navigation arguments into them. onCreateView wires
 * the list, the listeners and every observer, so onCreate must run first. A tapped item raises the
 * blocking loader and goes to findItemByUUID. When tasksItems then holds exactly one task,
 * executorViewModel loads it, and taskExecutionAndStoreName starts the legacy executor. Back
 * presses and returnToSearchProduct can leave by popping to categoriesAndTagsFragment.
 */
package com.caldato.shelf.ui.items

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.shelf.R
import com.caldato.shelf.data.db.ExecutionDataDaoImpl
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.models.Items
import com.caldato.shelf.data.repository.ExecutionRepositoryImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.FragmentItemsV3Binding
import com.caldato.shelf.domain.CheckTaskStatusUseCase
import com.caldato.shelf.domain.ExecuteLockTaskUseCase
import com.caldato.shelf.domain.ExecuteLockTaskWithFormlessUseCase
import com.caldato.shelf.domain.ExecuteManualTaskUseCase
import com.caldato.shelf.domain.GetItemsUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTaskForExecutionUseCase
import com.caldato.shelf.domain.GetTasksUseCase
import com.caldato.shelf.ui.ItemCommanderFragment
import com.caldato.shelf.ui.common.ExecutorLegacyHelper
import com.caldato.shelf.ui.common.ExecutorViewModel
import com.caldato.shelf.ui.common.ExecutorViewModelFactory
import com.caldato.shelf.ui.views.SearchInputListener
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

open class ItemsView : ItemCommanderFragment() {

    /**
     * Nullable, but created in onCreateView before any observer is registered, so the later
     * non-null assertions hold once the view exists.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null
    private lateinit var adapter: ItemsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var itemsViewModel: ItemsViewModel
    private lateinit var executorViewModel: ExecutorViewModel
    /**
     * Assigned only in onCreateView, so loading, onResume, productNotFound and scannerButton throw
     * UninitializedPropertyAccessException if they run before the view is created.
     */
    lateinit var binding: FragmentItemsV3Binding

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. Missing result data, a missing "barcode" extra or
     * an empty one all end in the invalid-barcode toast.
     */
    override val startBarcodeForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            val scanCode = result.data?.getStringExtra("barcode")
            if (scanCode.isNullOrEmpty()) {
                showToast(getString(R.string.invalid_barcode), Toast.LENGTH_SHORT)
            } else {
                findItemByBarcode(scanCode)
            }
        }

    /**
     * Enabled from the start, so it replaces the default back action for as long as it stays
     * registered.
     */
    private val backStackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (itemsViewModel.getMustReturnToSearchProduct()) {
                returnToCategoriesAndTags()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * First posts a "completed_task" result on the activity's fragment manager, with an empty
     * "itemViewKey" entry. It then pops back to categoriesAndTagsFragment with inclusive false,
     * which keeps that screen and removes every screen above it, this one included.
     */
    private fun returnToCategoriesAndTags() {
        requireActivity()   .supportFragmentManager
                            .setFragmentResult("completed_task", bundleOf(
                            "itemViewKey" to ""))
        findNavController().
        popBackStack(R.id.categoriesAndTagsFragment, false)
    }

    /**
     * The first listener callback sets blockingLoading before navigating, so the overlay covers
     * the item lookup. The second callback ignores its item.
     */
    private fun setAdapter() {
        adapter = ItemsAdapter(ItemsListener(
            { item ->
                itemsViewModel.blockingLoading.value = true
                navigateTask(item)
            },
            { item -> }
        ))
        layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.layoutManager = layoutManager
        binding.itemsList.adapter = adapter
        binding.itemsList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Place, category and group come from itemsViewModel, filled in onCreate. With no view, the
     * safe calls skip the navigation silently.
     */
    override fun goToItemCommander(itemUUID: String, storeUUID: String) {
        val placeUUID = itemsViewModel.placeUUID
        val categoryUUID = itemsViewModel.categoryUUID
        val groupUUID = itemsViewModel.groupUUID
        view?.findNavController()?.navigate(ItemsFragmentDirections.actionItemsFragmentToTaskFragment(storeUUID, itemUUID, placeUUID, categoryUUID, groupUUID))
    }

    /**
     * A null categoryUUID is sent as "", matching how onCreate fills
     * executorViewModel.categoryUUID.
     */
    fun goToTaskList(item: Items) {
        findItemByUUID(
            item.itemUUID,
            itemsViewModel.placeUUID,
            itemsViewModel.categoryUUID ?: ""
        )
    }

    /**
     * Toggles the overlay directly, separately from the blockingLoading LiveData observed in
     * onCreateView.
     */
    override fun loading(status: Boolean) {
        binding.blockingLoading.visibility = if(status) View.VISIBLE else View.GONE
    }

    fun navigateTask(item: Items) {
        goToTaskList(item)
    }

    /**
     * taskDao is shared by the shelf repository, the execution-lookup use case and the status
     * check. fileManager gets its deviceId before ExecutionRepositoryImpl receives it.
     * ViewModelProvider scoped to this fragment returns the existing view models if they are
     * already there, and the factories are only used to create missing ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val taskDao = TaskDaoImpl(BroadcastHelper(requireContext()))
        val shelfRepository = ShelfRepositoryImpl(taskDao, HTTPRequestUtils(requireActivity().application))
        val getItemsUseCase = GetItemsUseCase(shelfRepository)
        val getTasksUseCase = GetTasksUseCase(shelfRepository)
        val getStoreNameUseCase = GetStoreNameUseCase(StoreDaoImpl())
        val getTaskForExecutionUseCase = GetTaskForExecutionUseCase(taskDao, ExecutionDataDaoImpl(), shelfRepository)
        val fileManager = FileManager(requireActivity())
        fileManager.deviceId = getApplication().androidDeviceId
        val executionRepository = ExecutionRepositoryImpl(fileManager, HTTPRequestUtils(getApplication()))
        val executeManualTaskUseCase = ExecuteManualTaskUseCase(executionRepository)

        val getTaskStatusUseCase = CheckTaskStatusUseCase(taskDao)
        val executeLockTaskWithFormlessUseCase = ExecuteLockTaskWithFormlessUseCase(shelfRepository, executeManualTaskUseCase)
        val executeLockTaskUseCase = ExecuteLockTaskUseCase(shelfRepository)

        val itemsFactory = ItemsViewModelFactory(getItemsUseCase, getTasksUseCase, getStoreNameUseCase)
        itemsViewModel = ViewModelProvider(this, itemsFactory).get(ItemsViewModel::class.java)
        val executorViewModelFactory = ExecutorViewModelFactory(getTaskForExecutionUseCase, getStoreNameUseCase, executeManualTaskUseCase, getTaskStatusUseCase, executeLockTaskWithFormlessUseCase, executeLockTaskUseCase)
        executorViewModel = ViewModelProvider(this,executorViewModelFactory).get(ExecutorViewModel::class.java)
        // categoryUuid can be null; itemsViewModel keeps the null, while executorViewModel gets
        // "".
        val args = ItemsFragmentArgs.fromBundle(requireArguments())
        itemsViewModel.storeUUID = args.storeUuid
        itemsViewModel.placeUUID = args.placeUuid
        itemsViewModel.categoryUUID = args.categoryUuid
        itemsViewModel.groupUUID = args.groupUuid

        executorViewModel.placeUUID = args.placeUuid
        executorViewModel.categoryUUID = args.categoryUuid ?: ""

        // Passing this as lifecycle owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backStackCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_v3, container, false)
        binding.itemViewModel = itemsViewModel

        setAdapter()

        // A swipe refresh restarts the search from the first page.
        binding.itemsListContainer.setOnRefreshListener { itemsViewModel.findFromBeginning() }

        binding.addTask.setOnClickListener {
            view?.findNavController()?.navigate(
                ItemsFragmentDirections.actionItemsFragmentToNewTaskFragment()
            )
        }

        // Reaching the end of the list asks the view model for the next page. The page number
        // passed in is ignored.
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                itemsViewModel.nextPage()
            }
        }
        mScrollListener!!.setLoading(false)
        binding.itemsList.addOnScrollListener(mScrollListener!!)

        // Clearing the field and submitting a term both restart from the first page, one without a
        // term and one with it.
        binding.searchContainer.listener = (object : SearchInputListener {
            override fun onCleared() {
                itemsViewModel.findFromBeginning()
            }

            override fun searchPerformed(term: String) {
                itemsViewModel.findFromBeginning(term)
            }
        })

        scannerButton()

        itemsViewModel.getItemsData().observe(viewLifecycleOwner) {
            // Null lists are skipped, so the adapter keeps its current rows.
            it?.let {  adapter.submitList(it) }
        }

        itemsViewModel.getLoading().observe(viewLifecycleOwner) {
            // The single loading flag drives both the refresh spinner and the scroll listener's
            // loading state.
            binding.itemsListContainer.isRefreshing = it
            mScrollListener!!.setLoading(it)
        }
        itemsViewModel.getStoreName().observe(viewLifecycleOwner) {
            setTitle(it)
        }
        itemsViewModel.tasksItems.observe(viewLifecycleOwner) {
            // Only a list of exactly one task starts execution. Any other non-null list, for
            // example an empty one or one with two tasks, shows the long refresh toast. A null
            // list does nothing.
            if(it != null && it.size == 1) {
                val task = it[0]
                executorViewModel.getTaskForExecution(task.taskUUID)
            } else if(it != null) {
                showToast("Porfavor refresca la pantalla", Toast.LENGTH_LONG)
            }
        }
        executorViewModel.taskExecutionAndStoreName.observe(viewLifecycleOwner) {
            // Only a non-null pair is used: its first value is the task execution and its second
            // is the store name.
            if(it != null) {
                Log.e("ItemsFragment", "ExecutorLegacyHelper")
                ExecutorLegacyHelper(requireContext()).goToExecution(it.first, it.second)
                executorViewModel.clearExecution()
            }
        }
        itemsViewModel.blockingLoading.observe(viewLifecycleOwner) {
            viewVisible(binding.blockingLoading, it)
        }
        // Any emission returns to the categories screen; the emitted value is not read.
        itemsViewModel.returnToSearchProduct.observe(viewLifecycleOwner) {
            returnToCategoriesAndTags()
        }
        // Lets the layout's data-binding expressions observe itemViewModel's LiveData for the
        // lifetime of the view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Only home_back_stores is handled here. Returning false for every other item leaves it to
     * other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.home_back_stores -> {
                view?.findNavController()
                    ?.navigate(ItemsFragmentDirections.actionItemsFragmentToStoresFragment())
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // The search field is cleared on every resume, including a return from another screen,
        // before itemsViewModel.init runs.
        binding.searchContainer.searchText = ""
        itemsViewModel.init()
    }

    override fun productNotFound() {
        makeSnackBar(binding.frameContainer, getString(R.string.product_not_found),
            0, getString(R.string.create))
    }

    /**
     * Open so a subclass can replace the scanner wiring. Without hasPermissions, a tap does
     * nothing.
     */
    open fun scannerButton() {
        binding.searchWithCode.setOnClickListener {
            if(hasPermissions)
                openBarcodeReader()
        }
    }

    /**
     * The store UUID is read again from the arguments because taskViewModel is separate from the
     * two view models filled in onCreate.
     */
    override fun setParameters() {
        val args = ItemsFragmentArgs.fromBundle(requireArguments())
        taskViewModel.storeUUID = args.storeUuid
    }
}
