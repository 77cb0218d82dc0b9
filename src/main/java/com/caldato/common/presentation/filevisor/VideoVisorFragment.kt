/*
 * Plays a video received through the activity-scoped FileVisorViewModel and switches between
 * progress, player and error areas as transfer results arrive. onCreateView inflates the binding
 * and shows progress first. onActivityCreated then obtains the shared view model, sets the back
 * button and observes getFile. A Success carrying a File reveals the back button and starts
 * playback with a MediaController attached.
 */
package com.caldato.common.presentation.filevisor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caldato.common.data.files.TransferResult
import com.caldato.common.databinding.FragmentVideoVisorBinding
import java.io.File

class VideoVisorFragment : Fragment() {

    private lateinit var binding: FragmentVideoVisorBinding
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the host activity and any
     * fragment using the same scope.
     */
    private lateinit var fileVisorViewModel: FileVisorViewModel

    companion object{
        fun newInstance() : VideoVisorFragment{
            return VideoVisorFragment()
        }
    }


    private fun setButtonListener() {
        binding.videoBackButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setObservers() {
        val fileResult = fileVisorViewModel.getFile()
        // Bound to viewLifecycleOwner so no result reaches the binding after the view is
        // destroyed.
        fileResult.observe(viewLifecycleOwner) {
            when (it) {
                is TransferResult.Error -> stateView(progress = false, file = false, error = true)
                is TransferResult.Success<*> -> {
                    if (it.data is File) {
                        showUpperBackButton()
                        showFile(it.data)
                    } else {
                        // Only logs here, and the progress area stays visible.
                        Log.e("TransferResult", "Invalid File")
                    }
                }
                is TransferResult.Transferring<*> -> {
                    if (it.data is Int) {
                        // The Int becomes the bar's progress as is; 75 sets it to 75 of the bar's
                        // max.
                        binding.progressLayout.progressBar.progress = it.data
                    }
                }
                else -> {}
            }
        }
    }

    private fun showFile(file: File) {
        stateView(progress = false, file = true, error = false)
        // A new controller is built for each shown file and anchored to the video view, so its
        // playback controls are placed over that view.
        val mediaController = MediaController(requireActivity())
        val video = binding.videoVisor
        mediaController.apply {
            setAnchorView(video)
        }

        // Linking view
        video.apply {
            setMediaController(mediaController)
            // The path is set before start so that playback begins on this file.
            setVideoPath(file.absolutePath)
        }
        // Focus lets the video view receive key events while playing.
        video.requestFocus()
        video.start()
    }

    private fun showUpperBackButton() {
        binding.videoBackButton.visibility = View.VISIBLE
    }

    /**
     * Each call here makes exactly one area visible, and GONE removes the others from layout.
     */
    private fun stateView(progress: Boolean, file: Boolean, error: Boolean) {
        binding.progressLayout.container.visibility = if (progress) View.VISIBLE else View.GONE
        binding.videoVisor.visibility = if (file) View.VISIBLE else View.GONE
        binding.errorLayout.container.visibility = if (error) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            fileVisorViewModel = ViewModelProvider(requireActivity()).get(FileVisorViewModel::class.java)
        }
        // Runs after onCreateView, so the binding already exists when the listener and observer
        // use it.
        setButtonListener()
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoVisorBinding.inflate(inflater, container, false)
        stateView(progress = true, file = false, error = false)
        return binding.root
    }
}
