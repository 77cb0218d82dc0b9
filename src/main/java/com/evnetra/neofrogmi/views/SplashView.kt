/*
 * Shows the splash layout, loads the stored session values and sets the version label and optional
 * custom logo, then after a short delay routes the user to the next screen. The delayed runnable
 * checks for root first and sends rooted devices to the no-access screen. Otherwise a logged-in
 * user goes home, a launch carrying a company code goes to login with that code, and anyone else
 * goes to the splash pager. onDestroy cancels the pending runnable so no routing happens after the
 * activity is gone.
 */
package com.evnetra.neofrogmi.views

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.helpers.update.UpdateHelper
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import com.evnetra.neofrogmi.v2.ui.viewmodels.SplashViewModel
import com.evnetra.neofrogmi.v2.ui.viewmodels.factories.BaseViewModelFactory
import com.evnetra.neofrogmi.views.login.LoginView
import com.evnetra.neofrogmi.views.noapplicationaccess.NoApplicationAccessActivity
import com.scottyab.rootbeer.RootBeer

import org.kodein.di.generic.instance

/**
 * Entry screen that decides, once, which activity follows the splash.
 */
class SplashView : BaseActivity() {

    //region views & vars & hooks
    private val SLEEP_TIME = 900L

    /**
     * Created with no explicit looper, so it posts to the looper of the thread that builds the
     * activity.
     */
    private val delayHandler = Handler()

    private val viewModelFactory: BaseViewModelFactory by instance()

    /**
     * Built on first access, which happens in checkUserConfig during onCreate.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java) }

    /**
     * The lazy view lookups only work once setContentView has run, which is why checkUserConfig
     * comes after it.
     */
    private val logoSplash: ImageView? by lazy { findViewById<ImageView>(R.id.logo_splash) }

    private val versionCode: TextView by lazy { findViewById<TextView>(R.id.version_code) }

    private val freezingRunnable = Runnable {
        // Skips routing if the activity is already finishing when the delay ends.
        if (!this.isFinishing) {
            checkRootedDevices()
        }
    }
    //endregion

    //region private functions
    private fun checkNextScreen() {
        // Any non-null extra picks the login path, even an empty string.
        if (getAutomaticSsoLoginParams() != null) {
            gotToLoginScreenWithParams()
        } else {
            goToSplashView()
        }
    }

    private fun checkRootedDevices() {
        // The RootBeer scan runs first, and access is blocked only when all three checks are true.
        if (RootBeer(this).isRooted && appIsReleaseMode() && enableAntiRoot()) {
            invalidateAccessToApp()
        } else {
            checkUserAppFlow()
        }
    }

    private fun checkUserAppFlow() {
        // A logged-in user goes home even if a company code extra is present.
        if (userIsLogged()) goHomeView() else checkNextScreen()
    }

    private fun checkUserConfig() {
        // Session values load here, before the delayed runnable reads userIsLogged.
        checkUserLastSession()
        setVersionLabel()

        setCustomLogo()
    }

    private fun checkUserLastSession() {
        viewModel.checkCurrentSessionValues()
    }

    private fun generateParamBundle(): Bundle =
        Bundle().apply {
            // If the extra is absent, the bundle passed to LoginView stays empty.
            getAutomaticSsoLoginParams()?.let { companyCode ->
                putString(CALDATO_ASSOCIATED_COMPANY, companyCode)
            }
        }

    private fun getAutomaticSsoLoginParams(): String? = intent.getStringExtra(CALDATO_ASSOCIATED_COMPANY)

    private fun goHomeView() {
        FlowManager(this).goToActivity(HomeView::class.java)
    }

    private fun goToSplashView() {
        FlowManager(this).goToActivity(SplashPagerView::class.java)
    }

    private fun gotToLoginScreenWithParams() = FlowManager(this).goToActivity(LoginView::class.java, generateParamBundle(), true)

    private fun invalidateAccessToApp() {
        FlowManager(this).goToActivity(NoApplicationAccessActivity::class.java)
    }

    private fun setCustomLogo() {
        if (viewModel.userUsesCustomColors()){
            BitmapFactory.decodeFile(viewModel.getSplashImagePath()).also {
                // decodeFile returns null for a missing or unreadable file, and passing null
                // clears the logo image.
                logoSplash!!.setImageBitmap(it)
            }
        }
    }

    private fun setVersionLabel() {
        versionCode.text = UpdateHelper.caldatoVersionNumber
    }

    private fun userIsLogged(): Boolean = viewModel.userIsLogged
    //endregion

    //region public variables
    companion object { const val CALDATO_ASSOCIATED_COMPANY = "caldato_associated_company" }
    //endregion

    //region overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        checkUserConfig()

        delayHandler.postDelayed(freezingRunnable, SLEEP_TIME)
    }

    override fun onDestroy() {
        // Removes the pending runnable so routing cannot start after the activity is destroyed.
        delayHandler.removeCallbacks(freezingRunnable)
        super.onDestroy()
    }

    override fun setCustomColors() {
        super.setCustomColors()
        // Applies the secondary color to the root content view after the base class colors.
        UIColorManager.getInstance().setColor(this, this.findViewById<View>(R.id.content), UIColorManager.IS_SECONDARY)
    }

    private fun appIsReleaseMode(): Boolean {
        return true
    }

    private fun enableAntiRoot(): Boolean {
        return true
    }
    //endregion
}
