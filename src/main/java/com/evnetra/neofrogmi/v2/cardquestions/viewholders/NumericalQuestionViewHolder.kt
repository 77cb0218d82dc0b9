/*
 * Binds a numeric question card to its edit field. While execution is allowed, a text watcher
 * writes each edit back into the question's answer, passes it to the calculator callbacks,
 * notifies the answer listener and rechecks the range message. The question's remove-answer hook
 * detaches the current watcher, and bind calls it before attaching a new one, so a reused holder
 * keeps only one watcher at a time.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.NumericalQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class NumericalQuestionViewHolder(parent: ViewGroup, activity: Activity, execution: ActivityTreeModel, screen: ScreenModel) : BaseQuestionViewHolder(parent, activity, execution, screen, R.layout.card_numeric) {

    private var textWatcherListener: TextWatcher? = null

    private val editTextView: EditText = itemView.findViewById(R.id.input_card_edittext)

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        // The range check is repeated once the card is first drawn, through the callback handed to
        // the base bind.
        super.bind(question, onFirstDrawing = {
            (question as NumericalQuestion)
            question.model?.let {
                checkNumericalRangeTextView(question)
            }
        })

        question.onRemoveAnswerListener = {
            textWatcherListener?.let { editTextView.removeTextChangedListener(it) }
        }
        question.model?.let { model ->
            checkNumericalRangeTextView(question)
            if (allowExecute) {

                question.onRemoveAnswerListener()

                textWatcherListener = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        /* EMPTY */
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        /* EMPTY */
                    }

                    override fun afterTextChanged(s: Editable) {
                        val value = s.toString()
                        question.answer.answer = value

                        // A question skipped by a fork sends an empty value to the calculators,
                        // while its own answer still keeps the typed text.
                        executeCalculatorCallbacks(question, model.uuid, if (model.isFork_skipped) "" else value)

                        answerListener(question.model!!)

                        checkNumericalRangeTextView(question)

                        NeoCaldatoApplication.logInfo("X " + question.model!!.label + ": answer:'" + question.model!!.answer + "', answer.answer: " + question.answer.answer)
                    }
                }
                editTextView.addTextChangedListener(textWatcherListener)
            }

            NeoCaldatoApplication.logInfo(question.model!!.label + ": answer:'" + question.model!!.answer + "', answer.answer: " + question.answer.answer)

            // This runs after the watcher is attached, so when execution is allowed, setting the
            // text fires afterTextChanged and refreshes the calculators and listener with the
            // stored value.
            editTextView.setText(question.answer.answer)
        }
    }

    override fun getRangeConstraintText(question: IQuestion): String {
        // A missing model or boundary gives 0, so a null model reads as between 0 and 0.
        return itemView.context.getString(R.string.value_must_be_betweem_x_and_y, question.model?.min_boundary ?: 0, question.model?.max_boundary ?: 0)
    }
}
