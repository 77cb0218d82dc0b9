/*
 * Builds display text for task-management screens: a colored HTML percentage badge and a one-line
 * state label for a task. The state label takes the first matching case in a fixed order
 * (finished, not started, overdue, in progress). It appends a localized prefix, a space and an
 * absolute time from DateStrings.
 */
package com.evnetra.neofrogmi.helpers.strings.texts

import android.content.Context
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.strings.HTMLHelper
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import java.util.Calendar

class TaskManagementStrings(val context: Context) {


    /** Get the percentage
     * @param percentage Requets Percentage
     * @return Percentage String in html structure
     */
    fun percentage(percentage: Int): Spanned {
        // The mask drops the alpha byte so the hex string is an RGB value usable in a font color
        // attribute; for example 0xFF112233 becomes "112233". Only exactly 100 gets the green
        // color; every other value, including values above 100, gets orange.
        val color = Integer.toHexString(ContextCompat.getColor(context, if(percentage == 100) R.color.colorGreen else R.color.colorOrange) and 0x00ffffff)
        return HTMLHelper.toHTML("<font color='#$color'><b>$percentage%</b></font>")
    }

    fun stateRepresentation(task: TaskModel): String {
        val dateStringHelper = DateStrings()
        val currentDate = Calendar.getInstance().time
        val strBuilder = StringBuilder()

        // Cases are checked top to bottom, so a task marked done or whose execution is finished
        // shows its execution date even if its start or end date has passed.
        when {
            task.state == "done" -> {
                strBuilder.append(context.getString(R.string.executed))
                strBuilder.append(" ")
                strBuilder.append(dateStringHelper.absoluteTime(context, task.execution_date.time))
            }
            task.execution?.status == ActivityTreeModel.STATUS_FINISHED -> {
                strBuilder.append(context.getString(R.string.executed))
                strBuilder.append(" ")
                strBuilder.append(dateStringHelper.absoluteTime(context, task.execution_date.time))
            }
            // Before start_at the label shows the start time; after end_at it shows the end time
            // with the end_at string; between the two, including exactly at either bound, the else
            // branch shows the end time with ends_on.
            currentDate.before(task.start_at) -> {
                strBuilder.append(context.getString(R.string.starts_on))
                strBuilder.append(" ")
                strBuilder.append(dateStringHelper.absoluteTime(context, task.start_at.time))
            }
            currentDate.after(task.end_at) -> {
                strBuilder.append(context.getString(R.string.end_at))
                strBuilder.append(" ")
                strBuilder.append(dateStringHelper.absoluteTime(context, task.end_at.time))
            }
            else -> {
                strBuilder.append(context.getString(R.string.ends_on))
                strBuilder.append(" ")
                strBuilder.append(dateStringHelper.absoluteTime(context, task.end_at.time))
            }
        }
        return strBuilder.toString()
    }
}
