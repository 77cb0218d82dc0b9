/*
 * onCreate sets up the WebView and builds the URL from the application's base URL and the extra.
 * It loads that URL with NetworkManager's HTML headers, and the progress bar follows the client's
 * start and finish callbacks. Back walks the WebView's own history before leaving through
 * FlowManager.
 */
package com.evnetra.neofrogmi.views

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.evnetra.neofrogmi.databinding.ActivityExecutionAnalyzedBinding
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

/**
 * Shows the server's analysis of a finished execution in a WebView. The page is the server root
 * plus the "sub_uri" extra (for example mobile/executions/<uuid>/summary), requested with the
 * session's headers. Back returns to the screen named by "bundleKeyBackActivity".
 */
class ExecutionAnalyzedWebView : AppCompatActivity() {

    companion object {
        const val BUNDLE_SUB_URI = "sub_uri"
    }

    private lateinit var binding: ActivityExecutionAnalyzedBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExecutionAnalyzedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val webView = binding.executionAnalyzedWebview
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Setting a client keeps followed links inside this WebView; only the two progress
        // callbacks are overridden.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.webviewProgressbar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webviewProgressbar.visibility = View.GONE
            }
        }

        val subUri = intent.getStringExtra(BUNDLE_SUB_URI) ?: ""
        // Leading slashes are dropped so the join has a single one: "/mobile/x" and "mobile/x"
        // both give baseUrl + "/mobile/x". A missing extra loads baseUrl + "/".
        val url = NeoCaldatoApplication.baseUrl + "/" + subUri.trimStart('/')
        webView.loadUrl(url, NetworkManager(this).getHttpHeaders("text/html"))
    }

    override fun onBackPressed() {
        if (binding.executionAnalyzedWebview.canGoBack()) {
            binding.executionAnalyzedWebview.goBack()
        } else {
            // Leaves only once no page history is left, passing the launching extras on to the
            // screen it goes to.
            FlowManager(this).goToActivity(FlowManager.getBackClassFromBundle(intent.extras), intent.extras, true)
        }
    }
}
