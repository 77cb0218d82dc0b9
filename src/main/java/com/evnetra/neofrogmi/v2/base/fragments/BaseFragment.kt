/*
 * Base fragment that ties broadcast listening to the resume/pause lifecycle. onResume registers a
 * receiver for connectivity and Wi-Fi state changes. When the constructor flag is set, it also
 * registers one for the system time tick. onPause unregisters the same receivers. Subclasses hook
 * in by overriding onTimeTick, and callers can set a callback that runs once the view is created.
 */
package com.evnetra.neofrogmi.v2.base.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evnetra.neofrogmi.utils.broadcast.addBroadcast
import com.evnetra.neofrogmi.v2.base.activities.BaseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

open class BaseFragment @JvmOverloads constructor(private val timeIntervalActivated: Boolean =false) : Fragment(), KodeinAware{

    override val kodein by kodein()
    open var title = ""

    var onFinishLoadFragment: () -> Unit = {}
    @JvmName("onFinishLoadFragmentNow") fun setOnFinishLoadFragment(value: () -> Unit) { onFinishLoadFragment = value }
    /**
     * Renamed for the same reason: the property already generates setTitle.
     */
    @JvmName("titleNow") fun setTitle(value: String) { title = value }

    protected fun onNetworkLost() {}
    protected fun onNetworkAvailable() {}
    /**
     * Called from timeIntervalReceiver. The system sends ACTION_TIME_TICK once a minute, so
     * overrides run about every minute while the fragment is resumed.
     */
    protected open fun onTimeTick(){

    }

    private val internetConnectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any non-null active network counts as available; the broadcast's own extras are not
            // read.
            if(connectivityManager.activeNetworkInfo != null) onNetworkAvailable()
            else onNetworkLost()
        }
    }

    private val timeIntervalReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onTimeTick()
        }
    }


    /**
     * Requires the host activity to be a BaseActivity; any other host, or no host, makes the cast
     * throw.
     */
    val toolbar: Toolbar? get() = (activity as BaseActivity).toolbar

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(internetConnectionReceiver)
        // Must mirror onResume's registrations, because unregistering a receiver that was never
        // registered throws IllegalArgumentException, so both methods test the same flag.
        if(timeIntervalActivated) requireContext().unregisterReceiver(timeIntervalReceiver)
    }

    override fun onResume() {
        super.onResume()
        var networkFilter = IntentFilter()
        networkFilter.addAction(CONNECTIVITY_ACTION)
        networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        requireContext().addBroadcast(internetConnectionReceiver, networkFilter)
        if(timeIntervalActivated){
            var timeFilter = IntentFilter()
            timeFilter.addAction(Intent.ACTION_TIME_TICK)
            requireContext().addBroadcast(timeIntervalReceiver, timeFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a fragment whose view is recreated fires the callback
        // again.
        onFinishLoadFragment.invoke()
    }
}
