package com.evnetra.neofrogmi.helpers.location

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.IBinder
import com.evnetra.neofrogmi.helpers.services.LocationService
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

/**
 * Permite llevar el control de la actividad del servicio de localizacion GPS
 * <p>
 * Es utilizado cuando la actividad que necesita acceder al gps implementa
 * las funciones de los Lambda del constructor , asi este se encarga de controlar el servicio
 * de ubicacion.
 * </p>
 */
class CaldatoLocationManager(
    val context: Context,
    var onStartTracking: () -> Unit = {},
    // Se ejecuta cuando se encuentra la ubicacion
    var onLocationFound: (Location) -> Unit = {},
    var onLocationTimeUp: () -> Unit = {}
) {
    // Informacion de la ultima localizacion .
    var lastLocation: Location? = null
    // Referencia al binder del servicio
    var locationServiceBinder: LocationService.LocalBinder? = null
    // Bandera que indica si el binder fue iniciado
    var locationServiceBound: Boolean = false
    // Bandera que indica si se inicia el temporizador
    var startWithTiming: Boolean = false
    var timingWasStarted: Boolean = false

   // Casts the binder to LocalBinder, so this only works when the service runs in this process; a
   // null or foreign binder makes the cast throw.
   var locationServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            locationServiceBinder = iBinder as LocationService.LocalBinder
            locationServiceBinder?.startGPSTracking(locationListener)
            // If startListening ran on the main thread, this callback arrives after it returns, so
            // startWithTiming already holds the requested value. timingWasStarted keeps the timer
            // to one start per bind.
            if(startWithTiming && !timingWasStarted) {
                timingWasStarted = true
                locationServiceBinder?.startLocationTimer()
            }
        }

        // Android calls this only when the service connection is lost, not on unbindService, so
        // stopListening stops tracking itself.
        override fun onServiceDisconnected(componentName: ComponentName?) {
            locationServiceBinder?.stopGPSTracking()
            locationServiceBinder = null
        }
    }

    // Listener implementation
    val locationListener : LocationService.LocationListener = object : LocationService.LocationListener {
        override fun onLocationFound(location: Location) {
            NeoCaldatoApplication.logInfo("[CaldatoLocationManager] onLocationFound(${location.latitude}, ${location.longitude})!")
            // Stored before the callback runs, so the callback can read lastLocation.
            lastLocation = location
            this@CaldatoLocationManager.onLocationFound.invoke(location)
        }

        override fun onLocationTimeUp() {
            NeoCaldatoApplication.logInfo("[CaldatoLocationManager] onLocationTimeUp()!")
            this@CaldatoLocationManager.onLocationTimeUp.invoke()
        }

        override fun onStartTracking() {
            NeoCaldatoApplication.logInfo("[CaldatoLocationManager] onStartTracking()!")
            this@CaldatoLocationManager.onStartTracking.invoke()
        }
    }

    fun startListening(ctx: Context, timing: Boolean = false) {
        NeoCaldatoApplication.logInfo("[CaldatoLocationManager] startListening()")
        // If bindService returns false the flag stays false, so stopListening never unbinds a
        // connection that was not bound.
        if (ctx.bindService(Intent(ctx, LocationService::class.java), locationServiceConnection, Context.BIND_AUTO_CREATE)) {
            locationServiceBound = true
        }

        startWithTiming = timing
    }

    fun stopListening(ctx: Context) {
        NeoCaldatoApplication.logInfo("[CaldatoLocationManager] stopListening()")
        // Verifica que sea uno activo
        if(locationServiceBound) {
            ctx.unbindService(locationServiceConnection)
            // The binder reference is kept after unbinding, and tracking is stopped here because
            // onServiceDisconnected will not run.
            locationServiceBinder?.stopGPSTracking()

            locationServiceBound = false
            // Reset so the next timed startListening starts the timer again.
            timingWasStarted = false
        }
    }
}
