package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.QrInputViewBinding
import cl.caldato.formbuilder.v2.factory.input_types.QrInput
import cl.caldato.formbuilder.v2.factory.validators.QrValidator
import cl.caldato.formbuilder.v2.factory.validators.QrValidatorResult

/**
 * Form field for a QR value. The text field holds the scanned (or typed) value, the QR button asks
 * the host to scan, and the answer is kept in the bound QrInput.
 */
class QrinputView constructor(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {

    private var textWatcherListener: TextWatcher? = null
    val binding: QrInputViewBinding

    var placeholder: String? = ""
        set(value) {
            // A null value leaves the current hint on screen but still stores null.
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
        binding = QrInputViewBinding.inflate(inflater, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.TextinputView).run {
            placeholder = getString(R.styleable.TextinputView_placeholder)
            title = getString(R.styleable.TextinputView_title)
            recycle()
        }

        // Hides the warning line until a validation result sets a message.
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

    var element: QrInput? = null
        set(value) {
            field = value
            value?.let {
                // Redraws the row from the input, then shows its stored value. The watcher is
                // attached before setText, so the value is written back into the same mainValue.
                it.draw(this)
                setTextWatcherListener()
                binding.answerInput.setText(value.property.mainValue)
                setComment(value.property.commentValue)
                setPictures(value.property.pictures)
            }
        }

    override var required: Boolean = false
        set(value) {
            // readOnly is read at this moment, so set readOnly first.
            binding.required.text = if (value && !readOnly) context.getString(R.string.asterisk) else ""
            field = value
        }

    var readOnly = false
        set(value) {
            binding.answerInput.isEnabled = value.not()
            binding.qrButton.isEnabled = value.not()
            field = value
        }

    private fun setTextWatcherListener() {
        textWatcherListener?.let { binding.answerInput.removeTextChangedListener(it) }
        textWatcherListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // The watcher is only installed from the element setter after a non-null check.
                element!!.property.mainValue = s.toString()
            }
        }
        binding.answerInput.addTextChangedListener(textWatcherListener)
    }

    override fun post() {
        // Registers the field's uuid and its comment key, "<uuid>-comment".
        keywords = listOf(uuid, "$uuid-comment")
    }

    fun setComment(value: String) {
        property?.commentValue = value
        markAsFilled(value.isNotEmpty(), binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        property?.pictures = value
        markAsFilled(value.isNotEmpty(), binding.additional.pictureButton)
    }

    fun showWarning(code: QrValidatorResult) {
        val msg = when (code) {
            QrValidatorResult.EMPTY -> context.getString(R.string.this_field_is_required)
            else -> ""
        }
        showWarning(msg)
    }

    override fun verifyRequired(): Boolean {
        val validator = QrValidator(property?.mainValue, required)
        showWarning(validator.isValid())
        return validator.isValid() == QrValidatorResult.VALID
    }

    override fun showWarning(msg: String) {
        binding.warningMessage.apply {
            if (msg.isNotEmpty()) {
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }
}
