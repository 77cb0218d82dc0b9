/*
 * Shows the folder list screen: it inflates its view binding, obtains a FolderViewModel, starts a
 * load and redraws from every FolderScreenViewState the model emits. Each state drives the refresh
 * spinner, the empty and error layouts and a fresh FolderAdapter. Tapping a folder navigates to
 * the documents screen with that folder as the argument. The first display and pull-to-refresh
 * both call loadDocuments with the application context.
 */
package com.caldato.mydocuments.ui.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.mydocuments.databinding.FragmentFolderBinding

class FolderFragment : Fragment() {

    private var _binding: FragmentFolderBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FolderViewModel

    private fun displayEmpty(viewState: FolderScreenViewState) {
        // While loading, the empty and error layouts keep whatever visibility they had before.
        if (viewState.loading) return

        // With no folders and a failure, only the error image shows, so the empty and error
        // layouts never appear together.
        val showLayout: Boolean = viewState.folders.isEmpty() && !viewState.showFailureLayout
        binding.emptyList.root.visibility = if (showLayout) View.VISIBLE else View.GONE
    }

    private fun displayError(viewState: FolderScreenViewState) {
        if (viewState.loading) return

        binding.commServerErrorImage.root.visibility = if (viewState.showFailureLayout) View.VISIBLE else View.GONE
    }

    internal fun navigateToDocuments(folderViewState: FolderViewState) {
        val action = FolderFragmentDirections.actionFolderFragmentToMyDocumentsFragment(folderViewState)
        findNavController().navigate(action)
    }

    private fun setupViews() {
        binding.srlDocuments.setOnRefreshListener { viewModel.loadDocuments(requireContext().applicationContext) }
        binding.rvFolder.layoutManager = LinearLayoutManager(context)
        binding.rvFolder.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(FolderViewModel::class.java)
        setupViews()
        viewModel.loadDocuments(requireContext().applicationContext)
        viewModel.folderViewState.observe(viewLifecycleOwner, Observer { viewState ->
            binding.srlDocuments.isRefreshing = viewState.loading
            displayEmpty(viewState)
            displayError(viewState)
            // A new adapter is set for every state, so the whole list is rebound instead of
            // updated in place.
            binding.rvFolder.adapter = FolderAdapter(viewState.folders, this::navigateToDocuments)
        })
    }
}
