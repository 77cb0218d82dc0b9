/*
 * Hosts a web panel inside an activity: on creation it lays out the screen, observes the view
 * model's title, then configures a WebView and loads either the saved page or a freshly built
 * address. The address combines the application's data-integration base URI with company, optional
 * store, optional dashboard flag and access token query parameters. It is requested with headers
 * that depend on whether the view model holds a user JWT. The WebView client toggles the progress
 * bar and error view per page and sends certificate errors from a recognised issuer to the
 * external browser. Saved state keeps the current URL under CACHE_URL_KEY, so a recreated activity
 * reloads that page.
 */
package com.evnetra.neofrogmi.views.webpanels

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.ui.viewmodels.BaseViewModel
import com.evnetra.neofrogmi.views.HomeView

class DashboardView : BaseActivity() {
    private val webView: WebView by lazy { findViewById(R.id.webview_di) }
    private val progressBar: View by lazy { findViewById(R.id.webview_progressbar) }
    private val emptyView: View by lazy { findViewById(R.id.empty_no_internet_container) }
    private val viewModel: DashBoardViewModel by viewModels()
    private val certificateValidator: CertificatesValidator = CertificatesValidator()

    /**
     * Builds the request headers for each load. A present JWT adds the versioned security header
     * and an absent one adds the mobile marker instead, so exactly one of the two ends up in the
     * map next to Accept and Content-Type.
     */
    private fun getHeaders(): HashMap<String?, String?> {
        return HashMap<String?, String?>().apply {
            put("Accept", "text/html")
            put("Content-Type", "text/html")
            if (viewModel.userJwt() != null) {
                this["X-CALDATO-SECURITY-VERSION"] = "v2"
            } else {
                this["st"] = "mobile"
            }
        }
    }

    /**
     * Appends query parameters in a fixed order: company_uuid, then store_code only when
     * non-empty, then dashboard=true only when the intent flag is set, and auth_token last. For
     * example, an empty store code and a false flag yield base?company_uuid=…&auth_token=…, with
     * Uri.Builder encoding each value.
     */
    private fun getUri(): String {
        val uri: Uri = Uri.parse(NeoCaldatoApplication.Companion.getDataIntegrationUri())
        val authUri = uri.buildUpon()
        authUri.appendQueryParameter("company_uuid", viewModel.companyUuid)
        if (viewModel.storeCode.isNotEmpty()) {
            authUri.appendQueryParameter("store_code", viewModel.storeCode)
        }

        if (hasDashboardEnabled()!!) {
            authUri.appendQueryParameter("dashboard", "true")
        }

        authUri.appendQueryParameter("auth_token", viewModel.userAccessToken)
        return authUri.toString()
    }

    /**
     * Returns null when the intent carries no extras at all; when extras exist but lack the key,
     * Bundle.getBoolean yields false.
     */
    private fun hasDashboardEnabled(): Boolean? {
        val bundle = intent.extras
        return bundle?.getBoolean(BaseViewModel.BUNDLE_DASHBOARD)
    }

