/*
 * Drives a task progress bar: setData fills a percentage label and a pending-task count, and
 * resizes the done bar to a fraction of the pending container's width. The helper overload sums
 * general and SKU tasks and hides the whole view when no summary exists, the (done, total)
 * overload always shows it, and the String overload wraps the text in a helper and delegates.
 */
package com.evnetra.neofrogmi.utils.views.stores

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.api.APIV3Persistor
import com.evnetra.neofrogmi.helpers.strings.texts.NumberStrings
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import kotlin.math.roundToInt

class SalesProgressbarHandler(
    val view: View
) {
    val donePercentage: TextView = view.findViewById(R.id.percentage_done)
    val pendingTasks: TextView = view.findViewById(R.id.pending_tasks)
    val doneView: View = view.findViewById(R.id.done)
    val progressContainer: View = view.findViewById(R.id.pending)

    fun hide() {
        view.visibility = View.GONE
    }

    fun show() {
        view.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setData(helper: APIV3Persistor.TaskManagementStoresAdditionalInfoHelper) {
        if (helper.hasSummaryData()) {
            view.visibility = View.VISIBLE
            val tasksTotal =
                helper.generalData.tasksTotal + helper.skuData.tasksTotal
            val tasksDone = helper.generalData.tasksDone + helper.skuData.tasksDone
            // The done bar's width is scaled from the container's layout width, so that width must
            // already be set in pixels: with 300, and 2 of 8 tasks done, the bar gets 75.
            val finalWidth = progressContainer.layoutParams.width
            val tasksDoneParams = doneView.layoutParams

            // A zero total skips the division, so an empty task list shows 0 instead of a
            // NaN-based result.
            val percentage = if (tasksTotal > 0) (tasksDone / tasksTotal.toFloat() * 100).roundToInt() else 0.0
            donePercentage.text = "${NumberStrings().toNoDecimalsFormat(view.context, percentage)}%"
            pendingTasks.text = (tasksTotal - tasksDone).toString()

            val nowWidth = (finalWidth * (if (tasksTotal > 0) tasksDone / tasksTotal.toFloat() else 0f)).toInt()
            NeoCaldatoApplication.logInfo("Progress: NOW $nowWidth")
            tasksDoneParams.width = nowWidth
            // Reassigning layoutParams makes the view lay out again with the new width; changing
            // only the width field would not request a layout.
            doneView.layoutParams = tasksDoneParams
        } else {
            view.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(done: Int, total: Int) {
        view.visibility = View.VISIBLE
        val finalWidth = progressContainer.layoutParams.width
        val tasksDoneParams = doneView.layoutParams

        val percentage = if (total > 0) (done / total.toFloat() * 100).roundToInt() else 0.0
        donePercentage.text = "${NumberStrings().toNoDecimalsFormat(view.context, percentage)}%"
        pendingTasks.text = (total - done).toString()

        val nowWidth = (finalWidth * (if (total > 0) done / total.toFloat() else 0f)).toInt()
        NeoCaldatoApplication.logInfo("Progress: NOW $nowWidth")
        tasksDoneParams.width = nowWidth
        doneView.layoutParams = tasksDoneParams
    }


    fun setData(additionalInfo: String) {
        val additionalInfoHelper = APIV3Persistor.TaskManagementStoresAdditionalInfoHelper()
        additionalInfoHelper.additionalInfo = additionalInfo
        setData(additionalInfoHelper)
    }

}
