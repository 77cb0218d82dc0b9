/*
 * Shows a PDF received through the activity-scoped FileVisorViewModel and switches between
 * progress, document and error areas as transfer results arrive. onCreateView inflates the binding
 * and starts in the progress state. onActivityCreated then fetches the shared view model, wires
 * the back button and observes getFile. The binding therefore exists before any result is handled,
 * and each result decides which area is visible.
 */
package com.caldato.common.presentation.filevisor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caldato.common.data.files.TransferResult
import com.caldato.common.databinding.FragmentPdfVisorBinding
import java.io.File

class PdfVisorFragment : Fragment() {

    private lateinit var binding: FragmentPdfVisorBinding
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments receive.
     */
    private lateinit var fileVisorViewModel: FileVisorViewModel

    companion object{
        fun newInstance() : PdfVisorFragment{
            return PdfVisorFragment()
        }
    }


    private fun setButtonListener() {
        binding.pdfBackButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setObservers() {
        val fileResult = fileVisorViewModel.getFile()
        // Observing with viewLifecycleOwner limits callbacks to the view's lifetime, so updates
        // never touch a destroyed binding.
        fileResult.observe(viewLifecycleOwner) {
            when (it) {
                is TransferResult.Error -> stateView(progress = false, file = false, error = true)
                is TransferResult.Success<*> -> {
                    // A Success whose data is not a File changes nothing, and the progress area
                    // stays shown.
                    if (it.data is File) {
                        showUpperBackButton()
                        showFile(it.data)
                    }
                }
                is TransferResult.Transferring<*> -> {
                    if (it.data is Int) {
                        // The Int is applied as the bar's progress directly; a value of 40 puts
                        // the bar at 40 of its max.
                        binding.progressLayout.progressBar.progress = it.data
                    }
                }
                else -> {}
            }
        }
    }

    private fun showFile(file: File) {
        stateView(progress = false, file = true, error = false)
        binding.pdfView.fromFile(file).show()
    }

    private fun showUpperBackButton() {
        binding.pdfBackButton.visibility = View.VISIBLE
    }

    /**
     * Every call here sets exactly one flag true, and GONE also removes the hidden areas from
     * layout.
     */
    private fun stateView(progress: Boolean, file: Boolean, error: Boolean) {
        binding.progressLayout.container.visibility = if (progress) View.VISIBLE else View.GONE
        binding.pdfView.visibility = if (file) View.VISIBLE else View.GONE
        binding.errorLayout.container.visibility = if (error) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            fileVisorViewModel = ViewModelProvider(requireActivity()).get(FileVisorViewModel::class.java)
        }
        setButtonListener()
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfVisorBinding.inflate(inflater, container, false)
        // Starts in the progress state because no transfer result has been observed yet.
        stateView(progress = true, file = false, error = false)
        return binding.root
    }
}
