/*
 * Shows a searchable, paged list of tags for one store and place, inside a parent fragment whose
 * nav controller handles most navigation. onCreate builds the view model from a repository and use
 * cases and gives it the store and place ids from the fragment arguments. onCreateView then binds
 * list, pull-to-refresh, search, scroll paging and buttons to view-model calls, and observes the
 * tag list, loading flag and store name. onResume clears the search text and reloads from the
 * first page. Barcodes from the scanner launcher or barcodeReceived go to the inherited
 * findItemByBarcode, and the overrides at the end supply this screen's navigation, snackbar and
 * blocking overlay.
 */
package com.caldato.shelf.ui.categoriesandtags.tags

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.shelf.R
import com.caldato.shelf.data.db.StoreDaoImpl
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.models.Tag
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.FragmentTagsV3Binding
import com.caldato.shelf.domain.GetStoreNameUseCase
import com.caldato.shelf.domain.GetTagsUseCase
import com.caldato.shelf.ui.ItemCommanderFragment
import com.caldato.shelf.ui.categoriesandtags.CategoriesAndTagsFragmentArgs
import com.caldato.shelf.ui.categoriesandtags.CategoriesAndTagsFragmentDirections
import com.caldato.shelf.ui.views.SearchInputListener
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

open class TagsView : ItemCommanderFragment() {

