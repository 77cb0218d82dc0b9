/*
 * Shows a titled list of checkboxes built from the options list. It reports the selection by
 * reading each checkbox's own checked state, not from a stored selection. Assigning options
 * rebuilds the rows and queues one keyword per option, which post() later publishes as keywords.
 * verifyRequired counts the ticked boxes and asks MultipleChoiceValidator whether that count
 * satisfies required. The result then goes through the enum showWarning overload to the text
 * overload that shows or hides the warning label. readOnly is read only when rows are built and
 * when required is assigned, so it must be set before both to take effect.
 */
package cl.caldato.formbuilder.v1.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.v1.factory.validators.MultipleChoiceValidator
import cl.caldato.formbuilder.v1.factory.validators.MultipleChoiceValidatoresult

class MultiplechoiceinputView(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {

    var readOnly: Boolean = false
    /**
     * A read-only field never shows the asterisk, and readOnly is checked as it stands at this
     * assignment, so changing readOnly later does not update it.
     */
    override var required: Boolean = false
        set(required) {
            if (required && !this.readOnly)
                this.requiredView?.text =
                    this.context.getString(R.string.asterisk)
            else
                this.requiredView?.text = ""
            field = required
        }
    /**
     * Reused by every getSelectedOptions call, so callers share one list that each call clears and
     * refills.
     */
    private val selectedOptionList: ArrayList<String> = ArrayList<String>()

    var title: String? = ""
        set(title) {
            if (title != null)
                this.textView.text = title
            field = title
        }
    /**
     * Existing rows are removed before new ones are added. Keywords are 1-based and use uuid's
     * value at assignment time, so three options with uuid q7 give q7-option-1, q7-option-2 and
     * q7-option-3.
     */
    var options: ArrayList<String> = ArrayList()
        set(options) {
            this.optionsGroup.removeAllViews()
            options.forEachIndexed { indx, option ->
                this.addOption(option)
                tempKeywords.add("$uuid-option-${indx + 1}")
            }
            field = options
        }

    private val tempKeywords = ArrayList<String>()

    private lateinit var textView: TextView
    private var requiredView: TextView? = null
    lateinit var commentButton: FrameLayout
    lateinit var optionsGroup: LinearLayout

    init {
        View.inflate(context, R.layout.multiple_choice_input_view, this)
        this.textView = this.findViewById(R.id.title)
        this.requiredView = this.findViewById(R.id.required)
        this.commentButton = this.findViewById(R.id.commentButton)
        this.optionsGroup = this.findViewById(R.id.group_input)

        // Reads the title through the TextinputView styleable; recycle returns the typed array
        // once the value has been copied into title.
        val attributes =
            this.context.obtainStyledAttributes(attrs, R.styleable.TextinputView)
        this.title = attributes.getString(R.styleable.TextinputView_title)
        attributes.recycle()
        // Starts with the warning label empty and hidden.
        this.showWarning("")
    }

    fun markAsFilled()
    {
    }

    /**
     * Each checkbox fills the group's width and is disabled only if readOnly was already true when
     * it was created.
     */
    private fun addOption(option: String) {
        val check = CheckBox(this.context)
        check.text = option
        check.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        check.buttonTintList = AppCompatResources.getColorStateList(check.context, R.color.checkbox_filter_tint)
        check.isEnabled = !this.readOnly
        this.optionsGroup.addView(check)
    }

    override fun post() {
        keywords = tempKeywords.toList()
    }

    /**
     * Returns the texts of ticked checkboxes in row order, so rows A, B, C with A and C ticked
     * give [A, C]; children that are not checkboxes are skipped.
     */
    fun getSelectedOptions(): ArrayList<String> {
        this.selectedOptionList.clear()
        val childCount = this.optionsGroup.childCount
        if (childCount > 0)
            (0 until childCount).forEach { indx ->
                val checkbox = this.optionsGroup.getChildAt(indx)
                if (checkbox is CheckBox) {
                    if (checkbox.isChecked)
                        this.selectedOptionList.add(checkbox.text.toString())
                }
            }
        return this.selectedOptionList
    }

    /**
     * Only ever ticks boxes: boxes whose text is not in options keep their current state, and
     * every box whose text matches is ticked, so duplicate labels are all selected. Each entry has
     * the same effect as a showChecked call.
     */
    fun setSelectedOptions(options: ArrayList<String>) {
        options.forEach { option ->

            val childCount = this.optionsGroup.childCount
            if (childCount > 0)
                (0 until childCount).forEach { indx ->
                    val checkbox = this.optionsGroup.getChildAt(indx)
                    if (checkbox is CheckBox) {
                        if (checkbox.text.toString() == option)
                            checkbox.isChecked = true
                    }
                }
        }
    }

    fun showChecked(option: String) {
        val childCount = this.optionsGroup.childCount
        if (childCount > 0)
            (0 until childCount).forEach { indx ->
                val checkbox = this.optionsGroup.getChildAt(indx)
                if (checkbox is CheckBox) {
                    if (checkbox.text.toString() == option)
                        checkbox.isChecked = true
                }
            }
    }

    fun showWarning(code: MultipleChoiceValidatoresult) {
        val warning = when (code) {
            MultipleChoiceValidatoresult.INVALID -> this.context.getString(R.string.this_field_is_required)
            else -> ""
        }
        this.showWarning(warning)
    }

    /**
     * Counts ticked boxes straight from the views, so user taps are reflected without any listener
     * keeping a selection list.
     */
    override fun verifyRequired(): Boolean {
        var optionsSelected = 0
        val childCount = this.optionsGroup.childCount
        if (childCount > 0)
            (0 until childCount).forEach { indx ->
                val checkbox = this.optionsGroup.getChildAt(indx)
                if (checkbox is CheckBox) {
                    if (checkbox.isChecked) {
                        optionsSelected++
                    }
                }
            }
        val validator = MultipleChoiceValidator(optionsSelected, this.required)
        // INVALID puts up the required message; any other result clears and hides the label.
        this.showWarning(validator.isValid())

        return validator.isValid() == MultipleChoiceValidatoresult.VALID
    }

    /**
     * Empty text hides the label with INVISIBLE rather than GONE, so its space stays reserved and
     * the layout does not shift when a warning appears.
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
