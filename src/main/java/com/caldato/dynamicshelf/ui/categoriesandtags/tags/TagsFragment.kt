/*
 * Shows a paged, searchable list of tags for the store and place given in the navigation
 * arguments, and lets the user open items for one tag, open all items, or start a new task.
 * onCreate builds the view model with hand-wired use cases, then onCreateView connects the list,
 * swipe refresh, endless scroll, search box and barcode buttons to it. User actions call the view
 * model, and the observed tags, loading and store-name LiveData then update the adapter, refresh
 * spinner, scroll listener and title. onResume clears the search text and reloads from the first
 * page each time the fragment returns.
 */
package com.caldato.dynamicshelf.ui.categoriesandtags.tags

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.dynamicshelf.BaseFragment
import com.caldato.dynamicshelf.data.db.StoreDaoImpl
import com.caldato.dynamicshelf.data.db.TaskDaoImpl
import com.caldato.dynamicshelf.data.models.Tag
import com.caldato.dynamicshelf.data.repository.ShelfRepositoryImpl
import com.caldato.dynamicshelf.databinding.FragmentTagsBinding
import com.caldato.dynamicshelf.domain.GetStoreNameUseCase
import com.caldato.dynamicshelf.domain.GetTagsUseCase
import com.caldato.dynamicshelf.ui.categoriesandtags.CategoriesAndTagsFragmentArgs
import com.caldato.dynamicshelf.ui.categoriesandtags.CategoriesAndTagsFragmentDirections
import com.caldato.shelf.utils.EndlessRecyclerOnScrollListener
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class TagsFragment : BaseFragment() {
    lateinit var binding: FragmentTagsBinding
    private lateinit var tagsViewModel: TagsViewModel
    private var mScrollListener: EndlessRecyclerOnScrollListener? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: TagsAdapter

    /**
     * With show true the list and header are hidden and the empty-state container is shown; with
     * false it is the other way round.
     */
    private fun noResultContainer(show: Boolean) {
        binding.categoriesList.viewVisible(!show)
        binding.navigationHeader.viewVisible(!show)
        binding.noResults.noResultsContainer.viewVisible(show)
    }

    private fun setAdapter() {
        // A tapped tag opens the items screen filtered by that tag's UUID, with null as the third
        // argument; if there is no parent fragment, the tap does nothing, and the second callback
        // ignores its argument.
        adapter = TagsAdapter(TagListener(
            { category: Tag ->
                val navDirection = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                    tagsViewModel.storeUUID, tagsViewModel.placeUUID, null, category.tagUUID
                )
                parentFragment?.findNavController()?.navigate(navDirection)
            }, { category: String -> })
        )

        // Kept in a field because the endless scroll listener built in onCreateView needs this
        // same instance, so setAdapter must run first.
        layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesList.layoutManager = layoutManager
        binding.categoriesList.adapter = adapter
        binding.categoriesList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ))
    }

    override fun barcodeReceived(data: Intent?) {
        data?.let {
            // A missing extras bundle or key becomes an empty string, which is still passed to
            // findByBarcode; a null intent is ignored.
            val barcode = data.extras?.getString("barcode", "") ?: ""
            tagsViewModel.findByBarcode(barcode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tagsViewModelFactory = TagsViewModelFactory(
            GetTagsUseCase(ShelfRepositoryImpl(TaskDaoImpl(BroadcastHelper(requireContext())), HTTPRequestUtils(requireActivity().application))),
            GetStoreNameUseCase(StoreDaoImpl())
        )
        // The provider is scoped to this fragment, so the factory is only used the first time; the
        // UUIDs below are set again on every onCreate.
        tagsViewModel = ViewModelProvider(this, tagsViewModelFactory).get(TagsViewModel::class.java)
        val args = CategoriesAndTagsFragmentArgs.fromBundle(requireArguments())
        tagsViewModel.storeUUID = args.storeUuid
        tagsViewModel.placeUUID = args.placeUuid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTagsBinding.inflate(inflater, container, false)
        binding.tagsViewModel = tagsViewModel
        setAdapter()

        binding.categoriesListContainer.setOnRefreshListener {
            tagsViewModel.findFromBeginning()
        }

        // current_page is ignored, so the view model alone decides which page comes next.
        mScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                tagsViewModel.nextPage()
            }
        }

        // Starts as not loading; the loading observer below then keeps it equal to the view
        // model's flag.
        mScrollListener!!.setLoading(false)


        binding.categoriesList.addOnScrollListener(mScrollListener!!)

        // Returning true consumes every editor action, not only search.
        binding.searchBox.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                tagsViewModel.findFromBeginning(v.text.toString())
                hideKeyboard(v as EditText, true)
            }
            true
        }
        binding.searchBox.addTextChangedListener(searchWatcher)
        // A null list is skipped, and an empty one switches to the no-results view.
        tagsViewModel.tagsItems.observe(viewLifecycleOwner){ tags ->
            tags?.let {
                adapter.submitList(it)
                noResultContainer(it.size == 0)
            }
        }
        tagsViewModel.loading.observe(viewLifecycleOwner){ loading ->
            binding.categoriesListContainer.isRefreshing = loading
            mScrollListener!!.setLoading(loading)
        }
        tagsViewModel.storeName.observe(viewLifecycleOwner) {
            setTitle(it)
        }
        binding.showAllBtn.setOnClickListener {
            val navDirection = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToItemsFragment(
                tagsViewModel.storeUUID, tagsViewModel.placeUUID, null, null
            )
            parentFragment?.findNavController()?.navigate(navDirection)
        }
        binding.addTask.setOnClickListener {
            val navDirection = CategoriesAndTagsFragmentDirections.actionCategoriesAndTagsFragmentToNewTaskFragment()
            parentFragment?.findNavController()?.navigate(navDirection)
        }
        binding.searchWithCode.setOnClickListener {
            if (hasPermissions) openBarcodeReader()
        }
        binding.barcodeDismiss.setOnClickListener {
            tagsViewModel.clearBarcode()
            tagsViewModel.findFromBeginning()
        }
        // Needed so LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Created with the fragment, but it only reaches tagsViewModel when text changes, which is
     * after onCreate has set it.
     */
    private val searchWatcher = (object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // For example, selecting "abc" and deleting it gives before=3, count=0 and an empty
            // string, so the full list reloads; typing or partial deletes start no search.
            Log.e("textChanged", "start:$start before:$before count:$count string:$s")
            // Search box was cleared: reload the full list
            if (before > count && s.isEmpty()) {
                tagsViewModel.findFromBeginning()
            }
        }
    })

    override fun onResume() {
        super.onResume()
        // If the box held text, clearing it also fires searchWatcher, which reloads before the
        // call two lines down reloads again.
        binding.searchBox.setText("")
        tagsViewModel.findStoreName()
        tagsViewModel.findFromBeginning()
    }

    companion object {
        /**
         * The bundle must carry the arguments that onCreate reads through
         * CategoriesAndTagsFragmentArgs, because requireArguments throws when none are set.
         */
        @JvmStatic
        fun newInstance(parguments: Bundle) =
            TagsFragment().apply {
                arguments = parguments
            }
    }
}
