/*
 * Shows one text question of a form: it inflates the text input layout, reads placeholder and
 * title from XML attributes and swaps between an editable field and a plain answer text when
 * readOnly changes. Validation takes the property's main value, checks it with TextValidator
 * against required and expression, and turns the result into a warning message under the field.
 * Set readOnly before required, because the required setter reads readOnly to decide whether to
 * show the asterisk.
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
import cl.caldato.formbuilder.v1.factory.validators.TextValidator
import cl.caldato.formbuilder.v1.factory.validators.TextValidatorResult

class TextinputView(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {

    lateinit var editText: EditText
    private lateinit var answerView: TextView
    private lateinit var textView: TextView
    lateinit var commentButton: FrameLayout
    private lateinit var requiredView: TextView
    var expression = ""
    /**
     * Swaps which of the two views is visible and disables editing; the initial false value is
     * stored without running this setter, so visibility comes from the layout until the first
     * assignment.
     */
    var readOnly = false
        set(value) {
            if(value) {
                editText.visibility = View.GONE
                answerView.visibility = View.VISIBLE
            } else {
                editText.visibility = View.VISIBLE
                answerView.visibility = View.GONE
            }
            editText.isEnabled = !value
            field = value
        }
    override var required: Boolean = false
        set(value) {
            // A read-only field never shows the asterisk, even when required.
            if (value && !readOnly) requiredView.text = context.getString(R.string.asterisk)
            else requiredView.text = ""
            field = value
        }
    var placeholder: String? = ""
        set(value) {
            // A null value leaves the previous hint in place but is still stored in the field;
            // title below behaves the same way.
            value?.let {
                editText.hint = it
            }
            field = value
        }
    var title: String? = ""
        set(value) {
            value?.let {
                textView.text = it
            }
            field = value
        }

    init {
        inflate(context, R.layout.text_input_view, this)

        editText = findViewById(R.id.answer_input)
        answerView = findViewById(R.id.text_answer)
        // The answer can be set after readOnly, so the read-only view follows every change.
        editText.doAfterTextChanged { answerView.text = it }
        textView = findViewById(R.id.title)
        commentButton = findViewById(R.id.commentButton)
        requiredView = findViewById(R.id.required)

        // Attributes missing from XML come back as null, so the setters leave hint and title
        // untouched.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)

        placeholder = styledAttributes.getString(R.styleable.TextinputView_placeholder)
        title = styledAttributes.getString(R.styleable.TextinputView_title)

        styledAttributes.recycle()
        // Starts with the warning hidden; INVISIBLE keeps its space, so the layout does not move
        // when a warning appears.
        showWarning("")
    }

    fun markAsFilled() {

    }

    override fun post() {
        // Lists this input's uuid and the same uuid with a "-comment" suffix as its keywords.
        keywords = listOf(uuid, "$uuid-comment")
    }

    fun showWarning(code: TextValidatorResult) {

        val msg = when (code) {
            TextValidatorResult.EMPTY_TXT -> context.getString(R.string.this_field_is_required)
            TextValidatorResult.NOT_MATCH_EXPRESSION -> String.format(
                context.getString(R.string.adjust_to_format),
                placeholder
            )
            else -> ""
        }

        showWarning(msg)
    }

    /**
     * Validates property's main value, not editText directly; returns true only for VALID, and
     * shows or clears the warning as a side effect.
     */
    override fun verifyRequired(): Boolean {
        val validator = TextValidator(
            property?.mainValue,
            required,
            expression
        )
        showWarning(validator.isValid())
        return validator.isValid() == TextValidatorResult.VALID
    }

    override fun showWarning(msg: String) {
        
        // An empty message clears and hides the warning.
        if (msg.isNotEmpty()) {
            findViewById<TextView>(R.id.warningMessage).text = msg
            findViewById<TextView>(R.id.warningMessage).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.warningMessage).text = ""
            findViewById<TextView>(R.id.warningMessage).visibility = View.INVISIBLE
        }
    }
}
