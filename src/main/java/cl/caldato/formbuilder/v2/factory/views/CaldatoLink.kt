/*
 * Underlined, full-width text link bound to a LinkItem. Assigning the item shows its label, and a
 * click anywhere on the layout passes that item to the listener.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cl.caldato.formbuilder.databinding.CaldatoLinkBinding
import cl.caldato.formbuilder.v2.factory.adapters.CaldatoLinkListener
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem

class CaldatoLink(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var listener: CaldatoLinkListener? = null

    var binding: CaldatoLinkBinding
    var linkView: TextView

    var item: LinkItem? = null
        set(value) {
            field = value
            linkView.text = value?.label
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CaldatoLinkBinding.inflate(inflater, this, true)
        linkView = binding.linkView
        // Plain assignment replaces any existing paint flags with the underline flag alone.
        linkView.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)


        // With no listener a click does nothing; once a listener is set, item must be assigned
        // before any click.
        setOnClickListener {
            listener?.linkClick(item!!)
        }
    }

}
