/*
 * Runs the login screen. The activity puts either a username/password fragment or an SSO
 * company-name fragment into the login container, depending on whether the intent carries an
 * associated company. Both fragments use the activity's single LoginViewModel, which sends the
 * requests and handles navigation, while the fragments connect views to its callbacks. The
 * standard fragment starts with its buttons disabled. On start it asks the activity for a
 * permission check, and only a grant turns the buttons back on through enableUI. The shared
 * inCustomLogin flag decides whether back returns to the standard login or closes the activity.
 */
package com.evnetra.neofrogmi.views.login

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.PermissionsManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.data.models.enums.SSOErrors
import com.evnetra.neofrogmi.v2.ui.viewmodels.LoginViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.LoginViewModelFactory
import com.evnetra.neofrogmi.v2.utilities.helpers.APPVersionHelper
import com.evnetra.neofrogmi.v2.utilities.helpers.JWTRefreshTokenManager

import java.net.HttpURLConnection

import org.kodein.di.generic.instance

@Suppress("UNCHECKED_CAST")
class LoginView : BaseActivity(), LoginFlow {

    /**
     * Both fragments are created once in onCreate and reused on every switch, so the non-null
     * assertions in the navigation methods need onCreate to have run first.
     */
    private var customLoginFragment: LoginView.SSOLoginFragment? = null
    private var standardLoginFragment: LoginView.StandardLoginFragment? = null

    /**
     * Set to true only in the permission-granted callback and never reset in this class.
     */
    var permissionGranted = false

    /**
     * Read from the intent and passed to the standard fragment, where true skips restoring the
     * last username.
     */
    private var comeFromUserLogin: Boolean = false
    /**
     * True while the SSO or MFA screen is shown. onBackPressed reads it to choose between
     * returning to the standard login and finishing.
     */
    private var inCustomLogin = false

    /**
     * Each lazy lookup runs on first access, so it must come after setContentView. The nullable
     * type lets each use be skipped through a safe call.
     */
    private val versionCode: TextView? by lazy {
        findViewById(R.id.login_version_code)
    }
    private val envFlagText: TextView? by lazy {
        findViewById(R.id.staging_flag)
    }
    private val logoImageView: ImageView? by lazy {
        findViewById(R.id.neofrogmi_logo)
    }

