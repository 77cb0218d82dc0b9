/*
 * Lists the documents of one folder passed in as a navigation argument. Once the activity is
 * created, it reads MyDocumentsFragmentArgs, shows the folder name as a breadcrumb title and fills
 * the RecyclerView with a DocumentAdapter. Tapping a file row navigates to the in-app web view
 * destination with that row's key and state.
 */
package com.caldato.mydocuments.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldato.mydocuments.databinding.FragmentMyDocumentsBinding

class MyDocumentsFragment : Fragment() {

    private var _binding: FragmentMyDocumentsBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: MyDocumentsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyDocumentsViewModel::class.java)
        // With no arguments the adapter is never set and the list stays empty. If arguments are
        // present but lack folder, fromBundle throws.
        if(arguments != null) {
            val arguments = MyDocumentsFragmentArgs.fromBundle(requireArguments())
            // A folder named Contracts shows as "Contracts > ".
            binding.tvTitle.text = "${arguments.folder.name} > "
            binding.rvDocuments.adapter = DocumentAdapter(arguments.folder.documents) {
                findNavController().navigate(
                    MyDocumentsFragmentDirections.actionMyDocumentsFragmentToDocInAppWebViewFragment(
                        it.key,
                        it
                    )
                )
            }
        }
        // Set outside the argument check, so the RecyclerView always has a layout manager.
        binding.rvDocuments.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
