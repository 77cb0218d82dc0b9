/*
 * Provides a numeric answer field that shows either an editable EditText or a read-only TextView
 * mirroring its text, depending on readOnly. Validation does not read the EditText. Instead it
 * passes the mainValue of property, together with range and required, to NumberValidator.
 * EMPTY_NUMBER and NOT_IN_RANGE results become warning texts, and post() publishes the uuid and
 * its comment key as keywords.
 */
package cl.caldato.formbuilder.v1.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.v1.factory.validators.NumberValidator
import cl.caldato.formbuilder.v1.factory.validators.NumberValidatorResult

open class NumberinputView(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {
    var readOnly: Boolean = false
        set(readOnly) {
            // Swaps which of the two views is visible; the EditText is also disabled so it cannot
            // take input while hidden.
            if (readOnly) {
                this.editText.visibility = View.GONE
                this.answerView.visibility = View.VISIBLE
            } else {
                this.editText.visibility = View.VISIBLE
                this.answerView.visibility = View.GONE
            }
            this.editText.isEnabled = !readOnly
            field = readOnly
        }
    override var required: Boolean = false
        set(required) {
            // A read-only field never shows the asterisk, and readOnly is checked as it is at this
            // moment, so set readOnly first.
            if (required && !this.readOnly)
                this.requiredView?.text =
                    this.context.getString(R.string.asterisk)
            else
                this.requiredView?.text = ""

            field = required
        }
    /**
     * Bounds passed to NumberValidator and printed in the out-of-range warning.
     */
    var range: MinMaxRange = MinMaxRange()

    var placeholder: String? = ""
        set(placeholder) {
            // A null placeholder leaves the current hint unchanged but is still stored in the
            // property.
            if (placeholder != null)
                this@NumberinputView.editText.hint = placeholder
            field = placeholder
        }

    var title: String? = ""
        set(title) {
            if (title != null)
                this.textView.text = title
            field = title
        }

    private lateinit var textView: TextView
    lateinit var editText: EditText
    private lateinit var answerView: TextView
    var requiredView: TextView? = null
    lateinit var commentButton: FrameLayout

    init {
        View.inflate(context, R.layout.number_input_view, this)
        this.editText = this.findViewById(R.id.answer_input)
        this.answerView = this.findViewById(R.id.number_answer)
        // The answer can be set after readOnly, so the read-only view follows every change.
        this.editText.doAfterTextChanged { this.answerView.text = it }

        this.textView = this.findViewById(R.id.title)
        requiredView = this.findViewById(R.id.required)
        this.commentButton = this.findViewById(R.id.commentButton)
        val attributes =
            this.context.obtainStyledAttributes(attrs, R.styleable.NumberinputView)
        // Either attribute may be null when absent from the XML; the setters then keep the
        // layout's existing hint and title.
        this.placeholder = attributes.getString(R.styleable.NumberinputView_placeholder)
        this.title = attributes.getString(R.styleable.NumberinputView_title)
        attributes.recycle()
        this.showWarning("")
    }

    fun markAsFilled()
    {
    }

    override fun post() {
        // For example, uuid q3 gives the keywords q3 and q3-comment.
        keywords = listOf(uuid, "${uuid}-comment")
    }

    override fun verifyRequired(): Boolean {
        // property may be null, in which case the validator receives a null value.
        val property = this.property
        val validator = NumberValidator(property?.mainValue, this.range, this.required)

        this.showWarning(validator.isValid())

        return validator.isValid() == NumberValidatorResult.VALID
    }

    fun showWarning(code: NumberValidatorResult) {
        val warning = when (code) {
            NumberValidatorResult.EMPTY_NUMBER -> this.context.getString(R.string.this_field_is_required)
            // Shows the allowed bounds instead of a message, so a range of 1 to 10 shows (1  -
            // 10).
            NumberValidatorResult.NOT_IN_RANGE -> "(${this.range.minimum}  -  ${this.range.maximum})"
            else -> ""
        }
        this.showWarning(warning)
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space reserved when no warning is shown.
     */
    override fun showWarning(string: String) {
        if (string.isNotEmpty()) {
            this.findViewById<TextView>(R.id.warningMessage).text = string
            this.findViewById<TextView>(R.id.warningMessage).visibility = View.VISIBLE
        } else {
            this.findViewById<TextView>(R.id.warningMessage).text = ""
            this.findViewById<TextView>(R.id.warningMessage).visibility = View.INVISIBLE
        }
    }
}
