/*
 * Presents one single-choice question as radio buttons inside binding.groupInput and records the
 * checked option into the bound element's property. Setting options rebuilds the buttons and
 * queues one keyword per option, which post later publishes as keywords. Setting element calls its
 * draw and installs a group listener that replaces mainValues2 with the checked button's item and
 * passes that list to the element's forkHandler. verifyRequired counts checked buttons instead of
 * reading mainValues2. readOnly must be set before options, because each button's enabled state is
 * fixed when the button is added.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.SingleChoiceInputView2Binding
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_types.SingleChoiceInput
import cl.caldato.formbuilder.v2.factory.validators.SingleChoiceValidator
import cl.caldato.formbuilder.v2.factory.validators.SingleChoiceValidatorResult

/**
 * Single-choice input built as a radio group, one CaldatoRadioButton per option.
 */
class SinglechoiceinputView(context: Context, attrs: AttributeSet? = null): CaldatoInputImpl(context, attrs) {

    /**
     * Filled by the options setter and copied into keywords by post, so post should run after
     * options are set.
     */
    private val tempKeywords:ArrayList<String> = arrayListOf()

    var title:String? = ""
        set(value) {
            if(value != null) {
                binding.title.text = value
            }
            field = value
        }

    var options = arrayListOf<SelectItem>()
        set(value) {
            // Old buttons are removed before the new ones are added, so the group shows only the
            // latest options.
            binding.groupInput.removeAllViews()
            // Keywords are numbered from 1 in option order: three options give "$uuid-option-1"
            // through "$uuid-option-3".
            var i = 1
            value.forEach {
                addOption(it)
                tempKeywords.add("$uuid-option-$i")
                i++
            }
            field = value
        }

    /**
     * readOnly is read at assignment time here too, so it should be set before required for the
     * asterisk to match.
     */
    override var required:Boolean = false
        set(value) {
            if(value && !readOnly) {
                binding.required.text = context.getString(R.string.asterisk)
            } else {
                binding.required.text = ""
            }
            field = value
        }

    /**
     * Has no setter, so it affects only buttons added and asterisks set after it changes.
     */
    var readOnly:Boolean = false

    var allowComment:Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, binding.additional.commentButton)
        }

    var allowPictures:Boolean = false
        set(value) {
            field = value
            layoutVisibility(value, binding.additional.pictureButton)
        }

    var element: SingleChoiceInput? = null
        set(value) {
            field = value
            if(value != null) {
                value.draw(this)

                // checkId is the id of the newly checked button, looked up under this view; its
                // item replaces any earlier choice before forkHandler receives the list.
                binding.groupInput.setOnCheckedChangeListener { _, checkId ->
                    val rb = findViewById<CaldatoRadioButton>(checkId)
                    element?.let {
                        it.property.mainValues2.clear()
                        it.property.mainValues2.add(rb.item!!)
                        element?.forkHandler?.selected(it.property.mainValues2)
                    }
                }

                setComment(value.property.commentValue)
                setPictures(value.property.pictures)
            }
        }

    var binding:SingleChoiceInputView2Binding

    init {
        // Assigned first in init because the title setter below writes into it.
        binding = SingleChoiceInputView2Binding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        val mViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)
        title = mViewAttrs.getString(R.styleable.TextinputView_title)
        mViewAttrs.recycle()
        showWarning("")
    }

    /**
     * Each button carries its SelectItem so that the listener and setChecked can map a checked
     * button back to its option, and it fills the group's width.
     */
    private fun addOption(item: SelectItem) {
        val content = CaldatoRadioButton(context)
        content.item = item
        content.text = item.label
        content.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        content.buttonTintList =  AppCompatResources.getColorStateList(content.context, R.color.checkbox_filter_tint)
        // Uses readOnly as it stands at the moment the button is added.
        content.isEnabled = !readOnly
        binding.groupInput.addView(content)
    }

    override fun post() {
        keywords = tempKeywords.toList()
    }

    /**
     * Compares by value, not label; null returns without change, and every button whose value
     * matches is checked.
     */
    fun setChecked(value: SelectItem?) {
        if(value == null) { return }
        val cantOpt = binding.groupInput.childCount
        if(cantOpt > 0) {
            for(i in 0 until cantOpt) {
                val checkbox = binding.groupInput.getChildAt(i)
                if(checkbox is CaldatoRadioButton) {
                    if(checkbox.item?.value == value.value) {
                        checkbox.isChecked = true
                    }
                }
            }
        }
    }

    fun setComment(value: String) {
        property?.commentValue = value
        markAsFilled(value.isNotEmpty(), binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        property?.pictures = value
        markAsFilled(value.isNotEmpty(), binding.additional.pictureButton)
    }

    fun showWarning(code: SingleChoiceValidatorResult) {
        // Only INVALID yields the required message; any other result hides the warning.
        val msg = when(code) {
            SingleChoiceValidatorResult.INVALID -> context.getString(R.string.this_field_is_required)
            else -> ""
        }
        showWarning(msg)
    }

    override fun verifyRequired(): Boolean {
        val optionCount = binding.groupInput.childCount
        var checks = 0
        if(optionCount > 0) {
            for(i in 0 until optionCount) {
                val v = binding.groupInput.getChildAt(i)
                // Only children that are CaldatoRadioButton instances are counted.
                if(v is CaldatoRadioButton) {
                    if(v.isChecked) {
                        checks++
                    }
                }
            }
        }
        // Validity is decided from the number of checked buttons together with the required flag,
        // and the same result drives both the warning and the return value.
        val validate = SingleChoiceValidator(checks, required)
        showWarning(validate.isValid())
        return validate.isValid() == SingleChoiceValidatorResult.VALID
    }

    override fun showWarning(msg: String) {
        // An empty message clears the text and hides the warning with GONE.
        if(msg.isNotEmpty()) {
            binding.warningMessage.text = msg
            binding.warningMessage.visibility = View.VISIBLE
        } else {
            binding.warningMessage.text = ""
            binding.warningMessage.visibility = View.GONE
        }
    }
}
