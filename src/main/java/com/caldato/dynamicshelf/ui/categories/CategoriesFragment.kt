/*
 * Shows a store's categories in a paged, refreshable, searchable list and moves the user on to
 * items, a new task, the store list or a barcode scan. onCreate builds the view model with its use
 * cases and stores the store and place UUIDs from the arguments. onCreateView binds the layout and
 * wires scrolling, pull-to-refresh, the search box and the buttons to view-model calls. It also
 * observes the categories, loading flag and store name to update the screen. onResume resets the
 * search and reloads from the first page, and onActivityResult hands a scanned barcode to the view
 * model.
 */
package com.caldato.dynamicshelf.ui.categories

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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.dynamicshelf.BaseFragment
import com.caldato.dynamicshelf.R
import com.caldato.dynamicshelf.data.db.StoreDaoImpl
import com.caldato.dynamicshelf.data.db.TaskDaoImpl
import com.caldato.dynamicshelf.data.repository.ShelfRepositoryImpl
import com.caldato.dynamicshelf.databinding.FragmentCategoriesBinding
import com.caldato.dynamicshelf.domain.GetCategoriesUseCase
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.ui.categoriesandtags.CategoriesAndTagsFragmentArgs
import com.caldato.dynamicshelf.ui.categoriesandtags.CategoriesAndTagsFragmentDirections
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class CategoriesFragment : BaseFragment() {

    private lateinit var categoryViewModel: CategoriesViewModel
    lateinit var binding: FragmentCategoriesBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Passing true hides the list and the navigation header and shows the empty-state container;
     * false does the reverse, so the list and the container are never visible together.
     */
    internal fun noResultContainer(show: Boolean) {
        viewVisible(binding.categoriesList, !show)
        viewVisible(binding.navigationHeader, !show)
        viewVisible(binding.noResults.noResultsContainer, show)
    }

    /**
     * The dependency chain is rebuilt on every call, but ViewModelProvider returns the view model
     * already scoped to this fragment if one exists, so the factory only takes effect on first
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val broadcastHelper = BroadcastHelper(requireContext())
        val taskDao = TaskDaoImpl(broadcastHelper)
        val timeRestApi = HTTPRequestUtils(requireActivity().application)
        val shelfRepository = ShelfRepositoryImpl(taskDao, timeRestApi)
        val getCategories = GetCategoriesUseCase(shelfRepository)

        val storeDao = StoreDaoImpl()
        val getStoreName = GetStoreNameUseCase(storeDao)

        val factory = CategoriesViewModelFactory(getCategories, getStoreName)
        categoryViewModel = ViewModelProvider(
            this,
            factory
        ).get(CategoriesViewModel::class.java)

        // requireArguments throws when no bundle was set; the UUIDs stored here are read later by
        // every navigation action in onCreateView.
        requireArguments().let {
            val args = CategoriesAndTagsFragmentArgs.fromBundle(it)
            categoryViewModel.storeUUID = args.storeUuid
            categoryViewModel.placeUUID = args.placeUuid
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so noResultContainer and onResume depend on this having run first.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_categories,
                container,
                false
            )

        binding.categoryViewModel = categoryViewModel

        // Tapping a category opens the items screen filtered by that category's UUID within the
        // current store and place.
        val categoriesListener = CategoriesListener({ selectedCheckin ->
            val action =
                CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                    categoryViewModel.storeUUID,
                        categoryViewModel.placeUUID,
                    selectedCheckin.categoryUUID,
                    null
                )
            // If the fragment has no view at that moment, the navigation is silently skipped.
            view?.let { it.findNavController().navigate(action) }
        }, {

        })
        val mCategoriesAdapter = CategoryAdapter(categoriesListener)
        layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesList.layoutManager = layoutManager
        binding.categoriesList.adapter = mCategoriesAdapter
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.categoriesList.addItemDecoration(divider)

        binding.categoriesListContainer.setOnRefreshListener {
            categoryViewModel.findFromBeginning()
        }

        // Reaching the end of the list asks the view model for the next page; the page number
        // passed in is ignored.
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                categoryViewModel.nextPage()
            }
        }

        // The listener starts out idle; the loading observer below keeps it in step with the view
        // model's loading flag.
        mScrollListener!!.setLoading(false)
        binding.categoriesList.addOnScrollListener(mScrollListener!!)

        // Only the keyboard's search action starts a search, from the first page, with the typed
        // text; returning true consumes every editor action.
        binding.searchBox.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                categoryViewModel.findFromBeginning(textView.text.toString())
                hideKeyboard(textView as EditText, true)
            }
            true
        }
        binding.searchBox.addTextChangedListener(searchWatcher)

        // A null list is ignored; an empty list switches to the no-results view, a non-empty one
        // back to the list.
        categoryViewModel.categoriesItems.observe(viewLifecycleOwner, { categories ->
            categories?.apply {
                mCategoriesAdapter.submitList(categories)
                noResultContainer(categories.size == 0)
            }
        })
        // The same loading flag drives both the pull-to-refresh spinner and the scroll listener's
        // loading state.
        categoryViewModel.loading.observe(viewLifecycleOwner, {
            binding.categoriesListContainer.isRefreshing = it
            mScrollListener!!.setLoading(it)
        })

        // A null store name leaves an empty title.
        categoryViewModel.storeName.observe(viewLifecycleOwner, { storeName ->
            setTitle(storeName ?: "")
        })

        // Null category and null last argument open the items screen unfiltered for this store and
        // place.
        binding.showAllBtn.setOnClickListener {
            val action = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                categoryViewModel.storeUUID,
                    categoryViewModel.placeUUID,
                null,
                null
            )
            view?.let { it.findNavController().navigate(action) }
        }

        binding.addTask.setOnClickListener {
            val action = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToNewTaskFragment()
            view?.let { it.findNavController().navigate(action) }
        }

        // Without permissions the tap does nothing.
        binding.searchWithCode.setOnClickListener {
            if (hasPermissions)
                openBarcodeReader()
        }

        // Dismissing the barcode drops that filter and reloads the full list from the first page.
        binding.barcodeDismiss.setOnClickListener {
            categoryViewModel.clearBarcode()
            categoryViewModel.findFromBeginning()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(e: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // This reloads only when text was removed and the box ends up empty, for example deleting
        // the last character gives before 1, count 0 and an empty string. Typing or pasting never
        // triggers it.
        override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
            Log.e("textChanged", "start:$start before:$before count:$count string:$string")
            // Search box was cleared: reload the full list
            if (before > count && string.isEmpty()) {
                categoryViewModel.findFromBeginning()
            }

        }

    }

    /**
     * Every return to the foreground clears the search, re-reads the store name and reloads from
     * page one. If the box held text, setText("") also fires the watcher's reload.
     */
    override fun onResume() {
        super.onResume()
        binding.searchBox.setText("")
        categoryViewModel.findStoreName()
        categoryViewModel.findFromBeginning()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 56 with a result intent is handled. A missing extras bundle or barcode
        // key yields an empty string, which is still passed to findByBarcode.
        if (requestCode == 56 && data != null) {
            val barcode: String = data.extras?.getString("barcode", "") ?: ""
            categoryViewModel.findByBarcode(barcode)
        }

    }
    /**
     * Only the back-to-stores item is handled here; false for any other item lets other handlers
     * process it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.home_back_stores) {
            val action = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToStoresFragment()
            view?.let { it.findNavController().navigate(action) }
            return true
        }
        return false
    }

    /**
     * The bundle must hold what CategoriesAndTagsFragmentArgs.fromBundle expects, because onCreate
     * parses it there.
     */
    companion object {
        @JvmStatic
        fun newInstance(parguments: Bundle) = CategoriesFragment().apply {
            arguments = parguments
        }
    }
}
