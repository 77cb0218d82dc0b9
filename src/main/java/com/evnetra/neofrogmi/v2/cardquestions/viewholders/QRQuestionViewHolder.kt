/*
 * Binds a card question whose answer is typed into a text field or filled from a barcode reader.
 * During bind, once the base holder runs its callback and execution is allowed, a TextWatcher
 * copies each edit into question.answer.answer, rechecks the regular expression and notifies
 * answerListener. The scan button stores the model in CurrentSession, hands control to
 * onBarCodeReader and writes the returned string back into the field. The remove-answer listener
 * detaches the watcher, so later text changes no longer reach the question.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.QRQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class QRQuestionViewHolder(
    parent: ViewGroup,
    activity: Activity,
    execution: ActivityTreeModel,
    screen: ScreenModel,
    private val onBarCodeReader: (IQuestion, (String) -> Unit) -> Unit) :
    BaseQuestionViewHolder(parent, activity, execution, screen, R.layout.card_qrcode) {

    /**
     * Kept so the remove-answer listener can detach the same instance that was added; it is null
     * until a bind attaches one.
     */
    internal var textWatcherListener: TextWatcher? = null

    private val button: View by lazy {
        itemView.findViewById<View>(R.id.qr_save_picture_btn)
    }

    internal val editTextView: EditText by lazy {
        itemView.findViewById<EditText>(R.id.qr_input)
    }

    private val regularExpressionStatus by lazy {
        itemView.findViewById<TextView>(R.id.regularExpressionStatus)
    }

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        super.bind(question) {
            question.model?.let { model ->
                if (allowExecute) {
                    // The watcher is only installed when the question may be executed; otherwise
                    // the field still shows the stored answer, but edits are not written back.
                    textWatcherListener = object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // This runs for typed input and for any setText made while the watcher is
                        // attached, including the scanner result. Such edits therefore also pass
                        // through the regex check and answerListener.
                        override fun afterTextChanged(editable: Editable) {
                            val answer = editable.toString()
                            question.answer.answer = answer
                            if (model.hasRegularExpression()) {
                                checkRegularExpression(answer, question)
                            }
                            answerListener(model)
                        }
                    }
                    editTextView.addTextChangedListener(textWatcherListener)
                }
            }
        }

        question.setOnRemoveAnswerListener {
            textWatcherListener?.let { editTextView.removeTextChangedListener(it) }
        }

        (question as QRQuestion).let { qrQuestion ->
            qrQuestion.model?.let { model ->
                editTextView?.setText(question.answer.answer)
                if (model.hasRegularExpression()) {
                    checkRegularExpression(question.answer.answer, question)
                } else {
                    // With no pattern, GONE removes the status line from the layout, unlike
                    // INVISIBLE in checkRegularExpression, which keeps its space.
                    regularExpressionStatus?.visibility = View.GONE
                }

                button.setOnClickListener {
                    CurrentSession.instance.question = model
                    // The callback receives the scanned text. It is stored first and then set on
                    // the field, so an attached watcher writes the same value again and reruns the
                    // checks.
                    onBarCodeReader(qrQuestion) { result ->
                        qrQuestion.answer.answer = result
                        editTextView.setText(qrQuestion.answer.answer)
                    }
                }
            }
        }
    }

    /**
     * Shows the model's input_regex_hint when value fails the pattern and hides it, keeping its
     * space, when it matches. It does nothing if the question or the status view is missing.
     */
    fun checkRegularExpression(value: String, question: IQuestion) {
        question.model?.let { model ->
            regularExpressionStatus?.let { regularExpressionStatus ->
                if (model.regularExpressionMatches(value)) {
                    regularExpressionStatus.visibility = View.INVISIBLE
                } else {
                    this.regularExpressionStatus?.text = model.properties.input_regex_hint
                    regularExpressionStatus.visibility = View.VISIBLE
                }
            }
        }
    }
}
