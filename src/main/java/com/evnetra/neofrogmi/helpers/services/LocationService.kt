/*
 * Runs a bound service that gets a location fix from the Google Play services fused location
 * provider and reports it to a caller-supplied listener. A caller binds, gets the LocalBinder,
 * calls startGPSTracking to connect the shared GoogleApiClient, and may start a one-shot timeout
 * timer. Once the client connects, onConnected requests high-accuracy updates. The first
 * onLocationChanged cancels the timer, notifies the listener and disconnects the client, which
 * ends the updates. If no fix arrives within the timer interval, the timer thread sets isTimeUp
 * and calls onLocationTimeUp instead.
 */
package com.evnetra.neofrogmi.helpers.services

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.util.Timer
import java.util.TimerTask

class LocationService : Service(),
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener
{

    private var mBinder: IBinder? = null
    private var mTimer: Timer? = null
    // Guards the timer so it is scheduled at most once per service instance; it is never reset to
    // false.
    private var timerStarted: Boolean = false
    // Written from the Timer's background thread and read by bound clients through
    // LocalBinder.isTimeUp.
    var isTimeUp: Boolean = false
        private set
    private var mLocationListener: LocationListener? = null
    private var mLastLocation: Location? = null


    // Schedules a single task whose delay in milliseconds comes from a resource integer. The task
    // needs startGPSTracking to have stored a listener before the delay runs out, because it
    // dereferences mLocationListener with !!.
    private fun startLocationTimer() {
        if (!timerStarted) {
            timerStarted = true
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    NeoCaldatoApplication.logInfo("[LocationService] Location service time up!")
                    this@LocationService.isTimeUp = true
                    mLocationListener!!.onLocationTimeUp()
                }
            }, resources.getInteger(R.integer.caldato_location_timer_interval).toLong())
        }
    }

    /**
     * Interface to use to notify to the object who calls this service.
     * Every object that wants to capture the user location have to implements this interface
     */
    interface LocationListener {
        fun onStartTracking()
        fun onLocationFound(location: Location)
        fun onLocationTimeUp()
    }

    /**
     * Local class binder to use to bind this service with the UI
     */
    inner class LocalBinder : Binder() {

        /**
         * Lets a bound client poll whether the timeout has fired, for example after
         * onLocationTimeUp could not be handled.
         */
        val isTimeUp: Boolean
            get() = this@LocationService.isTimeUp

        fun startGPSTracking(listener: LocationService.LocationListener) {
            this@LocationService.startGPSTracking(listener)
        }

        fun stopGPSTracking() {
            this@LocationService.stopGPSTracking()
        }

        fun startLocationTimer() {
            this@LocationService.startLocationTimer()
        }
    }

    // Always returns the single LocalBinder built in onCreate, so every bound client drives the
    // same tracking state.
    override fun onBind(intent: Intent): IBinder? {

        // pass the reference binder to be used by the UI
        return mBinder
    }

    override fun onConnected(connectionHint: Bundle?) {
        val locationProvider = LocationServices.FusedLocationApi
        // Keeps the provider's cached last location before live updates begin; it is overwritten
        // by the first onLocationChanged.
        mLastLocation = locationProvider.getLastLocation(mGoogleApiClient!!)
        val locationRequest = LocationRequest()
        // Both intervals come from resource integers in milliseconds; PRIORITY_HIGH_ACCURACY asks
        // for GPS-level fixes.
        locationRequest.interval = resources.getInteger(R.integer.constants_local_interval).toLong() // millisegundos
        locationRequest.fastestInterval = resources.getInteger(R.integer.constants_local_fastest_interval).toLong() // millisegundos
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Registers this service as the update listener, so results arrive in onLocationChanged.
        locationProvider.requestLocationUpdates(
                mGoogleApiClient!!, locationRequest, this)
    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onCreate() {
        super.onCreate()

        // instantiate binder to be used by the UI
        mBinder = LocalBinder()
        initGoogleApiClient()
        isTimeUp = false
        mTimer = Timer()
    }

    override fun onLocationChanged(location: Location) {
        if (timerStarted) {
            // Cancelling the Timer stops the pending time-up task, so onLocationTimeUp does not
            // fire after a fix has been delivered.
            mTimer!!.cancel()
        }
        if (mLocationListener != null) {
            mLocationListener!!.onLocationFound(location)
        }
        mLastLocation = location
        // Disconnecting right after the first fix makes tracking one-shot; a new fix needs another
        // startGPSTracking call.
        stopGPSTracking()
    }

    /**
     * Starts listening for GPS coordinates, and stores the location listener for future notification
     * @param listener
     */
    fun startGPSTracking(listener: LocationListener) {
        NeoCaldatoApplication.logInfo("[LocationService] Location service startGPSTracking")
        // The client is nulled by stopGPSTracking and onDestroy, so it is rebuilt here when
        // needed; otherwise this call does nothing.
        initGoogleApiClient()
        mLocationListener = listener

        // connect the client; updates are requested once it is connected
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
    }

    // Only acts on a connected client, so a client that is still connecting is left in place and
    // not nulled.
    fun stopGPSTracking() {
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            NeoCaldatoApplication.logInfo("[LocationService] Location service stopGPSTracking")
            mGoogleApiClient!!.disconnect()
            mGoogleApiClient = null
        }
    }

    @Synchronized
    protected fun initGoogleApiClient() {
        // Builds the client only when none exists; the lock keeps concurrent callers from building
        // two.
        if (mGoogleApiClient == null) {
            // Create an instance of GoogleAPIClient.
            mGoogleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this) // connection callbak
                    .addOnConnectionFailedListener(this) // on fails listener callback
                    .addApi(LocationServices.API).build()
        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {

    }

    // Disconnects whether or not the client is connected, so a pending connection is dropped with
    // the service.
    override fun onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
            mGoogleApiClient = null
        }
        super.onDestroy()
    }

    // The client is held in the companion object, so it is shared by all instances of this
    // service.
    companion object {
        // shared Google API client
        private var mGoogleApiClient: GoogleApiClient? = null
    }

}
