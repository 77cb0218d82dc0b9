/*
 * Shows one image file fetched through the activity-scoped FileVisorViewModel. onCreateView
 * inflates the binding and hides both the image and the error views. onActivityCreated then gets
 * the shared view model, sets up the back button and observes getFile. A successful transfer of a
 * File shows the back button and loads the image with Glide, an error shows the error layout, and
 * progress updates are only logged.
 */
package com.caldato.common.presentation.filevisor

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caldato.common.data.files.TransferResult
import com.caldato.common.databinding.FragmentImageVisorBinding

import java.io.File

class ImageVisorFragment : Fragment() {

    /**
     * Comes from the activity scope, so it is the same instance that the host activity and sibling
     * fragments get.
     */
    private lateinit var fileVisorViewModel: FileVisorViewModel
    private lateinit var binding: FragmentImageVisorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageVisorBinding.inflate(inflater, container, false)
        // Nothing is visible until the transfer reports a result.
        stateView(file = false, error = false)
        return binding.root
    }

    private fun setButtonListener() {
        binding.imageBackButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setObservers() {
        fileVisorViewModel.getFile().observe(viewLifecycleOwner) { it ->
            when (it) {
                is TransferResult.Error -> {
                    stateView(file = false, error = true)
                }
                is TransferResult.Success<*> -> {
                    Log.e("TransferResult", "Success, ${it.data}")
                    // A Success whose data is not a File leaves the screen in its hidden starting
                    // state.
                    if (it.data is File) {
                        showUpperBackButton()
                        showFile(it.data)
                    }
                }
                is TransferResult.Transferring<*> -> {
                    Log.e("TransferResult", "Transferring, ${it.data}")
                }
            }
        }
    }

    private fun showFile(file: File) {
        stateView(file = true, error = false)
        val glide: RequestBuilder<Drawable> = Glide.with(requireContext()).load(file)
        glide.into(binding.imageView)
    }

    private fun showUpperBackButton() {
        binding.imageBackButton.visibility = View.VISIBLE
    }

    /**
     * Sets the image and error views separately. Passing false for both hides everything, as
     * during loading.
     */
    private fun stateView(file: Boolean, error: Boolean) {
        binding.imageView.visibility =
            if (file) View.VISIBLE else View.GONE
        binding.errorLayout.container.visibility =
            if (error) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            fileVisorViewModel =
                ViewModelProvider(requireActivity())[FileVisorViewModel::class.java]
        }
        setButtonListener()
        // Must run after the view model is assigned, because setObservers reads
        // fileVisorViewModel.
        setObservers()
    }

    companion object {
        fun newInstance() = ImageVisorFragment()
    }
}
