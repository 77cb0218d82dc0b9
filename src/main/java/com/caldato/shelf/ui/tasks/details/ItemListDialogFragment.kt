/*
 * Shows an item's name and its info entries in a bottom sheet, reading both from the
 * activity-scoped TaskViewModel. onCreateView creates the binding, onViewCreated attaches the list
 * adapter, and onActivityCreated starts the observers once the binding exists. The button opens
 * the parent TaskFragment's dynamic data view and closes the sheet.
 */
package com.caldato.shelf.ui.tasks.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldato.shelf.databinding.FragmentItemListDialogBinding
import com.caldato.shelf.ui.tasks.TaskFragment
import com.caldato.shelf.ui.tasks.TaskViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ItemListDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentItemListDialogBinding
    private lateinit var taskViewModel: TaskViewModel
    /**
     * The adapter is created with the fragment, not the view, so a recreated view reuses it.
     */
    private val itemAdapter = ItemAdapter()

    companion object {
        fun newInstance(): ItemListDialogFragment = ItemListDialogFragment()
    }

    private fun startObservers() {
        // Each observer is tied to the view lifecycle and stops when the view is destroyed. A null
        // list leaves the current items in place.
        taskViewModel.infoItem.observe(viewLifecycleOwner) {
            if (it != null) {
                itemAdapter.items = it
            }
        }
        taskViewModel.itemName.observe(viewLifecycleOwner) {
            binding.itemName.text = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so this sheet shares state with other fragments there.
            taskViewModel = ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)
        }
        startObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentItemListDialogBinding.inflate(inflater, container, false)
        binding = view
        binding.moreDetails.setOnClickListener {
            (parentFragment as TaskFragment).openDynamicDataView()
            this.dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = binding.itemList
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = itemAdapter
    }
}
