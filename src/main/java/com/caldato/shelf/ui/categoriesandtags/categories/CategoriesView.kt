/*
 * Shows a searchable, paged list of categories for one store and place, and sends taps to the
 * item, task and new-task screens. onCreate builds the view model and copies the store and place
 * UUIDs into it from the navigation arguments. onCreateView then inflates the binding, wires the
 * adapter, scroll paging, input listeners and observers in a fixed order, since later steps use
 * layoutManager and mScrollListener set by earlier ones. The view model's LiveData drives the
 * list, the refresh spinner, the paging flag, the title and the jump back to product search.
 * Scanned barcodes return through startBarcodeForResult and go to the inherited lookup.
 */
package com.caldato.shelf.ui.categoriesandtags.categories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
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
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.FragmentCategoriesV3Binding
import com.caldato.shelf.domain.GetCategoriesUseCase
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.ui.ItemCommanderFragment
import com.caldato.shelf.ui.categoriesandtags.CategoriesAndTagsFragmentArgs
import com.caldato.shelf.ui.categoriesandtags.CategoriesAndTagsFragmentDirections
import com.caldato.shelf.ui.views.SearchInputListener
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

open class CategoriesView : ItemCommanderFragment() {
    lateinit var binding: FragmentCategoriesV3Binding
    private lateinit var categoryViewModel: CategoriesViewModel
    private lateinit var adapter: CategoryAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Enabled from construction; onCreate registers it with this fragment as owner, so it only
     * takes back presses while the fragment's lifecycle is at least started.
     */
    private val backStackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { // Handle the back button event
            // When the view model asks for a return to product search, back posts the completion
            // result instead of popping only one entry.
            if (categoryViewModel.mustReturnToSearchProduct)
                returnToProductSearch()
            else findNavController().popBackStack()
        }
    }

    /**
     * Called with items.isEmpty(), so a list of size 0 hides the list and header and shows the
     * empty-state container, and any other size does the opposite.
     */
    private fun noResultContainer(show: Boolean) {
        binding.categoriesList.viewVisible(!show)
        binding.navigationHeader.viewVisible(!show)
        binding.noResults.noResultsContainer.viewVisible(show)
    }

    /**
     * Any listener for the "completed_task" key on the activity's fragment manager receives a
     * bundle whose CategoriesViewKey entry is an empty string. The pop then stops at
     * storeHomeFragment and keeps that entry, because the second argument is false.
     */
    private fun returnToProductSearch() {
        requireActivity().supportFragmentManager.setFragmentResult(
            "completed_task",
            bundleOf("CategoriesViewKey" to "")
        )
        findNavController().popBackStack(R.id.storeHomeFragment, false)
    }

    private fun setAdapter() {
        adapter = CategoryAdapter(
            CategoriesListener(
                { category ->
                    parentFragment?.findNavController()?.navigate(
                        CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                            categoryViewModel.storeUUID,
                            categoryViewModel.placeUUID,
                            category.categoryUUID,
                            null
                        )
                    )
                },
                { /* do nothing */ }
            )
        )
        // Kept in a field because setUpCategoriesScroll builds the endless scroll listener from
        // it, so setAdapter must run first.
        layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesList.layoutManager = layoutManager
        binding.categoriesList.adapter = adapter
        binding.categoriesList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setUpCategoriesScroll() {
        // Pull-to-refresh restarts the query with no search term.
        binding.categoriesListContainer.setOnRefreshListener { categoryViewModel.findFromBeginning() }
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                categoryViewModel.nextPage()
            }
        }
        // Starts unlocked so the first scroll to the end can request a page; after that the
        // loading observer keeps the flag matched to the view model.
        mScrollListener!!.setLoading(false)
        binding.categoriesList.addOnScrollListener(mScrollListener!!)
    }

    private fun setUpListeners() {
        binding.searchContainer.listener = (object : SearchInputListener {
            override fun onCleared() {
                categoryViewModel.findFromBeginning()
            }

            // A submitted term restarts paging from the first page, not from the current one.
            override fun searchPerformed(term: String) {
                categoryViewModel.findFromBeginning(term)
            }
        })
        // Passing null for the category opens the items screen for the whole store and place.
        binding.showAllBtn.setOnClickListener {
            parentFragment?.findNavController()?.navigate(
                CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                    categoryViewModel.storeUUID,
                    categoryViewModel.placeUUID,
                    null,
                    null
                )
            )
        }
        binding.addTask.setOnClickListener {
            parentFragment?.findNavController()?.navigate(
                CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToNewTaskFragment()
            )
        }
        binding.barcodeDismiss.setOnClickListener {
            // The barcode is cleared before the restart, so the new query runs without it.
            categoryViewModel.clearBarcode()
            categoryViewModel.findFromBeginning()
        }
    }

    private fun setUpObservers() {
        categoryViewModel.categoriesItems.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.submitList(items)
                noResultContainer(items.isEmpty())
            }
        }
        categoryViewModel.loading.observe(viewLifecycleOwner) {
            binding.categoriesListContainer.isRefreshing = it
            // Relies on setUpCategoriesScroll having run earlier in onCreateView; otherwise the
            // `!!` would throw.
            mScrollListener!!.setLoading(it)
        }

        categoryViewModel.storeName.observe(viewLifecycleOwner) {
            // A null store name gives an empty title.
            setTitle(it ?: "")
        }

        categoryViewModel.returnToSearchProduct.observe(viewLifecycleOwner) {
            // Every emission triggers the return, whatever value it carries.
            returnToProductSearch()
        }
    }

    fun scannerButton() {
        binding.searchWithCode.setOnClickListener {
            // Without permissions the click does nothing.
            if (hasPermissions)
                openBarcodeReader()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryRepository = ShelfRepositoryImpl(
            TaskDaoImpl(
                BroadcastHelper(requireContext())
            ),
            HTTPRequestUtils(requireActivity().application)
        )
        // ViewModelProvider scoped to this fragment returns an existing view model when there is
        // one, and then the factory and repository built above go unused.
        categoryViewModel = ViewModelProvider(
            this,
            CategoriesViewModelFactory(
                GetCategoriesUseCase(categoryRepository),
                GetStoreNameUseCase(
                    StoreDaoImpl(
                    )
                )
            )
        ).get(CategoriesViewModel::class.java)

        // read arguments from Navigation XML
        with(CategoriesAndTagsFragmentArgs.fromBundle(requireArguments())) {
            // Runs on every onCreate, so the UUIDs always match the current arguments.
            categoryViewModel.storeUUID = storeUuid
            categoryViewModel.placeUUID = placeUuid
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backStackCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_categories_v3, container, false
        )
        // Gives layout expressions the view model; setting lifecycleOwner below lets LiveData
        // bound in the layout refresh.
        binding.categoryViewModel = categoryViewModel

        setAdapter()
        setUpCategoriesScroll()
        setUpListeners()
        setUpObservers()
        scannerButton()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground clears the search box and reloads from the first page, so
        // an earlier term is dropped.
        binding.searchContainer.searchText = ""
        categoryViewModel.findStoreName()
        categoryViewModel.findFromBeginning()
    }

    override fun productNotFound() {
        binding.frameContainer.makeSnackBar(
            getString(R.string.product_not_found),
            BaseTransientBottomBar.LENGTH_LONG,
            getString(R.string.create)
        )
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    override val startBarcodeForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val value = result.data?.getStringExtra("barcode")
            // A result with no data, or with a missing or empty "barcode" extra, shows the
            // invalid-barcode toast instead of a lookup.
            if (value.isNullOrEmpty()) showToast(
                getString(
                    R.string.invalid_barcode
                ), Toast.LENGTH_SHORT
            )
            else findItemByBarcode(value)
        }

    override fun goToItemCommander(itemUUID: String, storeUUID: String) {
        // Uses this fragment's own view controller; if the view is gone, nothing happens.
        view?.findNavController()?.navigate(
            CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToTaskFragment(
                storeUUID,
                itemUUID,
                null,
                null,
                null
            )
        )
    }

    override fun loading(status: Boolean) {
        binding.blockingLoading.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun setParameters() {
        val navArgs = CategoriesAndTagsFragmentArgs.fromBundle(requireArguments())
        // Reads the store UUID straight from the arguments into the inherited taskViewModel, apart
        // from categoryViewModel.
        taskViewModel.storeUUID = navArgs.storeUuid
    }

    companion object {
        @JvmStatic
        fun newInstance(parguments: Bundle) =
            CategoriesFragment().apply {
                this.arguments = parguments
            }
    }
}
