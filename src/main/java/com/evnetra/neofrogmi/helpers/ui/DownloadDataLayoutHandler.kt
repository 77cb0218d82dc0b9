/*
 * Drives a download panel made of a button, a cancel button, a progress bar and a status line, all
 * found inside the given container. Pressing the button animates into the progress state and then
 * runs onButtonClick. Pressing cancel animates back and then runs onCancel. The owner assigns both
 * callbacks and pushes status text and progress through the public methods. The view changes are
 * short ValueAnimator fades of alpha and slides of y.
 */
package com.evnetra.neofrogmi.helpers.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.sales.SalesHelper
import com.evnetra.neofrogmi.helpers.strings.texts.SalesStrings
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication

class DownloadDataLayoutHandler(val container: ViewGroup, val context: Context) {
    val button: Button
    val cancel: ImageButton
    val progressBar: ProgressBar
    val status: TextView
    /**
     * Vertical positions assigned to view.y. In the progress state the bar sits at topY, and when
     * hidden it rests at belowY.
     */
    val topY = 40f
    val belowY = 80f
    /**
     * Both callbacks are no-ops until the owner assigns them, so clicks still animate even if
     * nothing is wired.
     */
    var onButtonClick: (() -> Unit) = {}
    var onCancel: (() -> Unit) = {}

    init {
        button = container.findViewById(R.id.button)
        cancel = container.findViewById(R.id.cancel)
        progressBar = container.findViewById(R.id.progressBar)
        status = container.findViewById(R.id.status)

        // Starting state: button and status fully opaque, cancel and progress bar transparent.
        // Only alpha changes, never visibility.
        button.alpha = 1f
        cancel.alpha = 0f
        progressBar.alpha = 0f
        status.alpha = 1f

        UIColorManager.getInstance().setColor(context, button)

        progressBar.isIndeterminate = true

        // The panel switches to the progress state before the callback runs.
        button.setOnClickListener {
            showProgressBar()
            onButtonClick()
        }
        cancel.setOnClickListener {
            hideProgressBar()
            onCancel()
        }
    }

    fun hideLayout() {
        container.visibility = View.GONE
    }

    fun hideProgressBar() {
        move(progressBar, topY, belowY)
        // Cancel slides from 40 down to 110 (belowY + 30) while fading out.
        move(cancel, topY, belowY + 30)
        hide(progressBar)
        show(button)
        hide(cancel)
    }

    /**
     * Sets progress to 1 whichever mode is chosen, so a determinate bar starts just above empty.
     */
    fun setProgressbarIndeterminated(indeterminated: Boolean) {
        progressBar.isIndeterminate = indeterminated
        progressBar.progress = 1
    }

    fun showDownloadingActivityMessageOnStatus() {
        status.text = SalesStrings(context).textAtDownloadingActivityData()
    }

    fun showDownloadingCategoriesMessageOnStatus() {
        status.text = SalesStrings(context).textAtDownloadingCategoriesData()
    }

    fun showErrorMessageOnStatus() {
        status.text = SalesStrings(context).textErrorAtDownloadingData()
    }

    fun showLastUpdateStatus() {
        val data = SalesHelper.Data
        val strings = SalesStrings(context)

        val message = StringBuilder()
        // With the threshold reached and data present, this gives "<last update> · <download
        // required>". With no data, the last-update text reads "Data not downloaded".
        if(data.isUpdateThresholdReached()){
            message.append(strings.textLastUpdate(data.lastUpdateTime())).append(" \u00b7 ")
            message.append(strings.textSalesDataDownloadRequired())
        }else{
            message.append(context.getString(R.string.data_is_up_to_date))
        }
        status.text = message.toString()
    }

    fun showLayout() {
        container.visibility = View.VISIBLE
    }

    fun showPreparingOnStatus() {
        // Uses the same text as the categories download message.
        status.text = SalesStrings(context).textAtDownloadingCategoriesData()
    }

    fun showProgressBar() {
        hide(button)
        show(cancel)
        show(progressBar)
        move(progressBar, belowY, topY)
        // Cancel slides up from 70 (30 + topY) to 40 as it fades in.
        move(cancel, 30 + topY, topY)
    }

    /**
     * total becomes the bar's max. For example, progress 3 with total 10 fills 30% once the bar is
     * not indeterminate.
     */
    fun updateProgress(progress: Int, total: Int) {
        NeoCaldatoApplication.logInfo(progress.toString())
        progressBar.max = total
        progressBar.progress = progress

    }

    /**
     * Each call starts a fresh 150 ms fade to transparent. Earlier animators on the same view are
     * not cancelled.
     */
    private fun hide(view: View) {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 150
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animator ->
            view.alpha = animator.animatedValue as Float
        }
        animator.start()
    }

    /**
     * Animates view.y from one absolute position to another over 300 ms, ignoring where the view
     * currently is.
     */
    private fun move(view: View, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animator ->
            view.y = animator.animatedValue as Float
        }
        animator.start()
    }

    private fun show(view: View) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 150
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animator ->
            view.alpha = animator.animatedValue as Float
        }
        animator.start()
    }
}
