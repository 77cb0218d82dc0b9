/*
 * A form text field that inflates its own layout and shows either an editable input or a read-only
 * label. Setting `element` copies its stored answer, comment and pictures into the views and
 * installs a watcher that writes every edit back to `element.property.mainValue`. `verifyRequired`
 * runs `TextValidator` on the base class's `property` against `required` and `expression`, then
 * shows or hides the warning label from the result.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.TextInputView2Binding
import cl.caldato.formbuilder.v2.factory.input_types.TextInput
import cl.caldato.formbuilder.v2.factory.validators.TextValidator
import cl.caldato.formbuilder.v2.factory.validators.TextValidatorResult

class TextinputView constructor(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {


    /**
     * Kept so the previous watcher can be removed before a new one is added, leaving one writer
     * per view.
     */
    private var textWatcherListener: TextWatcher? = null
    val binding: TextInputView2Binding
    /**
     * Format pattern handed to `TextValidator`; empty by default.
     */
    var expression = ""

    var placeholder: String? = ""
        set(value) {
            // A null value leaves the old hint on screen while the field itself becomes null.
            value?.let { binding.answerInput.hint = it }
            field = value
        }

    var title: String? = ""
        set(value) {
            value?.let { binding.title.text = it }
            field = value
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = TextInputView2Binding.inflate(inflater, this, true)
        // Goes through the setters so the XML hint and title reach the views; `recycle` releases
        // the `TypedArray`.
        context.obtainStyledAttributes(attrs, R.styleable.TextinputView).run {
            placeholder = getString(R.styleable.TextinputView_placeholder)
            title = getString(R.styleable.TextinputView_title)
            recycle()
        }

        // An empty message hides the warning label, so the view starts with no warning.
        showWarning("")
    }

    var allowComment = false
        set(value) {
            field = value
            layoutVisibility(value, binding.additional.commentButton)
        }

    var allowPictures = false
        set(value) {
            field = value
            layoutVisibility(value, binding.additional.pictureButton)
        }

    var element: TextInput? = null
        set(value) {
            field = value
            value?.let {
                // The watcher is attached before `setText`, so `setText` fires `afterTextChanged`
                // and writes the same value back into the element.
                setTextWatcherListener()
                binding.run {
                    answerInput.setText(value.property.mainValue)
                    textAnswer.text = value.property.mainValue
                    setComment(value.property.commentValue)
                    setPictures(value.property.pictures)
                }
            }
        }

    override var required: Boolean = false
        set(value) {
            // `readOnly` is only read here, so changing it later leaves the asterisk as it was.
            binding.required.text = if (value && !readOnly) context.getString(R.string.asterisk) else ""
            field = value
        }

    var readOnly = false
        set(value) {
            // Exactly one of the input and the label is visible, and the input is disabled
            // whenever it is hidden.
            if (value) {
                binding.answerInput.visibility = GONE
                binding.textAnswer.visibility = VISIBLE
            } else {
                binding.answerInput.visibility = VISIBLE
                binding.textAnswer.visibility = GONE
            }
            binding.answerInput.isEnabled = value.not()
            field = value
        }

    private fun setTextWatcherListener() {
        textWatcherListener?.let { binding.answerInput.removeTextChangedListener(it) }
        textWatcherListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // Only installed from the `element` setter, so every edit lands in the bound
                // element's `mainValue`.
                element!!.property.mainValue = s.toString()
            }
        }
        binding.answerInput.addTextChangedListener(textWatcherListener)
    }

    override fun post() {
        // Keys for this view: its `uuid` and the same `uuid` with a "-comment" suffix.
        keywords = listOf(uuid, "$uuid-comment")
    }

    fun setComment(value: String) {
        property?.commentValue = value
        // An empty comment marks the comment button as not filled.
        markAsFilled(value.isNotEmpty(), binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        property?.pictures = value
        markAsFilled(value.isNotEmpty(), binding.additional.pictureButton)
    }

    /**
     * Maps a validator result to a message: `EMPTY_TXT` gives the required-field text, and
     * `NOT_MATCH_EXPRESSION` inserts the current placeholder into the `adjust_to_format` resource.
     * Any other result gives an empty message, which hides the label.
     */
    fun showWarning(code: TextValidatorResult) {
        var message = ""
        when (code) {
            TextValidatorResult.EMPTY_TXT -> message = context.getString(R.string.this_field_is_required)
            TextValidatorResult.NOT_MATCH_EXPRESSION -> message = String.format(context.getString(R.string.adjust_to_format), placeholder)
            else -> message = ""
        }
        showWarning(message)
    }

    override fun verifyRequired(): Boolean {
        // The value is null when no property is bound, and the validator receives it as is.
        val vTextValidator = TextValidator(property?.mainValue, required, expression)
        showWarning(vTextValidator.isValid())
        return vTextValidator.isValid() == TextValidatorResult.VALID
    }

    override fun showWarning(msg: String) {
            binding.warningMessage.apply {
                // A non-empty message shows the label; an empty one clears it and collapses it
                // with `GONE`.
                if (msg.isNotEmpty()){
                    text = msg
                    visibility = View.VISIBLE
                }else {
                    text = ""
                    visibility = View.GONE
                }
            }
    }
}
