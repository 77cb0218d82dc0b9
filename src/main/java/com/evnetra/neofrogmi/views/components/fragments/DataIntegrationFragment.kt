/*
 * Hosts a WebView that loads a data-integration page for the current session's company, activity
 * tree and store. On first creation it builds the page URL from session data and adds request
 * headers. On recreation it restores the WebView state saved in onSaveInstanceState instead of
 * loading again. A custom WebViewClient shows the progress bar while a page loads and the empty
 * view when a load error is reported.
 */
package com.evnetra.neofrogmi.views.components.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.fragments.BaseFragment

class DataIntegrationFragment : BaseFragment() {
    private var bundle: Bundle? = null

    /**
     * Each of these getters calls findViewById on the fragment's current view every time. They
     * return null before the view exists or after it is gone, which is why uses are null-checked.
     */
    private val webView: WebView? get() = view?.findViewById<WebView>(R.id.webview_di)
    private val progressBar: View? get() = view?.findViewById<View>(R.id.webview_progressbar)
    private val emptyView: View? get() = view?.findViewById<View>(R.id.empty_no_internet_container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_integration, container, false)
    }

    /**
     * Pairs with restoreState in onViewCreated, so a recreated fragment shows the same page
     * without rebuilding the URL.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (webView != null) webView!!.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val session = CurrentSession.getInstance()

        val currentPeriod = session.period
        // With no period or activity tree, activity_uuid is sent as an empty value.
        val activityUUID = currentPeriod?.activity_tree?.uuid ?: ""
        var store_code = ""


        // Starts hidden; only the error callback below makes it visible again.
        emptyView?.visibility = View.GONE

        if (webView != null) {
            val webSettings = webView!!.settings
            if (webSettings != null) {
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.builtInZoomControls = true
                webSettings.displayZoomControls = false
            }
        }

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if (progressBar != null) progressBar!!.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (progressBar != null) progressBar!!.visibility = View.VISIBLE
            }

            // This overload is reported for any failed resource, subresources included, so one
            // failing asset is enough to show the empty view over the page.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                if (emptyView != null) emptyView!!.visibility = View.VISIBLE
            }
        }

        // A saved bundle means the WebView is restored and none of the URL or header building
        // below runs.
        if (savedInstanceState != null) {
            webView!!.restoreState(savedInstanceState)
        } else {
            val uriBuilder = Uri.parse(NeoCaldatoApplication.getDataIntegrationUri()).buildUpon()
            uriBuilder.appendQueryParameter("company_uuid", session.companyUuid)
            uriBuilder.appendQueryParameter("activity_uuid", activityUUID)
            // Stays empty when there is no store or no store code, but the parameter is still
            // appended.
            if (session.store != null && session.store!!.store_code != null) store_code = session.store!!.store_code!!
            uriBuilder.appendQueryParameter("store_code", store_code)

            val extraHeader = HashMap<String, String>()
            extraHeader["Accept"] = "text/html"
            extraHeader["Content-Type"] = "text/html"

            // With a JWT, the version header is added and the JWT becomes auth_token. Otherwise
            // the "st" header is sent and the access token is used.
            if (session.jwt != null) {
                extraHeader["X-CALDATO-SECURITY-VERSION"] = "v2"
                uriBuilder.appendQueryParameter("auth_token", session.jwt.toString())
            } else {
                extraHeader["st"] = "mobile"
                uriBuilder.appendQueryParameter("auth_token", session.accessToken)
            }

            if (webView != null) webView!!.setAddStatesFromChildren(true)
            // These extra headers go with this initial request only; later navigations inside the
            // page do not carry them.
            if (webView != null) webView!!.loadUrl(uriBuilder.toString(), extraHeader)
        }

    }

    companion object {
        fun newInstance() = DataIntegrationFragment()
    }
}
