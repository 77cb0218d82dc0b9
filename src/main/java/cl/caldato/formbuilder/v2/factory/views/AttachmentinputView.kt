/*
 * Form input for attaching files: it shows a title, a required marker, a file counter and optional
 * picture and comment buttons, and checks the file count against a range. Assigning element lets
 * the element draw onto this view, then copies its main values, comment and pictures in, which
 * refreshes the counter and marks the extra buttons. Validation goes through verifyRequired, which
 * builds an AttachmentValidator and passes its result to showWarning. The readOnly flag is read
 * when required or the counter is set, and it picks between the editable layout and the answer
 * layout.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.AttachmentInputView2Binding
import cl.caldato.formbuilder.v2.factory.input_types.AttachmentInput
import cl.caldato.formbuilder.v2.factory.validators.AttachmentValidator
import cl.caldato.formbuilder.v2.factory.validators.AttachmentValidatorResult

class AttachmentinputView(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {

    var binding: AttachmentInputView2Binding

    var title: String? = ""
        set(value) {
            // A null title leaves the label's current text unchanged, but null is still stored.
            if (value != null) {
                binding.title.text = value
            }
            field = value
        }

    override var required: Boolean = false
        set(value) {
            // readOnly is read at this moment, so set readOnly before required; a read-only input
            // never gets the asterisk.
            binding.required.text = if (value && !readOnly) context.getString(R.string.asterisk) else ""
            field = value
        }

    // Only a read-only request is stored; clearing it just shows the add button again
    var readOnly: Boolean = false
        set(value) {
            binding.addAttachment.visibility = if (value) {
                field = value
                GONE
            } else VISIBLE
        }

    var allowPictures: Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, binding.additional.pictureButton)
        }

    var allowComment: Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, binding.additional.commentButton)
        }

    var expression: String = ""

    var rules: FileRules? = null

    var attachmentList: ArrayList<String> = arrayListOf()
        set(value) {
            // Only assigning a new list refreshes the counter; adding to the current list in place
            // does not.
            field = value
            showClear()
        }

    var element: AttachmentInput? = null
        set(value) {
            field = value
            value?.let {
                // The element draws first, then its values are copied in; assigning attachmentList
                // runs showClear.
                it.draw(this)

                attachmentList = it.property.mainValues

                setComment(it.property.commentValue)

                setPictures(it.property.pictures)
            }
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AttachmentInputView2Binding.inflate(inflater, this, true)

        // Reuses the TextinputView attributes, so the title comes from that styleable's title
        // attribute; recycle must follow the read.
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)

        title = attributeSet.getString(R.styleable.TextinputView_title)

        attributeSet.recycle()

        // Starts with the warning hidden and the counter showing the empty list's count of 0.
        showWarning("")
        showClear()

        Log.e("commentX", property?.commentValue.toString())
    }

    /**
     * Writes the count into one of two counter labels and shows only that pair: the answer pair
     * when readOnly, the editable pair otherwise. readOnly is read at call time, so changing it
     * later does not re-run this.
     */
    private fun showClear() {
        val cant = attachmentList.size

        binding.apply {
            if (readOnly) {
                fileCounterAnswer.text = String.format(context.getString(R.string.counter), cant)

                fileCounter.visibility = GONE
                textView2.visibility = GONE
                fileCounterAnswer.visibility = VISIBLE
                textViewAnswer.visibility = VISIBLE
            } else {
                fileCounter.text = String.format(context.getString(R.string.counter), cant)

                fileCounter.visibility = VISIBLE
                textView2.visibility = VISIBLE
                fileCounterAnswer.visibility = GONE
                textViewAnswer.visibility = GONE
            }
        }
    }

    override fun post() {
        // Registers two keys for this input: the uuid itself and the uuid with a -comment suffix.
        keywords = listOf(uuid, "$uuid-comment")
    }

    fun setComment(value: String) {
        // When property is null, only the button's filled state changes.
        property?.commentValue = value
        markAsFilled(value.isNotEmpty(), binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        property?.pictures = value
        markAsFilled(value.isNotEmpty(), binding.additional.pictureButton)
    }

    fun showWarning(code: AttachmentValidatorResult) {
        // Only NOT_IN_RANGE yields text, with the minimum and maximum formatted in; every other
        // result, VALID included, clears the warning. rules and its range must be set before this
        // is called.
        val msg = when (code) {
            AttachmentValidatorResult.NOT_IN_RANGE -> {
                String.format(context.getString(R.string.max_min), rules?.range!!.minimum, rules?.range!!.maximum)
            }
            else -> ""
        }

        showWarning(msg)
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

    /**
     * Verifies if the property of the filled input is required (if has any value)
     *
     *@return true if the value is valid and false if the value is invalid
     */
    override fun verifyRequired(): Boolean {
        // The count is the size of property's main values, or 0 when property or the list is null;
        // rules.range must be non-null. The matching warning is shown, and true comes back only
        // for VALID.
        val validator = AttachmentValidator(property?.mainValues?.size ?: 0, rules?.range!!, required)

        showWarning(validator.isValid())

        return validator.isValid() == AttachmentValidatorResult.VALID
    }

}
