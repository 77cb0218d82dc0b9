/*
 * Implements a single-answer question drawn as a group of CaldatoRadioButtons inflated through
 * view binding. The selection lives in selectedOptions: the group's checked-change listener
 * replaces its content with the checked button's text. Assigning selectedOptions checks the
 * matching button and revalidates at once. verifyRequired judges only the size of that list,
 * passing it with required to SingleChoiceValidator, and shows or hides the required warning.
 * Options and their keywords are built as in the multiple-choice input and published by post().
 */
package cl.caldato.formbuilder.v1.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.SingleChoiceInputViewBinding
import cl.caldato.formbuilder.v1.factory.input_properties.views.CaldatoRadioButton
import cl.caldato.formbuilder.v1.factory.validators.SingleChoiceValidator
import cl.caldato.formbuilder.v1.factory.validators.SingleChoiceValidatorResult

class SingleChoiceInputView : CaldatoInputImpl {
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    )

    var readOnly: Boolean = false
    override var required: Boolean = false
        set(required) {
            // Uses readOnly as it stands now; a read-only field never shows the asterisk.
            if (required && !this.readOnly)
                this.binding.required.text =
                    this.context.getString(R.string.asterisk)
            else
                this.binding.required.text = ""
            field = required
        }

    lateinit var binding: SingleChoiceInputViewBinding

    var title: String? = ""
        set(title) {
            if (title != null)
                this.binding.title.text = title
            field = title
        }

    /**
     * Only the first entry is checked in the group. The assigned list itself becomes the backing
     * list, so later taps clear and refill the caller's list. Because verifyRequired runs here,
     * assigning an empty list to a required field shows the warning immediately.
     */
    var selectedOptions: ArrayList<String> = ArrayList()
        set(selectedOptions) {
            field = selectedOptions
            if (field.isNotEmpty())
                this.showChecked(field.first())
            this.verifyRequired()
        }
    private val tempKeywords = ArrayList<String>()
    /**
     * Rebuilds the buttons. Keywords use 1-based indexes and uuid's value at assignment time, so
     * two options with uuid q5 give q5-option-1 and q5-option-2.
     */
    var options: ArrayList<String> = ArrayList()
        set(options) {
            this.binding.groupInput.removeAllViews()
            options.forEachIndexed { indx, option ->
                this.addOption(option)
                tempKeywords.add("$uuid-option-${indx + 1}")
            }
            field = options
        }

    init {
        val inflater = this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout to this view, which lets findViewById below
        // reach its children.
        this.binding = SingleChoiceInputViewBinding.inflate(inflater, this, true)
        // Mutates the list in place instead of assigning it, so a tap updates the selection
        // without running the setter or revalidating.
        this.binding.groupInput.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = findViewById<CaldatoRadioButton>(checkedId)
            this.selectedOptions.clear()
            this.selectedOptions.add(radioButton.text.toString())
        }
        this.showWarning("")
    }

    /**
     * readOnly is read when the button is created, so it must be set before options for the
     * buttons to be disabled.
     */
    private fun addOption(option: String) {
        val radio = CaldatoRadioButton(this.context)
        radio.text = option
        radio.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        radio.buttonTintList = AppCompatResources.getColorStateList(radio.context, R.color.checkbox_filter_tint)
        radio.isEnabled = !this.readOnly
        this.binding.groupInput.addView(radio)
    }

    override fun post() {
        keywords = tempKeywords.toList()
    }

    /**
     * Checks every button whose text equals option; children that are not CaldatoRadioButtons are
     * skipped.
     */
    fun showChecked(option: String) {
        val childCount = this.binding.groupInput.childCount
        if (childCount > 0)
            (0 until childCount).forEach { indx ->
                val checkbox = this.binding.groupInput.getChildAt(indx)
                if (checkbox is CaldatoRadioButton) {
                    if (checkbox.text.toString() == option)
                        checkbox.isChecked = true
                }
            }
    }

    fun showWarning(code: SingleChoiceValidatorResult) {
        val warning = when (code) {
            SingleChoiceValidatorResult.INVALID -> this.context.getString(R.string.this_field_is_required)
            else -> ""
        }
        this.showWarning(warning)
    }

    override fun verifyRequired(): Boolean {
        // Reads the stored list, not the buttons, so the result depends on the listener or the
        // setter having updated selectedOptions.
        val validator = SingleChoiceValidator(this.selectedOptions.size, this.required)
        this.showWarning(validator.isValid())
        return validator.isValid() == SingleChoiceValidatorResult.VALID
    }

    /**
     * An empty string hides the label with INVISIBLE, keeping its space in the layout.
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
