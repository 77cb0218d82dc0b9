/*
 * Builds a multiple-choice form field whose state lives both in a MultipleChoiceInput element and
 * in the checked boxes of groupInput. Setting options creates the boxes and queues one keyword per
 * option, which post later publishes. Setting element then restores checks from the stored
 * selection and attaches click listeners that keep that selection current. readOnly is read when
 * each box is created, so it must be assigned before options for the boxes to be disabled, and
 * required also reads readOnly at the moment it is assigned.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.MultipleChoiceInputView2Binding
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_types.MultipleChoiceInput
import cl.caldato.formbuilder.v2.factory.validators.MultipleChoiceValidator
import cl.caldato.formbuilder.v2.factory.validators.MultipleChoiceValidatoresult

/**
 * Multiple-choice input shown as one CaldatoCheckBox per SelectItem inside groupInput. The
 * selection is mirrored into element.property.mainValues2 and reported to forkHandler.
 */
class MultiplechoiceinputView(context: Context, attrs: AttributeSet? = null) :
    CaldatoInputImpl(context, attrs) {
    /**
     * Inflated once in init and attached to this view, so every other member can use it.
     */
    var binding: MultipleChoiceInputView2Binding
    var element: MultipleChoiceInput? = null
        set(value) {
            field = value
            // The loop below covers only the children groupInput holds once draw returns, so boxes
            // added afterwards get neither the restored check nor a click listener.
            value!!.let {
                it.draw(this)

                for (i in 0 until binding.groupInput.childCount) {
                    // Every child of groupInput must be a CaldatoCheckBox, or this cast throws.
                    // addOption only ever adds that type.
                    val check = binding.groupInput.getChildAt(i) as CaldatoCheckBox
                    (it.property.mainValues2 as List<SelectItem>).forEach { option ->
                        if (option.value == check.item?.value) {
                            // Matching is by SelectItem.value, not by label or identity; a stored
                            // value with no matching box is ignored.
                            check.isChecked = true
                        }
                    }

                    check.setOnClickListener { checkBox ->
                        checkBox as CaldatoCheckBox
                        // Example: with mainValues2 [A, B], unchecking B leaves [A], and checking
                        // C then gives [A, C]; filtering before adding keeps a value from
                        // appearing twice.
                        if (checkBox.item != null) {
                            // drop this option, then add it back only when it is checked
                            it.property.mainValues2 = it.property.mainValues2.filterTo(ArrayList()) { option ->
                                (option as SelectItem).value != checkBox.item!!.value
                            }
                            if (checkBox.isChecked) {
                                it.property.mainValues2.add(checkBox.item!!)
                            }
                        }
                        // forkHandler is told on every click, with the whole current selection,
                        // even when the clicked box carries no item.
                        it.forkHandler.selected(it.property.mainValues2)
                    }
                }
                // An empty stored selection is not reported on load; only a later click reports
                // it.
                if (it.property.mainValues2.isNotEmpty()) {
                    it.forkHandler.selected(it.property.mainValues2)

                }
                // Going through setComment and setPictures also refreshes the filled markers on
                // the extra buttons.
                setComment(it.property.commentValue)
                setPictures(it.property.pictures)
            }
        }

    var title: String? = ""
        set(value) {
            value?.let {
                binding.title.text = it
            }
            field = value
        }

    /**
     * Replaces all boxes, but keywords are appended: for three options it adds "$uuid-option-1"
     * through "$uuid-option-3" to tempKeywords, which is not cleared here.
     */
    var options: ArrayList<SelectItem> = arrayListOf()
        set(value) {
            binding.groupInput.removeAllViews()
            value.forEachIndexed { idx, item ->
                addOption(item)
                this@MultiplechoiceinputView.tempKeywords.add("$uuid-option-${idx + 1}")
            }
            field = value
        }

    private val tempKeywords = arrayListOf<String>()

    override fun post() {
        // Publishes a snapshot of the option keywords collected so far.
        this.keywords = tempKeywords.toList()
    }

    override var required: Boolean = false
        set(value) {
            // readOnly is read only at this moment; changing readOnly afterwards does not add or
            // remove the asterisk.
            if (value && !readOnly) {
                binding.required.text = context.getString(R.string.asterisk)
            } else {
                binding.required.text = ""
            }
            field = value
        }

    /**
     * The setter only checks boxes whose item value appears in the list; boxes not listed keep
     * their current state, and element's selection is not touched.
     */
    var selectedOptions: ArrayList<Any> = arrayListOf()
        set(value) {
            field = value
            this@MultiplechoiceinputView.binding.let { viewBinding ->
                (field as ArrayList<SelectItem>).forEach { option ->
                    for (i in 0 until viewBinding.groupInput.childCount) {
                        when (val groupChild = viewBinding.groupInput.getChildAt(i)) {
                            is CaldatoCheckBox -> {
                                if (groupChild.item?.value == option.value) {
                                    groupChild.isChecked = true
                                }
                            }
                        }
                    }
                }
            }
        }
        get() {
            // The getter rebuilds the backing list from the checked boxes on each read and returns
            // that same list object, so a list obtained earlier changes on the next read.
            field.clear()
            for (i in 0 until this@MultiplechoiceinputView.binding.groupInput.childCount) {
                when (val groupChild = this@MultiplechoiceinputView.binding.groupInput.getChildAt(i)) {
                    is CaldatoCheckBox -> {
                        if (groupChild.isChecked) {
                            // A checked CaldatoCheckBox must carry an item here, or the !! throws.
                            field.add(groupChild.item!!)
                        }
                    }
                }
            }
            return field
        }
    var allowComment: Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, this@MultiplechoiceinputView.binding.additional.commentButton)
        }
    var allowPictures: Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, this@MultiplechoiceinputView.binding.additional.pictureButton)
        }

    /**
     * readOnly has no setter, so it only takes effect through addOption and the required setter.
     */
    var readOnly: Boolean = false

    init {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = MultipleChoiceInputView2Binding.inflate(inflater, this, true)

        // Takes the title from the TextinputView styleable; the typed array is recycled right
        // after reading.
        context.obtainStyledAttributes(
            attrs, R.styleable.TextinputView
        ).apply {
            title = getString(R.styleable.TextinputView_title)
            recycle()
        }
        // The field starts with its warning hidden.
        showWarning("")
    }

    private fun addOption(item: SelectItem) {
        CaldatoCheckBox(context).apply {
            this.item = item
            text = item.label
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            buttonTintList =
                AppCompatResources.getColorStateList(this.context, R.color.checkbox_filter_tint)
            // Uses readOnly's value at creation time; a later change does not reach existing
            // boxes.
            isEnabled = !readOnly
        }.also {
            binding.groupInput.addView(it)
        }
    }

    /**
     * Counts every checked CheckBox child, not only CaldatoCheckBox ones.
     */
    override fun verifyRequired(): Boolean {
        var total = 0
        for (i in 0 until binding.groupInput.childCount) {
            val groupChild = binding.groupInput.getChildAt(i)
            when (groupChild) {
                is CheckBox -> {
                    if (groupChild.isChecked)
                        total++
                }
            }
        }

        // Only the count of checked boxes and the required flag reach the validator; which boxes
        // are checked makes no difference.
        val validator =
            MultipleChoiceValidator(total, required = this@MultiplechoiceinputView.required)

        showWarning(validator.isValid())

        // Any result other than VALID counts as failing.
        return when (validator.isValid()) {
            MultipleChoiceValidatoresult.VALID -> true
            MultipleChoiceValidatoresult.INVALID -> false
            else -> false
        }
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
        code: MultipleChoiceValidatoresult
    ) {
        showWarning(
            when (code) {
                // Only INVALID shows text; every other result hides the warning.
                MultipleChoiceValidatoresult.INVALID -> context.getString(R.string.this_field_is_required)
                else -> ""
            }
        )
    }

    /**
     * Checks each box whose item value equals value.value; it never unchecks, and it neither
     * updates element's stored selection nor notifies forkHandler.
     */
    fun showChecked(value: SelectItem) {
        for (i in 0 until binding.groupInput.childCount) {
            when (val groupChild = binding.groupInput.getChildAt(i)) {
                is CaldatoCheckBox -> {
                    if (groupChild.item?.value == value.value) {
                        groupChild.isChecked = true
                    }
                }
            }
        }
    }

    fun setComment(value: String) {
        // Stores into element's property only when element is set; the marker is updated either
        // way and shows as filled when value is non-empty.
        this@MultiplechoiceinputView.element?.property?.commentValue = value
        markAsFilled(value.isNotEmpty(), this@MultiplechoiceinputView.binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        this@MultiplechoiceinputView.element?.property?.pictures = value
        markAsFilled(value.isNotEmpty(), this@MultiplechoiceinputView.binding.additional.pictureButton)
    }
}