    /**
     * Set in onCreateView, so onResume and the overrides below assume the view has been created.
     */
    lateinit var binding: FragmentTagsV3Binding
    private lateinit var tagsViewModel: TagsViewModel
    private lateinit var adapter: TagsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created in onCreateView and kept in step with the view model's loading flag, so its
     * onLoadMore paging follows loading state.
     */
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. A null result intent or a missing or empty "barcode" extra shows
     * the invalid-barcode toast instead of a lookup.
     */
    override val startBarcodeForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            val data = result.data
            val barcodeScan = data?.getStringExtra("barcode")
            if (barcodeScan.isNullOrEmpty()) {
                showToast(getString(R.string.invalid_barcode), Toast.LENGTH_SHORT)
            } else {
                findItemByBarcode(barcodeScan)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setAdapter, which configures binding.categoriesList.
        binding = FragmentTagsV3Binding.inflate(inflater, container, false)
        // tagsViewModel is assigned in onCreate, which runs before onCreateView.
        binding.tagsViewModel = tagsViewModel

        // setAdapter creates layoutManager, which the scroll listener below needs. Building the
        // listener first would throw on the uninitialized lateinit.
        setAdapter()

        binding.categoriesListContainer.setOnRefreshListener { tagsViewModel.findFromBeginning() }

        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                tagsViewModel.nextPage()
            }
        }
        // Starts out not loading; the loading observer overwrites this on each change.
        mScrollListener?.setLoading(false)
        binding.categoriesList.addOnScrollListener(mScrollListener!!)

        // Clearing the search reloads with no term, while a submitted term restarts from the first
        // page with that term.
        binding.searchContainer.listener = (object : SearchInputListener {
            override fun onCleared() {
                tagsViewModel.findFromBeginning()
            }

            override fun searchPerformed(term: String) {
                tagsViewModel.findFromBeginning(term)
            }
        })

        //observers
        tagsViewModel.getTagsItems().observe(viewLifecycleOwner) {
            it?.let {
                adapter.submitList(it)
                // An empty list hides the list and its header and shows the no-results panel, e.g.
                // size 0 gives show = true.
                noResultContainer(it.size == 0)
            }
        }

        // One flag drives both the refresh spinner and the paging listener's loading state.
        tagsViewModel.loading.observe(viewLifecycleOwner) {
            binding.categoriesListContainer.isRefreshing = it
            mScrollListener?.setLoading(it)
        }

        tagsViewModel.storeName.observe(viewLifecycleOwner) {
            setTitle(it)
        }

        binding.showAllBtn.setOnClickListener {
            // Both trailing arguments are null, unlike a tag row tap, which passes the tag's UUID
            // in the last slot.
            val direction =
                CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                    tagsViewModel.storeUUID,
                    tagsViewModel.placeUUID,
                    null,
                    null
                )
            // Navigation goes through the parent fragment's controller. With no parent, nothing
            // happens.
            parentFragment?.findNavController()?.navigate(direction)
        }

        binding.addTask.setOnClickListener {
            val direction =
                CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToNewTaskFragment()
            parentFragment?.findNavController()?.navigate(direction)
        }

        scannerButton()

        binding.barcodeDismiss.setOnClickListener {
            // Clears the stored barcode, then reloads the list from the first page.
            tagsViewModel.clearBarcode()
            tagsViewModel.findFromBeginning()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun noResultContainer(show: Boolean) {
        viewVisible(binding.categoriesList, !show)
        viewVisible(binding.navigationHeader, !show)
        viewVisible(binding.noResults.noResultsContainer, show)
    }

    private fun setAdapter() {
        // The first lambda opens the items screen filtered by the tapped tag. The second is empty,
        // so that callback does nothing.
        val listener = TagListener(
            { tag: Tag ->
                val direction =
                    CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                        tagsViewModel.storeUUID, tagsViewModel.placeUUID,
                        null, tag.tagUUID
                    )
                parentFragment?.findNavController()?.navigate(direction)
            },
            { }
        )

        adapter = TagsAdapter(listener)
        layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesList.layoutManager = layoutManager
        binding.categoriesList.adapter = adapter
        binding.categoriesList.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val broadcastHelper = BroadcastHelper(requireContext())
        val repository = ShelfRepositoryImpl(
            TaskDaoImpl(broadcastHelper),
            HTTPRequestUtils(requireActivity().application),
        )
        val viewModelFactory = TagsViewModelFactory(
            GetTagsUseCase(repository),
            GetStoreNameUseCase(StoreDaoImpl())
        )

        tagsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(TagsViewModel::class.java)

        // Reading the ids here puts them on the view model before onResume starts any load.
        val args = CategoriesAndTagsFragmentArgs.fromBundle(requireArguments())
        tagsViewModel.storeUUID = args.storeUuid
        tagsViewModel.placeUUID = args.placeUuid
    }

    override fun onResume() {
        super.onResume()
        // The search box is emptied on every resume, matching the unfiltered findFromBeginning
        // call below.
        binding.searchContainer.searchText = ""
        tagsViewModel.findStoreName()
        tagsViewModel.findFromBeginning()
    }

    override fun barcodeReceived(data: Intent?) {
        data?.let {
            // Missing extras or a missing key become "", which is passed on as is, unlike the
            // launcher path, which rejects empty values.
            val barcode = it.extras?.getString("barcode", "") ?: ""
            findItemByBarcode(barcode)
        }
    }

    override fun goToItemCommander(
        itemUUID: String,
        storeUUID: String
    ) {
        val direction =
            CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToTaskFragment(
                storeUUID,
                itemUUID,
                null,
                null,
                null
            )
        // Uses this fragment's own view to find the controller, unlike the other paths that use
        // parentFragment. If there is no view, no navigation happens.
        view?.findNavController()?.navigate(direction)
    }

    override fun setParameters() {
        val args = CategoriesAndTagsFragmentArgs.fromBundle(requireArguments())
        // Only the store id is given to the inherited taskViewModel, not the place id.
        taskViewModel.storeUUID = args.storeUuid
    }

    override fun productNotFound() {
        // Shows the not-found message on frameContainer with a create action label.
        makeSnackBar(
            binding.frameContainer,
            getString(R.string.product_not_found),
            0,
            getString(R.string.create)
        )
    }

    override fun loading(status: Boolean) {
        // GONE also removes the overlay from layout when loading ends.
        binding.blockingLoading.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * Open so subclasses can replace the scanner wiring. Without permissions, the click does
     * nothing.
     */
    open fun scannerButton() {
        binding.searchWithCode.setOnClickListener { if (hasPermissions) openBarcodeReader() }
    }
}
