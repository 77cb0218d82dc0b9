/*
 * Shows a preference row with a title, a summary and a progress bar from a custom layout. The
 * setters store their text and also write it to the current views if they have been bound.
 * onBindView looks the views up again on each bind and reapplies the stored text, so text set
 * before binding still appears. showProgressBar does nothing until the first bind has found the
 * bar.
 */
package com.evnetra.neofrogmi.utils.views

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.evnetra.neofrogmi.R

class CaldatoPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {
    var title: TextView? = null
    var summary: TextView? = null
    var progressBar: ProgressBar? = null

    var mSummaryText: String? = null
    var mTitleText: String? = null


    init {
        // The layout must provide the main, summary and progressBar ids; a missing one stays null
        // and its updates are skipped.
        layoutResource = R.layout.item_preference_loading
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        title = view?.findViewById(R.id.main)
        summary = view?.findViewById(R.id.summary)
        progressBar = view?.findViewById(R.id.progressBar)

        title?.text = mTitleText
        summary?.text = mSummaryText

    }

    fun showProgressBar(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }


    fun setSummaryText(text: String) {
        mSummaryText = text
        summary?.text = text
    }

    fun setTitleText(text: String) {
        mTitleText = text
        title?.text = text
    }
}
