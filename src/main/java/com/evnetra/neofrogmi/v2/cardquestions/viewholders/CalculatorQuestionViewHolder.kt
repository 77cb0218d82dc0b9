/*
 * Shows a calculator question's computed value on its card and keeps the answer string matching
 * it. bind draws the current value once, then sets a callback on the question so that each
 * recalculation redraws the card and notifies answerListener.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.CalculatorQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.views.components.additionals.QuestionCalculation
import java.util.Locale

class CalculatorQuestionViewHolder(
    parent: ViewGroup, activity: Activity, execution: ActivityTreeModel, screen: ScreenModel
) : BaseQuestionViewHolder(parent, activity, execution, screen, R.layout.card_calculator) {

    private val valueTextView by lazy {
        itemView.findViewById<TextView>(R.id.calculator_value_textview)
    }

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        super.bind(question, onFirstDrawing)

        question as CalculatorQuestion
        updateUi(question)
        // This is set after the first updateUi, so only later recalculations trigger it.
        question.onCalculatedValueChanged = {
            updateUi(question)
        }
    }

    fun updateUi(question: CalculatorQuestion) {
        question.calculatedValue.let {
            // An undefined result shows the placeholder text and clears the answer instead of
            // storing a number.
            if (it == QuestionCalculation.UNDEFINED) {
                valueTextView.text = activity.getString(R.string.undefined)
                question.answer.answer = ""
            } else {
                // Locale.ENGLISH keeps the dot as the decimal separator, so 3.14159 becomes
                // "3.14", and the answer stores that same text.
                val doubleStringValue = String.format(Locale.ENGLISH, "%.2f", it.toDouble())
                valueTextView.text = doubleStringValue
                question.answer.answer = doubleStringValue
            }
        }
        // This runs after every redraw, including the first one in bind, and it needs model to be
        // non-null.
        answerListener(question.model!!)
    }
}
