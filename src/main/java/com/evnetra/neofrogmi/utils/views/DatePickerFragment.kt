/*
 * Shows a DatePickerDialog preset from data and passes the chosen year, month and day to
 * dateClickListener. Call setDate before the dialog is created, or the defaults in DateData are
 * used.
 */
package com.evnetra.neofrogmi.utils.views

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment() {


    val data = DateData()
    /**
     * The no-op default means a picked date is simply dropped when no listener is set.
     */
    var dateClickListener: (Int, Int, Int) -> Unit = { _, _, _ -> }
    var showTimeAfter: Boolean = false

    fun setDate(date: Date) {

        val myCalendar = Calendar.getInstance()
        myCalendar.time = date

        data.year = myCalendar.get(Calendar.YEAR)
        data.day = myCalendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the value needs no
        // conversion.
        data.month = myCalendar.get(Calendar.MONTH)

    }




    override fun onCreateDialog(savedInstanceState: Bundle?): DatePickerDialog {
        // Create a new instance of DatePickerDialog and return it
        val dateDialog = DatePickerDialog(activity!!, DatePickerDialog.OnDateSetListener { v, pickedYear, pickedMonth, pickedDay ->
            dateClickListener(pickedYear, pickedMonth, pickedDay)
        }, data.year, data.month, data.day)

        return dateDialog
    }

}
