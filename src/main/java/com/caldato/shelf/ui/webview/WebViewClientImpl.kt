/*
 * A WebViewClient that shows the given progress bar as soon as it is created and hides it once a
 * page finishes loading. Load errors are only logged, with their code, description and failing
 * URL.
 */
package com.caldato.shelf.ui.webview

import android.app.Activity
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class WebViewClientImpl(val activity: Activity?, val progressBar: ProgressBar? = null) : WebViewClient() {

    init {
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
        Log.e(
            "onReceivedError",
            "errorCode:$errorCode, d:$description, f:$failingUrl"
        )
    }
}
