/*
 * Fragment that shows one URL in a WebView under a toolbar with a title and a back button. The
 * factory stores the URL and title as arguments. onCreate reads them into fields and rewrites PDF
 * links to an embedded Google Docs viewer. onViewCreated then sets up the toolbar and loads the
 * page. setArgumentsInfo must run before setUpWebView, because a null paramUrl makes the web view
 * load nothing.
 */
package com.caldato.common.presentation.view.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caldato.common.R
import com.caldato.common.databinding.FragmentCommonWebViewBinding

private const val ARG_PARAM_URL = "paramUrl"
private const val ARG_PARAM_TITLE = "paramTitle"

class WebViewFragment : Fragment() {
    private var _binding: FragmentCommonWebViewBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var paramUrl : String? = null
    private var paramTitle: String? = null

    private fun checkToAppendUrlContent(currentUrl: String): String {
        return if (currentUrl.contains(".pdf")) {
            "$GOOGLE_DOCS_URL_FILE_OPENER${Uri.encode(currentUrl)}"
        } else currentUrl
    }

    /**
     * With no arguments, both fields stay null, so no title is set and no page is loaded. A
     * missing URL key yields an empty string, which is still loaded.
     */
    private fun setArgumentsInfo() {
        arguments?.let {
            paramUrl = checkToAppendUrlContent(
                it.getString(ARG_PARAM_URL, "")
            )
            // Bundle.getString returns the default both when the key is absent and when it holds
            // null. A null title from newInstance therefore falls back to the string resource.
            paramTitle = it.getString(
                ARG_PARAM_TITLE,
                requireContext().getString(R.string.caldato_web_visor)
            )
        }
    }

    private fun setUpActionBar() {
        with(binding.commonWebViewToolbar){
            title = paramTitle
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icn_back_screen)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Pops this fragment's back stack when it has entries; otherwise it hands back handling to the
     * hosting activity, if one is attached.
     */
    fun onBackPressed() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStackImmediate()
        else activity?.onBackPressed()
    }

    /**
     * The settings are applied before loadUrl so the first load uses them. Wide viewport with
     * overview mode fits pages to the screen width, and pinch zoom is enabled while the on-screen
     * zoom buttons are hidden.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() = paramUrl?.let{ notNullParamUrl ->
        with(binding.commonWebContainer) {
            webViewClient = WebViewClientImpl(requireActivity(), binding.commonWebViewProgressbar)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true;
            settings.useWideViewPort = true;
            settings.setSupportZoom(true);
            settings.builtInZoomControls = true;
            settings.displayZoomControls = false;
            loadUrl(notNullParamUrl)
        }
    }

    /**
     * Arguments are read here, before onViewCreated needs paramUrl and paramTitle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setArgumentsInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommonWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        setUpWebView()
    }

    companion object {
        /**
         * The target URL is appended to this prefix after being URL-encoded by
         * checkToAppendUrlContent.
         */
        const val GOOGLE_DOCS_URL_FILE_OPENER: String = "https://docs.google.com/gview?embedded=true&url="

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param paramUrl Url to show.
         * @param paramTitle Title to show.
         * @return A new instance of fragment WebViewFragment.
         * @see WebViewFragment.checkToAppendUrlContent
         */
        @JvmStatic
        fun newInstance(
            paramUrl: String,
            paramTitle: String? = null
        ) =
            WebViewFragment().apply {
                // paramTitle may be stored as null here; setArgumentsInfo then substitutes the
                // default title.
                arguments = Bundle().apply {
                    putString(ARG_PARAM_URL, paramUrl)
                    putString(ARG_PARAM_TITLE, paramTitle)
                }
            }
    }
}
