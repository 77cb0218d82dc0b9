/*
 * Shows a 24-hour time picker dialog opened at the time held in data, and reports the chosen hour
 * and minute through timeClickListener. Call setDate before the dialog is created to change the
 * start time.
 */
package com.evnetra.neofrogmi.utils.views

import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class TimePickerFragment : DialogFragment() {

    val data = TimeData()
    /**
     * The default does nothing, so the dialog can be used without assigning a listener.
     */
    var timeClickListener: (hour: Int, minute: Int) -> Unit = { _: Int, _: Int -> }

    fun setDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        data.hour = calendar.get(Calendar.HOUR_OF_DAY)
        data.min = calendar.get(Calendar.MINUTE)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): TimePickerDialog =
            // The picker starts at the time stored in data (midnight unless setDate was called)
            TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { _, hour, min ->
                timeClickListener(hour, min)
            },
                    data.hour, data.min, true)

}
