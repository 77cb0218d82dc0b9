/*
 * A read-only form view that shows a title and the text value of a RoTextInput element, with a
 * warning line that starts hidden. The title comes from the TextinputView styleable at inflation
 * and can be replaced later through the title property. Setting element only copies its value into
 * the answer label. verifyRequired always returns true, so this view never blocks validation.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.RoTextInputViewBinding
import cl.caldato.formbuilder.v2.factory.input_types.RoTextInput

class RoTextinputView(
    context: Context,
    attrs: AttributeSet? = null
) : CaldatoInputImpl(context, attrs) {

    override var required: Boolean = false

    override fun post() {
        keywords = listOf(uuid, "$uuid-comment")
    }

    val binding: RoTextInputViewBinding

    var title: String? = ""
        set(value) {
            // A null title keeps the current label text but still stores null in the field.
            value?.let {
                binding.title.text = it
            }
            field = value
        }

    var element: RoTextInput? = null
        set(value) {
            field = value
            // A null element leaves the previously shown answer text in place.
            value?.let {
                binding.textAnswer.text = it.value
            }
        }

    var readOnly: Boolean = false

    init {
        // The binding must be inflated before the title is assigned below, because the title
        // setter writes to binding.title.
        binding = RoTextInputViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)
        title = a.getString(R.styleable.TextinputView_title)
        a.recycle()
        showWarning("")
    }

    override fun showWarning(msg: String) {
        binding.warningMessage.run {
            if (msg.isNotEmpty()) {
                text = msg
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }

    override fun verifyRequired(): Boolean {
        return true
    }
}
