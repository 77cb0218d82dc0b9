/*
 * Presents one select question as a spinner, or as a plain text answer when read-only, and records
 * the chosen SelectItem into the bound element's property. Setting element hands this view to the
 * element's draw and installs the selection listener, which replaces mainValues2 with the option
 * at the picked position; verifyRequired later reads the first entry of that list. Setting options
 * pushes the list into the single SpinnerAdapter, and setting placeholder prepends an empty-valued
 * item to the current options, so placeholder belongs after options. Comment and picture values
 * are stored on property and toggle the filled look of the extra buttons.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.SpinnerAdapter
import cl.caldato.formbuilder.databinding.SelectInputViewBinding
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_types.SelectInput
import cl.caldato.formbuilder.v2.factory.validators.SelectValidator
import cl.caldato.formbuilder.v2.factory.validators.SelectValidatorResult

class SelectinputView(context: Context, attrs: AttributeSet? = null): CaldatoInputImpl(context, attrs) {

    /**
     * A null title leaves the current label text as it is but still stores null in the field.
     */
    var title:String? = ""
    set(value) {
        if(value != null) {
            binding.title.text = value
        }
        field = value
    }

    var placeholder:String? = ""
    set(value) {
        field = value
        addPlaceholder()
    }

    var options = arrayListOf<SelectItem>()
        set(value) {
            field = value
            setDataAdapter()
        }

    /**
     * readOnly is read at the moment of assignment, so it should be set first; a required
     * read-only field shows no asterisk, and changing readOnly later does not refresh the
     * asterisk.
     */
    override var required:Boolean = false
    set(value) {
        val asterisk = if(value && !readOnly) {
            context.getString(R.string.asterisk)
        } else {
            ""
        }
        binding.required.text = asterisk
        field = value
    }

    /**
     * Read-only swaps the spinner for the textAnswer view and also disables the spinner.
     */
    var readOnly:Boolean = false
    set(value) {
        if(value) {
            binding.textAnswer.visibility = VISIBLE
            binding.selectable.visibility = GONE
        } else {
            binding.textAnswer.visibility = GONE
            binding.selectable.visibility = VISIBLE
        }
        binding.selectable.isEnabled = !value
        field = value
    }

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

    var element: SelectInput? = null
        set(value) {
            field = value
            if(value != null) {
                value.draw(this)

                // Each non-null assignment installs a new listener in place of the old one, so
                // selections always write into the latest element.
                binding.selectable.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // position indexes options, which the adapter received in the same order.
                        // Each selection replaces the earlier one in the list.
                        value.property.mainValues2.clear()
                        value.property.mainValues2.add(options[position])
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }

                // Passing the element's stored comment and pictures back through the setters
                // restores the filled marks on the extra buttons.
                setComment(value.property.commentValue)
                setPictures(value.property.pictures)
            }
        }

    private val adapter:SpinnerAdapter
    /**
     * Inflated and attached into this view; it is declared before the init block so the title
     * setter called there can already reach it.
     */
    val binding:SelectInputViewBinding =
        SelectInputViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        val mViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)
        title = mViewAttrs.getString(R.styleable.TextinputView_title)
        // The adapter is created once here, and later option changes only replace its
        // spinnerItems.
        adapter = SpinnerAdapter(
            context, android.R.layout.simple_list_item_1
        )
        binding.selectable.setAdapter(adapter)
        mViewAttrs.recycle()
        // The view starts with the warning hidden.
        showWarning("")
    }

    // Prepends the placeholder as an empty-valued first option
    private fun addPlaceholder() {
        val ph = placeholder
        if(!ph.isNullOrEmpty()) {
            // With placeholder "Choose" and options A and B, the list becomes Choose (value ""),
            // A, B, and assigning it through the options setter refreshes the adapter.
            val temp = arrayListOf<SelectItem>()
            temp.add(SelectItem(ph, ""))
            temp.addAll(options)
            options = temp
        }
    }

    private fun setDataAdapter() {
        adapter.spinnerItems = options
        adapter.notifyDataSetChanged()
    }

    override fun post() {
        // Registers the answer key and the comment key, both derived from the view's uuid.
        keywords = listOf(uuid, "$uuid-comment")
    }

    fun setComment(value: String) {
        property?.commentValue = value
        // An empty comment leaves the comment button unmarked; a null property only skips storing
        // the value.
        markAsFilled(value.isNotEmpty(), binding.additional.commentButton)
    }

    fun setPictures(value: ArrayList<String>) {
        property?.pictures = value
        markAsFilled(value.isNotEmpty(), binding.additional.pictureButton)
    }

    /**
     * Matches on value rather than label, and null does nothing; if several options share the
     * value, the last match stays selected, and a value of "" selects the placeholder when one was
     * added.
     */
    fun setSelectedByValue(value: SelectItem?) {
        if(value == null) { return }
        options.forEachIndexed { index, it ->
            if(it.value == value.value) {
                binding.selectable.setSelection(index)
            }
        }
    }

    fun showWarning(code: SelectValidatorResult) {
        // Only NOT_VALID produces text; every other result maps to "" and hides the warning.
        val msg = when(code) {
            SelectValidatorResult.NOT_VALID -> context.getString(R.string.this_field_is_required)
            else -> ""
        }
        showWarning(msg)
    }

    override fun verifyRequired(): Boolean {
        // The recorded selection is validated. With no property or no entry in mainValues2, an
        // empty-valued item stands in, as the placeholder does.
        val answer = property?.mainValues2?.firstOrNull() as? SelectItem ?: SelectItem("", "")
        val validator = SelectValidator(answer, required)
        showWarning(validator.isValid())
        // Returns true only for VALID, so the caller gets the same outcome the warning shows.
        return validator.isValid() == SelectValidatorResult.VALID
    }

    override fun showWarning(msg: String) {
        // An empty message clears the text and uses GONE so the warning takes no space.
        if(msg.isNotEmpty()) {
            binding.warningMessage.text = msg
            binding.warningMessage.visibility = VISIBLE
        } else {
            binding.warningMessage.text = ""
            binding.warningMessage.visibility = GONE
        }
    }
}