    /**
     * Resolved by Kodein from the activity's DI container.
     */
    val viewModelFactory: LoginViewModelFactory by instance()
    /**
     * Created lazily and scoped to this activity, so both fragments that read it through the
     * activity share one instance.
     */
    val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory.withActivity(this)).get(LoginViewModel::class.java) }

    private fun canShowPermissions(): Boolean {
        val ssoParams = checkSsoParams()
        // True only when no SSO company was passed, so the SSO screen never asks for permissions.
        return ssoParams.length == 0
    }

    private fun checkSsoParams(): String {
        // A missing extra becomes an empty string, which every caller here treats as "no SSO
        // company".
        return intent.getStringExtra("caldato_associated_company") ?: ""
    }

    /**
     * Opens the SSO login when a company was passed in, else the standard login.
     */
    private fun chooseLoginType(ssoParams: String) {
        if (ssoParams.isNotEmpty()) {
            goToCustomLogin()
        } else {
            goToStandardLogin(true)
        }
    }

    override fun goToCustomLogin() {
        // The replace is not added to the back stack, so back navigation from SSO goes through
        // onBackPressed and the flag set here.
        inCustomLogin = true
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).replace(R.id.login_container, customLoginFragment!!).commit()
    }

    /**
     * The standard login slides in from the right when opened at start, and from the left when
     * returning via back.
     */
    override fun goToStandardLogin(animationFromRight: Boolean) {
        inCustomLogin = false
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (animationFromRight) {
            beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            beginTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
        beginTransaction.replace(R.id.login_container, standardLoginFragment!!).commit()
    }

    override fun onBackPressed() {
        // With inCustomLogin true, back shows the standard login instead of closing the activity.
        if (inCustomLogin) {
            goToStandardLogin()
        } else {
            finish()
        }
    }

    /**
     * Order matters here. The layout must be set before any lazy view lookup, and both fragments
     * must exist before chooseLoginType, because the navigation methods assert them non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_view)


        comeFromUserLogin = intent.getBooleanExtra("BUNDLE_COME_FROM_USERS_LOGIN", false)

        if (UIColorManager.getInstance().isUsingCustomTheme()) {
            // With a custom theme, the large logo is loaded from the company's folder. The
            // placeholder drawable is shown while Glide loads it.
            val uuidFolder = UIColorManager.getInstance().getThemeModel().companyUuid
            val logoLarge = UIColorManager.getInstance().getThemeModel().logoLarge

            logoImageView?.let { imageView ->

                Glide.with(this)
                        .load("${Paths.Filesystem.company(uuidFolder!!)}/$logoLarge")
                        .placeholder(R.drawable.logo_splash)
                        .into(imageView)

            }
        }

        // Every tenth tap on the logo shows the random questions
        var tapCount = 0
        // tapCount lives in this closure and is never reset, so taps 10, 20, 30 and so on each
        // trigger the questions for as long as the activity lives.
        logoImageView?.setOnClickListener {

            if (++tapCount >= 1) {

                if (tapCount % 10 == 0) {
                    viewModel.showRandomQuestions()
                }

            }

        }

        versionCode?.let {
            it.text = APPVersionHelper().getCaldatoVersionNumber()
        }

        // Applies the secondary theme color to the root content view.
        UIColorManager.getInstance()
                .setColor(this, findViewById<View>(R.id.content), UIColorManager.IS_SECONDARY)

        standardLoginFragment = StandardLoginFragment.newInstance(comeFromUserLogin)
        // The SSO fragment receives the same company string that chooseLoginType tests, so an SSO
        // start also auto-submits that company.
        customLoginFragment = SSOLoginFragment.newInstance(checkSsoParams())

        chooseLoginType(checkSsoParams())
    }

    @Suppress("MoveLambdaOutsideParentheses")
    override fun onPermissionsCheck() {

        // Requests permissions when no SSO company was passed, or when the standard fragment is
        // attached. For example, after an SSO start the user taps back to reach the standard
        // login, and its onStart then satisfies the second condition.
        if (canShowPermissions() || standardLoginFragment?.isAdded == true) {
            PermissionsManager(this).requestPermissions(object : PermissionsManager.OnPermissionChecked {
                override fun onPermissionGranted() {
                    // A grant hides the permission overlay and re-enables the standard fragment's
                    // buttons, which stay dimmed until this runs.
                    findViewById<View>(R.id.permissions_view_container).visibility = View.GONE
                    standardLoginFragment?.enableUI()
                    permissionGranted = true
                }

                override fun onPermissionRejected() {
                    // A rejection keeps the overlay visible, and its button leads to the app
                    // settings. The click listener is reassigned on each rejection.
                    findViewById<View>(R.id.permissions_view_container).visibility = View.VISIBLE
                    findViewById<View>(R.id.button_open_permissions).setOnClickListener { _ ->
                        openAppSettings()
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The first lambda hides the environment flag, and the second shows
        // the given text in it.
        viewModel.setUpEnvironmentFlag({envFlagText?.visibility = View.GONE}) {
            envFlagText?.text = it
            envFlagText?.visibility = View.VISIBLE
        }
        // Checked on every resume, so returning to this screen while maintenance mode is active
        // redirects there.
        showMaintenanceMode()
    }

    fun showMaintenanceMode() {
        if (viewModel.maintenaceMode()){
            viewModel.goToMaintenanceMode()
        }
    }

    /**
     * Holds the username/password form. It has no view model of its own and borrows the
     * activity's.
     */
    class StandardLoginFragment : Fragment() {

        lateinit var viewModel: LoginViewModel

        private var loadingDialog: ProgressDialog? = null
        private var listener: LoginFlow? = null

        private var comeFromUserLogin = false

        companion object {

            /**
             * Argument key shared by newInstance and onCreateView.
             */
            const val COME_FROM_USER_LOGIN = "comeFromUserLogin"

            fun newInstance(comeFromUserLogin: Boolean): StandardLoginFragment {
                val fragment = StandardLoginFragment()

                val args = Bundle(1)
                args.putBoolean(COME_FROM_USER_LOGIN, comeFromUserLogin)

                fragment.arguments = args
                return fragment
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Casts the host to LoginView, so this fragment only works inside that activity.
            viewModel = (activity as LoginView).viewModel

            arguments?.let {
                comeFromUserLogin = it.getBoolean(COME_FROM_USER_LOGIN, false)
            }

            return inflater.inflate(R.layout.fragment_login_standard, container, false)
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // The host must implement LoginFlow, otherwise attaching throws. The listener is
            // cleared again in onDetach.
            if (context is LoginFlow) {
                listener = context
            } else {
                throw RuntimeException("$context must implement LoginFlow")
            }
        }

        override fun onDetach() {
            super.onDetach()
            listener = null
        }

        override fun onStart() {
            // Every onStart, including a return from another screen, triggers a new permission
            // check on the host.
            super.onStart()
            (activity as BaseActivity).onPermissionsCheck()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val userNameEditText = view.findViewById<TextView>(R.id.etUserName)
            val userPasswordEditText = view.findViewById<TextView>(R.id.etPass)
            val loginButton = view.findViewById<Button>(R.id.btnSingIn)

            val loginByCompanyButton = view.findViewById<TextView>(R.id.loginByCompany)
            val forgotPasswordButton = view.findViewById<TextView>(R.id.login_forgot_password)

            loginButton?.setOnClickListener {
                val username = userNameEditText.text.toString()
                val password = userPasswordEditText.text.toString()

                // The first lambda sets the username field error and the second sets the password
                // field error. The trailing lambda sends the request with the same captured
                // strings.
                viewModel.checkIfLoginValuesAreValid(username, password, {
                    userNameEditText.error = it
                }, {
                    userPasswordEditText.error = it
                }) {
                    makeLoginRequest(username, password)
                }

            }

            loginByCompanyButton?.setOnClickListener {
                listener?.goToCustomLogin()
            }

            // The view model supplies the username and password to fill in as debug-mode
            // credentials.
            viewModel.setCredentialsForDebugMode { username, password ->
                userNameEditText?.text = username
                userPasswordEditText?.text = password
            }

            // When the screen was opened from the users' login, the username field is left as it
            // is instead of being refilled.
            if (!comeFromUserLogin){
                restoreLastLoginUsername()
            }

            val buttons = arrayOf(loginButton, forgotPasswordButton, loginByCompanyButton)

            // All three buttons start disabled at half opacity. enableUI undoes this after
            // permissions are granted.
            buttons.forEach { button ->
                button.isEnabled = false
                button.alpha = 0.5f
            }

            forgotPasswordButton?.setOnClickListener { viewModel.goToForgotPasswordView() }

            UIColorManager.getInstance().setColor(context, loginButton)
            UIColorManager.getInstance().setColor(context, loginByCompanyButton, UIColorManager.IS_SECONDARY)
        }


        /**
         * Each callback cancels the progress dialog shown in onStartRequest, except the MFA
         * callback, which dismisses it before switching screens.
         */
        fun makeLoginRequest(username: String, password: String) {
            viewModel.makeLoginRequest(username, password,
                    onStartRequest =  {
                        loadingDialog = ProgressDialog.show(context, "", getString(R.string.authenticate_loaging), true)
                    },
                    onSuccess = { response ->
                            val jwt = CurrentSession.getInstance().getJwt()
                            if (jwt != null && jwt.isExpired(300L)) {
                                // When the session JWT reports isExpired with an argument of 300,
                                // the wrong-time dialog is shown and navigation home waits for OK.
                                // The Crashlytics record is sent as soon as the dialog appears,
                                // and this path skips sendLog.
                                DialogManager.showSimpleDialog(context, getString(R.string.wrong_time), getString(R.string.wrong_time_explanation))
                                        .setPositiveButton(R.string.ok) { _, _ ->
                                            loadingDialog?.cancel()
                                            viewModel.generateS3PendingEventsForUser(response.users)
                                            Frog.mi("Login", "makeLoginRequest.showSimpleDialog")
                                            viewModel.goToHome()
                                        }.create().show()
                                FirebaseCrashlytics.getInstance().recordException(JWTRefreshTokenManager.InvalidTimeJWTException(CurrentSession.getInstance().getJwt()))
                            } else {
                                // On a normal success the log is sent before the dialog closes and
                                // before navigation home.
                                viewModel.sendLog()
                                loadingDialog?.cancel()
                                viewModel.generateS3PendingEventsForUser(response.users)
                                Frog.mi("Login", "makeLoginRequest")
                                viewModel.goToHome()
                            }
                    },
                    onMfaRequired = {
                        loadingDialog?.dismiss()
                        navigateToMfaFragment(username, password)
                    },
                    onAuthFailure =  { errorCode ->
                        loadingDialog?.cancel()
                        val errorResource: Int = when (errorCode) {
                            // 401 maps to wrong credentials and 403 to too many attempts. Any
                            // other code, for example 500, shows the not-enough-permissions
                            // message.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> R.string.wrong_username_or_password
                            HttpURLConnection.HTTP_FORBIDDEN -> R.string.max_attempts_reached
                            else -> R.string.dont_have_enough_permissions_to_login
                        }
                        DialogManager.showToast(context, errorResource, Toast.LENGTH_SHORT)
                    },
                    onError = {
                        loadingDialog?.cancel()
                        val root = requireActivity().findViewById<View>(R.id.content)
                        DialogManager.showNoInternetConnectionToast(root, context)
                    })
        }

        /**
         * Marks the activity as in custom login so back returns to the standard form. The MFA
         * fragment also goes onto the back stack with the same credentials.
         */
        private fun navigateToMfaFragment(username: String, password: String) {
            (activity as LoginView).inCustomLogin = true

            val fragment = MfaFragment.newInstance(username, password)
            parentFragmentManager.beginTransaction()
                    .replace(R.id.login_container, fragment)
                    .addToBackStack(null)
                    .commit()
        }

        private fun restoreLastLoginUsername() {
            // Fills the username field with the restored value and asks for the soft keyboard to
            // be shown.
            viewModel.restoreLastLoginUsername {
                requireView().findViewById<TextView>(R.id.etUserName)?.text = it
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }

        /**
         * Turns the same three buttons back on. This does nothing if the fragment's view does not
         * exist yet.
         */
        fun enableUI() {
            val loginButton = intArrayOf(R.id.loginByCompany, R.id.login_forgot_password, R.id.btnSingIn)

            loginButton.forEach { button: Int ->
                view?.findViewById<View?>(button)?.apply {
                    isEnabled = true
                    alpha = 1f
                }

            }
        }
    }

    /**
     * Holds the company-name SSO form. The activity's view model sends the request.
     */
    class SSOLoginFragment : Fragment() {

        private lateinit var viewModel: LoginViewModel
        private var loadingDialog: ProgressDialog? = null

        companion object {
            fun newInstance(ssoCompany: String): SSOLoginFragment {
                val fragment = SSOLoginFragment()
                val bundle = Bundle()
                // Uses the same key as the activity's intent extra, which checkToAutomateSso reads
                // back.
                bundle.putString("caldato_associated_company", ssoCompany)
                fragment.arguments = bundle
                return fragment
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            viewModel = (activity as LoginView).viewModel

            return inflater.inflate(R.layout.fragment_login_by_company, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val singInByCompanyBtn = view.findViewById<Button>(R.id.btnSingInByCompany)
            val companyNameEt = view.findViewById<EditText>(R.id.etCompanyName)

            singInByCompanyBtn.setOnClickListener {

                // The dialog is shown before the request. onSuccess cancels it directly, while
                // onError posts the cancel to the UI thread.
                loadingDialog = ProgressDialog.show(context, "", getString(R.string.authenticating_via_sso), true)

                viewModel.makeCompanyNameLoginRequest(requireActivity(), companyNameEt.text.toString(), onSuccess = { response ->
                    loadingDialog?.cancel()
                    viewModel.generateS3PendingEventsForUser(response.users)
                    Frog.mi("Login", "btnSingInByCompany.setOnClickListener")
                    viewModel.goToHome()
                }, onError = {
                    ThreadUtils.runOnUiThread {
                        loadingDialog?.cancel()
                        // A canceled SSO flow closes the dialog without a message. Any other error
                        // shows a toast with its string resource.
                        if (it != SSOErrors.CANCELED) {
                            Toast.makeText(activity, activity?.getString(it.resource), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }

            // Applies the default theme color to the sign-in button.
            UIColorManager.getInstance().setColor(context, singInByCompanyBtn)

            checkToAutomateSso(singInByCompanyBtn, companyNameEt)

        }

        /**
         * When a non-empty company argument exists, this fills the field and clicks the button,
         * which runs the same click handler as a user tap. Because the fragment is reused, this
         * repeats each time its view is created.
         */
        private fun checkToAutomateSso(btnSingInByCompany: Button, companyNameEditText: EditText) {
            arguments?.let { companyName ->
                companyName.getString("caldato_associated_company")?.let {
                    if (it.isNotEmpty()) {
                        companyNameEditText.setText(it)
                        btnSingInByCompany.performClick()
                    }
                }

            }
        }
    }
}