    private fun redirectToExternalBrowser(url: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        )
    }

    private fun returnPreviousView(bundle: Bundle?) {
        val activityFlow = FlowManager(this@DashboardView)
        // Reads the target activity class from the same extras that are then forwarded to it, so
        // the bundle must be non-null here.
        val className = FlowManager.getBackClassFromBundle(bundle!!)
        activityFlow.goToActivity(className, bundle, true)
    }

    private fun setObservers() {
        titleObserver()
    }

    private fun setScreenTitles() {
        viewModel.setTitlesInScreen()
    }

    private fun titleObserver() {
        // An empty emitted title falls back to a localized default, either the dashboard or the
        // company data string depending on the intent flag, and the result is mirrored onto the
        // toolbar.
        viewModel.screenTitle.observe(this) {
            if (hasDashboardEnabled()!!) {
                title = if (it.isEmpty()) getString(R.string.dashboard_module) else it
                toolbar.title = title
            } else {
                title = if (it.isEmpty()) getString(R.string.company_data) else it
                toolbar.title = title
            }
        }
    }

    /**
     * Wraps the subject and issuer distinguished names into a WebCertificates pair and asks the
     * validator whether that pair is recognised.
     */
    private fun validCertificate(certName: String?, caEntity: String?): Boolean {
        return certificateValidator.isValidCertificate(
            WebCertificates(
                Certificate(certName),
                CertificateEntity(caEntity)
            )
        )
    }

    override fun onBackPressed() {
        // Runs the default back handling first, then opens the home screen when no back activity
        // name was passed in the intent, or the named one otherwise, forwarding the intent extras
        // either way.
        super.onBackPressed()
        val backActivity = intent.getStringExtra("bundleKeyBackActivity")
        if (backActivity == null || backActivity.isEmpty()) {
            val activityFlow = FlowManager(this@DashboardView)
            activityFlow.goToActivity(HomeView::class.java, intent.extras, true)
        } else {
            returnPreviousView(intent.extras)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_integration)
        addToolbar(-111, false)
        // Hidden at start; only a load error reported to the WebView client makes it visible.
        emptyView.visibility = View.GONE
        setObservers()
        setScreenTitles()
        setupUI(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The close action reuses the back navigation path, including its choice of target
            // screen.
            R.id.close -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView.restoreState(savedInstanceState)
    }

    /**
     * The URL is stored alongside the WebView's own state; setupUI reads it back to choose the
     * page to reload after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CACHE_URL_KEY, webView.url)
        webView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun setCustomColors() {
        super.setCustomColors()
        UIColorManager.getInstance()
            .setColor(
                this,
                findViewById<View>(R.id.content),
                UIColorManager.IS_PRIMARY
            )
    }

    @SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
    fun setupUI(savedInstanceState: Bundle?) {
        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        }

        // Watches console output so that a failure of the embedded dashboard script can prompt a
        // WebView update.
        webView.webChromeClient = CaldatoChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                emptyView.visibility = View.VISIBLE
            }

            // Pages with a recognised certificate are opened in the external browser instead
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Distinguished names of the certificate's subject and issuer; either one is null
                // when the error or its certificate is missing, which skips the redirect.
                val certificateIssueToName: String? = error?.certificate?.issuedTo?.dName
                val certificateIssueByName: String? = error?.certificate?.issuedBy?.dName

                if (certificateIssueToName != null && certificateIssueByName != null &&
                    validCertificate(certificateIssueToName, certificateIssueByName)
                ) {
                    // Steps the WebView back first so it does not stay on the failing page, then
                    // hands the failing URL to the browser.
                    goBackPreviousWebPage(webView)
                    redirectToExternalBrowser(error!!.url)
                }
            }
        }

        // A fresh start loads the built address; after recreation the cached URL is preferred,
        // with a rebuilt address used when none was saved, and the headers are sent in both cases.
        when (savedInstanceState) {
            null -> webView.loadUrl(getUri(), getHeaders())

            else -> webView.loadUrl(
                savedInstanceState.getString(CACHE_URL_KEY) ?: getUri(),
                getHeaders()
            )
        }

        setCustomColors()
    }

    private fun goBackPreviousWebPage(view: WebView?) {
        view?.goBack()
    }

    inner class CaldatoChromeClient : WebChromeClient() {
        /**
         * Set once the dialog has been shown, so later matching console errors from the same
         * client do not open it again.
         */
        private var errorWasFound = false

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (!errorWasFound && consoleMessage != null) {
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    // Only ERROR-level messages whose text contains powerbi trigger the prompt,
                    // whose positive button opens the store page for the system WebView.
                    if (consoleMessage.message().contains("powerbi")) {
                        DialogManager.showSimpleDialog(
                            this@DashboardView,
                            R.string.cannot_show_dashboard,
                            R.string.webview_version_explanation
                        )!!.setPositiveButton(R.string.update) { _: DialogInterface?, _: Int ->
                            FlowManager(this@DashboardView).openGooglePlayStore(FlowManager.ExternalApplication.WEBVIEW)
                        }.show()
                        errorWasFound = true
                    }
                }
            }

            return super.onConsoleMessage(consoleMessage)
        }
    }

    companion object {
        /**
         * Bundle key under which the current page URL is saved and read back.
         */
        const val CACHE_URL_KEY = "CACHE_URL"
    }
}
