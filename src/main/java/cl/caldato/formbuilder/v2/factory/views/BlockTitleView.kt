/*
 * Form element that only shows a block title: it inflates the block layout, takes its title from
 * the TextinputView title attribute, and answers the input contract with fixed results. It always
 * passes validation and never shows a warning. Assigning element just lets the element draw itself
 * onto this view.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.databinding.BlockViewBinding
import cl.caldato.formbuilder.v2.factory.input_types.BlockTitle

class BlockTitleView(context: Context, attrs: AttributeSet? = null) : CaldatoInputImpl(context, attrs) {

    val binding: BlockViewBinding

    var title: String? = ""
        set(value) {
            if (value != null) {
                binding.title.text = value
            }
            field = value
        }

    /**
     * Stored only; nothing here shows or checks it.
     */
    override var required: Boolean = false

    override fun post() {
        // Registers the same two keys as the attachment view: uuid and uuid-comment.
        keywords = listOf(uuid, "$uuid-comment")
    }

    /**
     * Stored only; nothing in this class reads it.
     */
    var readOnly: Boolean = false

    var element: BlockTitle? = null
        set(value) {
            field = value
            value?.let {
                it.draw(this)
            }
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BlockViewBinding.inflate(inflater, this, true)

        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)

        title = attributeSet.getString(R.styleable.TextinputView_title)

        attributeSet.recycle()

        showWarning("")
    }

    override fun verifyRequired(): Boolean = true

    override fun showWarning(msg: String) {
        return
    }
}
