/*
 * Tracks whether the app is in the foreground by watching activity pause and resume callbacks. A
 * resume stores the activity and marks the app as foreground at once. A pause clears the activity
 * and, after a delay, marks the app as background only if no activity resumed meanwhile. The state
 * lives in the companion, so all instances share it, and applicationIsInBackground reads it.
 */
package com.evnetra.neofrogmi.v2.base.activities.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ActivityLifecycleListener: Application.ActivityLifecycleCallbacks {

    companion object {
        private var weakActivityReference :WeakReference<Activity>? = null

        /**
         * Starts true, so the first resume logs the switch to foreground.
         */
        private val isInBackground = AtomicBoolean(true)
        fun applicationIsInBackground()= isInBackground.get()
        /**
         * The delay covers the gap while one activity pauses before the next one resumes.
         */
        private const val BACKGROUND_STATE_CHANGE = 700L                //ms
    }

    private fun checkBackgroundStatus(){
        // Only marks the app as in background if no activity was resumed during the delay
        Handler().postDelayed( {
            if (!applicationIsInBackground() && weakActivityReference == null){
                isInBackground.set(true)
                NeoCaldatoApplication.logInfo("[Background] App is in Background")
            }
        }, BACKGROUND_STATE_CHANGE)
    }

    private  fun checkForegroundStatus(){
        if(applicationIsInBackground()){
            isInBackground.set(false)
            NeoCaldatoApplication.logInfo("[Background] App is in Foreground")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        weakActivityReference = null
        checkBackgroundStatus()
    }

    override fun onActivityResumed(activity: Activity) {
        // A weak reference, so holding the resumed activity here does not keep it alive.
        weakActivityReference = WeakReference(activity)
        checkForegroundStatus()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
