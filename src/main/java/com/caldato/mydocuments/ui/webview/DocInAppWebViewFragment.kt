package com.caldato.mydocuments.ui.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldato.common.presentation.view.webview.WebViewClientImpl
import com.caldato.mydocuments.databinding.FragmentDocInAppWebViewBinding

class DocInAppWebViewFragment : Fragment() {

    companion object{
        const val GOOGLE_DOCS_URL_FILE_OPENER ="https://docs.google.com/gview?embedded=true&url="
    }

    private var _binding: FragmentDocInAppWebViewBinding? = null
    /**
     * This throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!


    /**
     * Wraps PDF links in the Google Docs viewer so they can be opened in the web view
     */
    private fun buildSafeUrlContent(currentUrl: String): String {
        // The match is on ".pdf" anywhere in the URL, not only at the end. For example,
        // "a.com/x.pdf" becomes GOOGLE_DOCS_URL_FILE_OPENER followed by "a.com/x.pdf" encoded, so
        // its own query stays part of it.
        return if (currentUrl.contains(".pdf")){
            StringBuilder().append(GOOGLE_DOCS_URL_FILE_OPENER)
                .append(Uri.encode(currentUrl))
                .toString()
        } else {
            currentUrl
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView(link: String){
        val safeUrlContent = buildSafeUrlContent(link)
        val progressBar = binding.pbLoading
        binding.wvUrl.apply {
            // The client gets the progress bar so it can drive the bar while pages load.
            webViewClient = WebViewClientImpl(requireActivity(), progressBar)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.setBuiltInZoomControls(true)
            settings.setDisplayZoomControls(false)
            loadUrl(safeUrlContent)
        }

    }

    /**
     * This runs after onCreateView, so binding is already set here. Without arguments the web view
     * loads nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webViewArgs = arguments?.let {
            DocInAppWebViewFragmentArgs.fromBundle(it)
        }
        webViewArgs?.let {
            setUpWebView(it.document.value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentDocInAppWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
