/*
 * Base activity that gives subclasses a toolbar, Kodein injection, a bound location service,
 * network-change callbacks and keyboard dismissal on outside taps. Subclasses override the empty
 * hook methods to react to location, timer and permission events. bindLocationService binds
 * LocationService; once connected, the binder starts GPS tracking and a timer and forwards the
 * tracking callbacks to the hooks. The connectivity receiver is registered in onCreate and
 * unregistered in onDestroy. onStart applies the theme's status bar colour before calling
 * onPermissionsCheck.
 */
package com.evnetra.neofrogmi.v2.base.activities

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.services.LocationService
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.utils.broadcast.addBroadcast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

open class BaseActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by kodein()

    /**
     * Looked up on first access, so the layout containing R.id.toolbar must be set before the
     * toolbar is used.
     */
    val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    /**
     * Records whether bindService succeeded, so binding and unbinding each happen at most once per
     * bind.
     */
    private var locationBound = false
    private var locationServiceBinder: LocationService.LocalBinder? = null
    private val locationConnection = object : ServiceConnection {


        override fun onServiceConnected(component: ComponentName, binder: IBinder) {
            // Assumes LocationService returns its LocalBinder from onBind.
            locationServiceBinder = binder as LocationService.LocalBinder

            locationServiceBinder?.run {
                startGPSTracking(object : LocationService.LocationListener {
                    override fun onLocationFound(location: Location) {
                        this@BaseActivity.onLocationFound(location)
                    }

                    override fun onLocationTimeUp() {
                        this@BaseActivity.onLocationTimeUp()
                    }

                    override fun onStartTracking() {
                        this@BaseActivity.onStartTracking()
                    }
                })

                startLocationTimer()
            }
        }

        override fun onServiceDisconnected(component: ComponentName) {
            // Clearing the binder turns stopGPSTracking into a no-op until the service reconnects.
            locationServiceBinder = null
        }
    }

    private val timeIntervalReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@BaseActivity.onTimeInterval()
        }
    }

    private val internetConnectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connManager.activeNetworkInfo
            // Any active network counts as restored; whether it is actually connected is not
            // checked.
            if (networkInfo != null) {
                onInternetRestored()
            } else {
                onInternetLost()
            }
        }
    }

    /**
     * Passing NO_HOME_ICON skips the home indicator setup. The back listener is added
     * independently of the icon.
     */
    fun addToolbar(drawableIconId: Int, addBackListener: Boolean) {
        setSupportActionBar(toolbar)
        if (drawableIconId != NO_HOME_ICON) {
            supportActionBar?.setHomeAsUpIndicator(drawableIconId)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }

        if (addBackListener) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    fun bindLocationService() {
        if (!locationBound) {
            if (bindService(Intent(this@BaseActivity, LocationService::class.java), locationConnection, Context.BIND_AUTO_CREATE)) {
                locationBound = true
            }
        }
    }

    /**
     * Focus is read before dispatch, so only touches that start while an EditText is focused are
     * checked. The bounds test then uses the view that holds focus after dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val v = currentFocus

        val ret = super.dispatchTouchEvent(event)

        if (v is EditText) {

            val focusedView = currentFocus ?: return ret

            val scr = IntArray(2)

            focusedView?.getLocationOnScreen(scr)

            // Converts the screen position into the parent's coordinates. For example, a view at
            // screen x 100 with left 20 and rawX 150 gives x 70, which is compared with left and
            // right. Nothing is hidden when no view holds focus after dispatch.
            val x = event.rawX + focusedView?.left!! - scr[0]
            val y = event.rawY + focusedView.top - scr[1]

            // Hide the keyboard when a touch ends outside the focused text field
            if (event.action == MotionEvent.ACTION_UP && (x < focusedView.left || x >= focusedView.right
                            || y < focusedView.top || y > focusedView.bottom)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the window's current focus for the token and throws if nothing is focused.
                imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
            }
        }
        return ret
    }

    protected fun onInternetLost() {
    }

    protected fun onInternetRestored() {
    }

    protected open fun onLocationFound(location: Location) {
    }

    protected open fun onLocationTimeUp() {
    }

    open fun onPermissionsCheck() {
    }

    protected open fun onStartTracking() {
    }

    protected open fun onTimeInterval() {
    }

    /**
     * Opens this app's system details screen, for example so the user can grant a denied
     * permission.
     */
    protected fun openAppSettings() {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.packageName))
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        baseContext.addBroadcast(internetConnectionReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(internetConnectionReceiver)
    }

    override fun onStart() {
        super.onStart()

        setCustomColors()
        onPermissionsCheck()
    }

    /**
     * Throws if no support action bar is set, so addToolbar must run first.
     */
    fun removeToolbarBackButton() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setHomeButtonEnabled(false)
    }

    open fun setCustomColors() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // parseColor throws IllegalArgumentException if the theme colour string is not a valid
        // colour.
        window.statusBarColor = Color.parseColor(UIColorManager.getInstance().getThemeModel().primaryColorDark)
    }

    open fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    fun stopGPSTracking() {
        locationServiceBinder?.run {
            stopGPSTracking()
        }
    }

    /**
     * Repeated calls do nothing once unbound. Unbinding does not call stopGPSTracking itself.
     */
    fun unbindLocationService() {
        if (locationBound) {
            unbindService(locationConnection)
            locationBound = false
        }
    }

    companion object {
        /**
         * Sentinel for addToolbar meaning no home icon is shown.
         */
        const val NO_HOME_ICON = -111
    }
}
