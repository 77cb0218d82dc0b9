/*
 * Shows a URL from the fragment's navigation arguments in a WebView. onCreate resolves the URL and
 * routes PDF links through an embedded document viewer. onCreateView then configures the WebView
 * and starts the load, with WebViewClientImpl driving the progress bar.
 */
package com.caldato.shelf.ui.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.caldato.shelf.BaseFragment
import com.caldato.shelf.R
import com.caldato.shelf.databinding.FragmentWebViewBinding

class WebViewFragment : BaseFragment() {
    private var paramUrl: String? = null
    private var paramTitle: String? = null

    lateinit var binding: FragmentWebViewBinding

    /**
     * A URL containing ".pdf" anywhere is wrapped. The whole URL is percent-encoded, so ':'
     * becomes %3A and '/' becomes %2F, and it is appended to GOOGLE_DOCS_URL_FILE_OPENER as its
     * url parameter.
     */
    private fun checkToAppendUrlContent(currentUrl: String): String {
        if (currentUrl.contains(".pdf")) {
            return GOOGLE_DOCS_URL_FILE_OPENER + Uri.encode(currentUrl)
        }
        return currentUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.caldato_web_visor))
        val args = WebViewFragmentArgs.fromBundle(requireArguments())
        paramUrl = checkToAppendUrlContent(args.url)
        paramTitle = args.title
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)

        // onCreate sets paramUrl before this runs. The client and settings are applied before
        // loadUrl so that the first page uses them.
        paramUrl?.let {
            binding.webContainer.webViewClient = WebViewClientImpl(requireActivity(), binding.webViewContainerProgressbar)

            binding.webContainer.settings.javaScriptEnabled = true
            binding.webContainer.settings.domStorageEnabled = true
            binding.webContainer.settings.loadWithOverviewMode = true
            binding.webContainer.settings.useWideViewPort = true
            binding.webContainer.settings.setSupportZoom(true)
            binding.webContainer.settings.builtInZoomControls = true
            binding.webContainer.settings.displayZoomControls = false
            binding.webContainer.loadUrl(it)
        }
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the home_back_stores item whenever the menu is prepared for this fragment.
        menu.findItem(R.id.home_back_stores).isVisible = false
    }

    companion object {
        const val GOOGLE_DOCS_URL_FILE_OPENER = "https://docs.google.com/gview?embedded=true&url="
    }
}
