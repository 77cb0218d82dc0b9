package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.models.SimpleQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

/*
 It creates a viewHolder to show cards of simple questions objects.
 CardView with an editText that is able of request information of typing on mobile keyboard.
 */
class SimpleQuestionViewHolder(
    parent: ViewGroup,
    activity: Activity,
    execution: ActivityTreeModel,
    screen: ScreenModel
) : BaseQuestionViewHolder(
    parent = parent, activity = activity, execution = execution, screen = screen,
    layoutToUse = R.layout.card_simple
) {

    /**
     * Looked up eagerly when the holder is constructed, unlike the lazy views in other holders.
     */
    private val editTextView = itemView.findViewById<EditText>(R.id.question_input)
    private val regularExpressionStatus  = itemView.findViewById<TextView>(R.id.regularExpressionStatus)
    private var textWatcherListener: TextWatcher? = null

    /**
     * Does nothing when there is no model or no regular expression. INVISIBLE on a match keeps the
     * status line's space, so the layout does not jump while typing.
     */
    fun checkRegularExpression(value: String, question: IQuestion) {
        if(question.model != null && question.model!!.hasRegularExpression()) {
            val regularExpressionMatches = question.model!!.regularExpressionMatches(value)
            regularExpressionStatus.visibility = if (regularExpressionMatches)
                View.INVISIBLE
            else {
                // It is important to let user know why its answers does not match with the expected pattern.
                if (question.model!!.properties.input_regex_hint.isNullOrEmpty()) {
                    // If the question desigener does not add a definition about what the user
                    // should be able to write, the next phrase is placed:
                    regularExpressionStatus.text =
                        itemView.context.getString(R.string.please_fix_your_answer_to_match_regular_expression)
                } else {
                    // The question designer wants to show something instead of a generic error.
                    // It can be a example or something important to notice (which has relationship
                    // with the expected input text).
                    regularExpressionStatus.text = question.model!!.properties.input_regex_hint
                }
                View.VISIBLE
            }
        }
    }

    /**
     * A recycled holder may still show the previous question's hint.
     */
    private fun clearViewProperties(){
        editTextView.hint = ""
    }

    /**
     * Adds a maximum input length to the edit text, which depends on the tree type of the execution.
     * */
    private fun setMaxLength(){
        val maxSafeLength =
            if(execution.tree_type == ActivityTreeModel.ACTIVITY_CLASS_ACTIVITY) {
                activity.resources.getInteger(R.integer.storebeat_edittext_max_length)
            }else {
                activity.resources.getInteger(R.integer.caldato_edittext_max_length)
            }
        // Existing filters are kept and the length limit is added to them.
        val array = editTextView.filters
        editTextView.filters = array + InputFilter.LengthFilter(maxSafeLength)
    }

    override fun bind(question: IQuestion, onFirstDrawing: () -> Unit) {
        // The caller's onFirstDrawing is not forwarded; an empty callback is passed instead.
        super.bind(question, {})
        clearViewProperties()
        setMaxLength()

        question.onRemoveAnswerListener = {
            if(textWatcherListener != null) {
                editTextView.removeTextChangedListener(textWatcherListener)
            }
        }

        question.model?.let{

            // Detaches the watcher from an earlier bind before a new one is attached. Otherwise
            // the old watcher would keep writing into another question's answer.
            question.onRemoveAnswerListener.invoke()

            if(allowExecute) {
                textWatcherListener = object: TextWatcher{
                    override fun afterTextChanged(s: Editable) {
                        // The stored answer is always the trimmed text, so "  42 " is saved as
                        // "42".
                        val inputText = s.toString().trim()
                        question.answer.answer = inputText
                        // At the moment a text is typed, verification is shown as well.
                        if(it.hasRegularExpression()) {
                            checkRegularExpression(inputText, question)
                        }
                        answerListener.invoke(it)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                }
                editTextView.addTextChangedListener(textWatcherListener)
            }
            if(it.hasRegularExpression()) {
                editTextView.hint = it.properties.input_regex_example

                // The last stored match result decides the initial state. On a mismatch, the check
                // is rerun on the current answer to fill in the message text.
                if(it.lastRegularExpressionMatch()) {
                    regularExpressionStatus.visibility = View.GONE
                }else {

                    regularExpressionStatus.visibility = View.VISIBLE
                    checkRegularExpression(question.answer.answer, question)
                }
            }else {
                regularExpressionStatus.visibility = View.GONE
            }
            // Throws ClassCastException for any other question type.
            question as SimpleQuestion
            // Runs after the watcher is attached, so when allowExecute is set this fires
            // afterTextChanged. That writes the trimmed answer back and calls answerListener.
            editTextView.setText(question.answer.answer)
        }
    }


}
