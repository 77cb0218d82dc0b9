/*
 * Binds a price card whose EditText shows a "$"-prefixed amount, while the question's answer holds
 * that amount times 100. Each edit first passes the InputFilter, which checks the "$"-stripped
 * text against StringFormatUtils.generalDecimalsRE. Then, when execution is allowed, a TextWatcher
 * normalizes the text, stores the answer, notifies answerListener and rechecks the range label.
 * The watcher is kept in a field and removed through question.onRemoveAnswerListener, which bind
 * calls before attaching a new one, so a reused holder does not stack watchers.
 */
package com.evnetra.neofrogmi.v2.cardquestions.viewholders

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.cardquestions.viewholders.base.BaseQuestionViewHolder
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel

class PriceQuestionViewHolder(parent: ViewGroup,
                              activity: Activity,
                              execution: ActivityTreeModel,
                              screen: ScreenModel
) :
    BaseQuestionViewHolder(parent, activity, execution,screen,R.layout.card_price) {

    /**
     * Looked up once, when the holder is constructed.
     */
    private val editText =
        itemView.findViewById<EditText>(R.id.input_card_edittext)

    /**
     * Holds the watcher attached by the latest bind so it can be detached later; it is only
     * assigned when execution is allowed.
     */
    private var textWatcherListener: TextWatcher? = null

    // The answer is stored as the price multiplied by 100.
    private fun toStoredAnswer(value: String?): String {
        return if (!StringFormatUtils.isNullOrEmpty(value)) StringFormatUtils.formatToGeneralDecimals(value?.toDouble()!! * 100)!! else ""
    }

    override fun bind(question : IQuestion , onFirstDrawing: () -> Unit ) {
        super.bind(question){ }
        question.onRemoveAnswerListener = {
            textWatcherListener?.let {
                editText.removeTextChangedListener(it)
            }
        }
        if (question.model != null) {
            val model = question.model!!
            checkNumericalRangeTextView(question)
            // Detaches the watcher left by any earlier bind of this holder before a new one is
            // added.
            question.onRemoveAnswerListener.invoke()
            editText.filters = arrayOf(filter)
            if (allowExecute) {
                textWatcherListener =
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            try {
                                // The watcher detaches itself while it rewrites the text, since
                                // setText would otherwise re-enter afterTextChanged; both exits
                                // re-attach it.
                                editText.removeTextChangedListener(this)
                                val text = editText?.text.toString()
                                if (!StringFormatUtils.isNullOrEmpty(text)) {
                                    // These checks look at the raw text, so they only match text
                                    // without the "$" prefix, such as the first character typed
                                    // into an empty field. A lone "." becomes "0.", and a leading
                                    // "0" not followed by "." clears the field.
                                    if (text == "$") editText.setText("")
                                    if (text.startsWith(".")) editText.setText("0.")
                                    if (text.startsWith("0") && !text.startsWith("0.")) editText.setText(
                                        ""
                                    )
                                    // Example: typing "7" into an empty field leaves "7", so
                                    // cleaned is "7". The answer becomes the formatted 700.0, and
                                    // the field is reset to "$7" with the cursor at the end.
                                    var cleaned = editText.text.toString()
                                    cleaned = cleaned.replace(",", "")
                                    cleaned = cleaned.replace("$", "")
                                    question.answer.answer = toStoredAnswer(cleaned)
                                    if (text != "") editText.setText("$$cleaned")
                                    editText.setSelection(editText.text.toString().length)
                                }
                                // Runs after the answer is stored, so the listener sees the
                                // updated value.
                                answerListener(question.model!!)
                                editText.addTextChangedListener(this)
                                checkNumericalRangeTextView(question)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // After a failure, such as a non-numeric string in toStoredAnswer,
                                // the watcher is re-attached so that later edits are still
                                // handled.
                                editText.addTextChangedListener(this)
                            }
                        }

                    }
                // The in-memory answer is seeded from the model as a float string; for example,
                // "1250" becomes "1250.0".
                if (StringFormatUtils.isNullOrEmpty(model.answer))
                    question.answer.answer = ""
                else question.answer.answer = model.answer.toFloat().toString()
                // The watcher is attached before the text is set below, so that setText runs
                // afterTextChanged once, which stores the answer again from the shown text and
                // calls answerListener.
                editText.addTextChangedListener(textWatcherListener)
            }

            if (!StringFormatUtils.isNullOrEmpty(model.answer))
                // The display passes the stored answer through
                // StringFormatUtils.formatHundredValue and then adds the "$" prefix.
                editText.setText("$${StringFormatUtils.formatHundredValue(model.answer)}")
            else editText.setText("")
        } else editText.setText("")
    }

    override fun getRangeConstraintText(question : IQuestion) : String {
        // A null model yields 0 for both ends of the message.
        return itemView.context.getString(R.string.value_must_be_betweem_x_and_y, question.model?.min_boundary ?: 0, question.model?.max_boundary ?: 0)
    }

    // Rejects edits that would leave the text (without "$") not matching the decimal pattern.
    private val filter =
        InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            val origin = StringBuilder(dest!!)
            // Rebuilds the proposed text by splicing the new characters over dest's dstart..dend
            // range, as the field would look if the edit were accepted.
            origin.replace(dstart, dend, source.subSequence(start, end).toString())
            // Every "$" is removed before matching, so the prefix never affects validation.
            val dotStr = Regex("\\$").replace(origin.toString(), "")
            if (dotStr.matches(String.format("%s", StringFormatUtils.generalDecimalsRE).toRegex())) {
                // A valid edit is accepted as typed, except that a lone "$" is dropped.
                if (source.toString().equals("$"))
                    ""
                else source?.toString()
            } else {
                // A rejected deletion (empty source) returns the removed characters so they stay
                // in place; a rejected insertion returns "" so nothing is added.
                if (source?.length == 0) String.format("%s", dest!!.subSequence(
                    dstart,
                    dend
                )) else ""
            }
        }
}
