/*
 * Turns an incoming broadcast into a user-facing reminder. onReceive reads the activity name and a
 * start time in milliseconds from the intent and converts the time to a Date. It then hands both
 * to showNotification, which posts a notification that opens HomeView and vibrates the device.
 */
package com.evnetra.neofrogmi.helpers.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.util.Log
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.views.HomeView
import java.util.Calendar
import java.util.Date

class AlarmReceiver: BroadcastReceiver() {

    private fun getVibrator(context: Context): Vibrator {
        return context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.e("AlarmReceiver", "1")
        val activityName = intent.getStringExtra("activity_name")
        // If the intent has no "start" extra, the value is 0, so the date shown is the epoch
        // instant in the device's time zone.
        val startTime = intent.getLongExtra("start", 0)
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = startTime
        showNotification(context, activityName, startDate.time)
    }

    fun showNotification(context: Context, activityName: String?, startDate: Date) {
        Log.e("AlarmReceiver", "2")
        // activityName!! throws NullPointerException when the intent carried no "activity_name"
        // extra. The body is the localized "will be available at" text followed by the short AM/PM
        // form of startDate.
        NeoCaldatoApplication.showNotification(Intent(context, HomeView::class.java), HomeView::class.java, activityName!!,
                String.format(
                        "%s %s",
                        context.getString(R.string.will_be_available_at),
                        StringFormatUtils.formatShortAMPMDate(startDate)
                    ), startDate.hashCode(), ContextCompat.getColor(context, R.color.colorPrimaryLight), false)
            .showNotification(14324)
        // Vibrates once for 400 milliseconds through the single-duration Vibrator API.
        getVibrator(context).vibrate(400)
    }
}
