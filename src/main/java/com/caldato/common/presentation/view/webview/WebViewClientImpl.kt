/*
 * WebView client that shows an optional progress bar while a page loads, hides it when loading
 * finishes, and logs load errors without changing what the page displays.
 */
package com.caldato.common.presentation.view.webview

import android.app.Activity
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class WebViewClientImpl(val activity: Activity?, val progressBar: ProgressBar? = null): WebViewClient() {
    init {
        // The bar becomes visible as soon as the client is constructed, before any page starts
        // loading.
        progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar?.visibility = View.GONE
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        Log.e("onReceivedError", "errorCode:${errorCode}, d:${description}, f:${failingUrl}")
    }
}
