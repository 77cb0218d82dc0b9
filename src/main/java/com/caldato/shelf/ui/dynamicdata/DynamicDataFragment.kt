/*
 * Shows a list of data items for one store and item, with pull-to-refresh and an empty-state
 * panel. onCreate builds the repository, use case and view model by hand and copies the two UUIDs
 * from the navigation arguments into the view model. onCreateView then binds the list, wires
 * refresh, attaches observers and starts the first fetch. The view model's item LiveData feeds the
 * adapter and the empty state, and its loading LiveData drives the refresh spinner; tapping a row
 * opens the web view with that item's value.
 */
package com.caldato.shelf.ui.dynamicdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.data.db.TaskDaoImpl
import com.caldato.shelf.data.repository.ShelfRepositoryImpl
import com.caldato.shelf.databinding.DynamicDataFragmentBinding
import com.caldato.shelf.domain.GetDynamicDataUseCase
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper

class DynamicDataFragment : BaseFragment() {
    lateinit var binding: DynamicDataFragmentBinding
    private lateinit var dynamicDataViewModel: DynamicDataViewModel
    private lateinit var adapter: DynamicDataAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Shows either the list or the no-results panel, never both.
     */
    private fun noResultContainer(show: Boolean) {
        binding.dataContainer.viewVisible(!show)
        binding.noResults.noResultsContainer.viewVisible(show)
    }

    private fun setAdapter() {
        adapter = DynamicDataAdapter(DynamicDataListener {
            // Passes the tapped item's value as the first argument and null as the second.
            findNavController().navigate(
                DynamicDataFragmentDirections.actionDynamicDataFragmentToWebViewFragment(
                    it.value, null
                )
            )
        })
        layoutManager = LinearLayoutManager(requireContext())
        binding.dataContainer.layoutManager = layoutManager
        binding.dataContainer.adapter = adapter
    }

    private fun setObservers() {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and attached again when it is recreated.
        dynamicDataViewModel.dynamicDataItems.observe(viewLifecycleOwner, {
            // A null list leaves the current rows as they are, while an empty list brings up the
            // no-results panel.
            it?.let { list ->
                adapter.submitList(list)
                noResultContainer(list.size == 0)
            }
        })
        dynamicDataViewModel.dynamicDataLoading.observe(viewLifecycleOwner, {
            // The loading LiveData emits only after a value is set, and the view model sets only
            // true or false.
            binding.dataContainerRefresher.isRefreshing = it!!
        })

    }

    private fun setScrollManager() {
        binding.dataContainerRefresher.setOnRefreshListener {
            // Re-runs the fetch with the same store and item UUIDs.
            dynamicDataViewModel.findDynamicData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val broadcastHelper = BroadcastHelper(requireContext())
        val shelfRepository =
            ShelfRepositoryImpl(
                TaskDaoImpl(broadcastHelper),
                HTTPRequestUtils(requireActivity().application)
            )
        val getDynamicDataUseCase =
            GetDynamicDataUseCase(shelfRepository)
        val viewModelFactory =
            DynamicDataViewModelFactory(getDynamicDataUseCase)
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes and the factory is used only the first time. The UUIDs must be set here, before
        // onCreateView starts the fetch.
        dynamicDataViewModel =
            ViewModelProvider(this, viewModelFactory)[DynamicDataViewModel::class.java]
        val args = DynamicDataFragmentArgs.fromBundle(requireArguments())

        dynamicDataViewModel.storeUUID = args.storeUUID
        dynamicDataViewModel.itemUUID = args.itemUUID
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the helpers below use it. The fetch starts last, once
        // observers are attached, and it runs on every view creation, including a return from the
        // web view.
        binding = DynamicDataFragmentBinding.inflate(inflater, container, false)
        setAdapter()
        setScrollManager()
        setObservers()
        setTitle(getString(R.string.product_data))
        dynamicDataViewModel.findDynamicData()
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.home_back_stores).isVisible = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noResults.noResultsText.text =
            getText(R.string.no_product_info_associated)
    }

}
