/*
 * Renders a continuous range question as a seek bar whose integer progress is an offset from the
 * minimum boundary, with labels for the minimum, the maximum and the current value. bind reads the
 * boundaries and sizes the bar, then beforeLoadView restores a saved answer or starts at the
 * minimum. A listener is attached only when allowExecute is true, and it records each new value,
 * runs the calculator callbacks and notifies answerListener.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.ContinuousRangeQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class ContinuousRangeQuestionViewHolder(
    parent: ViewGroup, activity: Activity, execution: ActivityTreeModel, screen: ScreenModel
) : BaseQuestionViewHolder(parent, activity, execution, screen, R.layout.card_continuousrange) {

    private val seekBar by lazy { itemView.findViewById<SeekBar>(R.id.card_continuousrange_seekbar) }
    private val minText by lazy { itemView.findViewById<TextView>(R.id.card_continuousrange_card_textmin) }
    private val maxText by lazy { itemView.findViewById<TextView>(R.id.card_continuousrange_card_textmax) }
    private val valueText by lazy { itemView.findViewById<TextView>(R.id.card_continuousrange_card_textvalue) }

    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null
    /**
     * bind caches these boundaries from the model, and each falls back to 0 when the model leaves
     * it null.
     */
    private var minBoundary = 0f
    private var maxBoundary = 0f

    /**
     * This relies on bind having set minBoundary already, because progress is computed relative to
     * it.
     */
    fun beforeLoadView(question: ContinuousRangeQuestion) {
        question.answer.answer = question.model?.answer ?: ""
        if (!question.model?.answer.isNullOrEmpty()) {
            question.model?.answer?.toFloat()?.let {
                // A saved answer of 7.5 with a minimum of 2 gives progress 5, since 5.5 is
                // truncated.
                seekBar.progress = (it - minBoundary).toInt()
            }
            valueText.text = question.model?.answer?.toFloat().toString()
        } else {
            // With no saved answer, the bar starts at zero and the answer becomes the minimum, so
            // a minimum of 2 gives "2.0".
            seekBar.progress = 0
            valueText.text = question.model?.min_boundary?.toFloat().toString()
            question.answer.answer =
                ("${(if (seekBar == null) minBoundary else minBoundary + seekBar.progress)}")
        }

    }

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        super.bind(question, onFirstDrawing)
        question as ContinuousRangeQuestion
        question.model?.let { model ->
            maxBoundary = model.max_boundary?.toFloat() ?: 0f
            minBoundary = model.min_boundary?.toFloat() ?: 0f
            // The range width is truncated, e.g. min 0.5 and max 10 give 9 steps. It is set before
            // beforeLoadView so the restored progress is not clamped to the bar's old maximum.
            if (seekBar != null) seekBar.max = (maxBoundary - minBoundary).toInt()
            beforeLoadView(question)
            if (minText != null) minText.text = minBoundary.toString()
            if (maxText != null) maxText.text = maxBoundary.toString()
            if (allowExecute) {
                seekBarListener = object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, i: Int, fromUser: Boolean) {
                        // Progress i maps back to a value by adding the minimum, so i = 3 with a
                        // minimum of 2 shows 5.0.
                        valueText.text = (i + minBoundary).toString()
                        question.answer.answer = "${(i + minBoundary)}"

                        executeCalculatorCallbacks(
                            question,
                            model.uuid,
                            if (model.isFork_skipped) "" else (i + minBoundary).toString()
                        )
                        answerListener(model)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                }
                // The listener is attached after beforeLoadView, so restoring the saved progress
                // does not fire it. fromUser is ignored, so any later programmatic change does
                // fire it.
                seekBar.setOnSeekBarChangeListener(seekBarListener)
            }
        }
    }
}
