/*
 * Builds a numeric form field bound to a NumberInput element: typing writes the text into
 * element.property.mainValue through a single TextWatcher, and readOnly swaps the editable field
 * for a plain-text copy of the value. Assigning element installs the watcher first and then loads
 * the stored value, comment and pictures. verifyRequired checks the value against range and
 * required and shows either the required message or the allowed range. post publishes the field's
 * uuid and its comment keyword.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.databinding.NumberInputView2Binding
import cl.caldato.formbuilder.v2.factory.input_types.NumberInput
import cl.caldato.formbuilder.v2.factory.validators.NumberValidator
import cl.caldato.formbuilder.v2.factory.validators.NumberValidatorResult

class NumberinputView(context: Context, attrs: AttributeSet? = null) :
    CaldatoInputImpl(context, attrs) {
    var binding: NumberInputView2Binding
    private var textWatcherListener: TextWatcher? = null

    /**
     * Removes the previous watcher before adding a new one, so repeated element assignments leave
     * exactly one listener on answerInput.
     */
    private fun setTextWatcherListener() {
        textWatcherListener?.let {
            this@NumberinputView.binding.answerInput.removeTextChangedListener(it)
        }
        textWatcherListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every edit, including the setText in the element setter, overwrites mainValue
                // with the raw text; element must be non-null while the watcher is attached.
                element!!.property.mainValue = s.toString()
            }
        }
        binding.answerInput.addTextChangedListener(textWatcherListener)
    }

    var element: NumberInput? = null
        set(value) {
            field = value
            value?.let {
                // The watcher is attached before setText, so loading the value also writes it back
                // into mainValue unchanged.
                setTextWatcherListener()
                binding.answerInput.setText(it.property.mainValue)
                // numberAnswer is filled only here, so in read-only mode it shows the value from
                // the last element assignment, not from later typing.
                binding.numberAnswer.text = it.property.mainValue
                setComment(it.property.commentValue)
                setPictures(it.property.pictures)
            }
        }


    var placeholder: String? = ""
        set(value) {
            value?.let {
                binding.answerInput.hint = it
            }
            field = value
        }

    var title: String? = ""
        set(value) {
            value?.let {
                binding.title.text = it
            }
            field = value
        }

    override var required: Boolean = false
        set(value) {
            // readOnly is read only at this moment; setting readOnly afterwards does not add or
            // remove the asterisk.
            if (value && !readOnly) {
                binding.required.text = context.getString(R.string.asterisk)
            } else {
                binding.required.text = ""
            }
            field = value
        }

    var allowComment: Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, this@NumberinputView.binding.additional.commentButton)
        }
    var allowPictures: Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, this@NumberinputView.binding.additional.pictureButton)
        }

    var readOnly: Boolean = false
        set(value) {
            // true shows the plain numberAnswer text and hides the input; false does the reverse
            // and re-enables typing.
            if (value) {
                binding.answerInput.visibility = GONE
                binding.numberAnswer.visibility = VISIBLE
            } else {
                binding.answerInput.visibility = VISIBLE
                binding.numberAnswer.visibility = GONE
            }

            binding.answerInput.isEnabled = !value
            field = value
        }

    /**
     * Consulted by verifyRequired and by the NOT_IN_RANGE message.
     */
    var range: MinMaxRange = MinMaxRange()


    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = NumberInputView2Binding.inflate(inflater, this, true)

        context.obtainStyledAttributes(
            attrs, R.styleable.NumberinputView
        ).apply {
            placeholder = getString(R.styleable.NumberinputView_placeholder)
            title = getString(R.styleable.NumberinputView_title)
            recycle()
        }

        showWarning("")

    }

    override fun post() {
        this.keywords = listOf(uuid, "$uuid-comment")
    }

    override fun verifyRequired(): Boolean {
        // The value comes from the base class property, not from element.
        val validator = NumberValidator(
            value = this@NumberinputView.property?.mainValue,
            range = range,
            required = required
        )
        showWarning(validator.isValid())
        return validator.isValid() == NumberValidatorResult.VALID
    }


    override fun showWarning(msg: String) {
        if (msg.isNotEmpty()) {
            binding.warningMessage.text = msg
            binding.warningMessage.visibility = VISIBLE
        } else {
            binding.warningMessage.text = ""
            binding.warningMessage.visibility = GONE
        }
    }

    fun showWarning(
        code: NumberValidatorResult
    ) {
        showWarning(
            when (code) {
                NumberValidatorResult.EMPTY_NUMBER -> context.getString(R.string.this_field_is_required)
                // Example: minimum 1 and maximum 10 give the message "(1  -  10)".
                NumberValidatorResult.NOT_IN_RANGE -> "(${range.minimum}  -  ${range.maximum})"
                else -> ""
            }
        )
    }

    fun setComment(value: String) {
        // Skipped when property is null; the button marker is still updated.
        this@NumberinputView.property?.let {
            it.commentValue = value
        }
        markAsFilled(value.isNotEmpty(), this@NumberinputView.binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        this@NumberinputView.property?.let {
            it.pictures = value
        }
        markAsFilled(value.isNotEmpty(), this@NumberinputView.binding.additional.pictureButton)
    }
}
