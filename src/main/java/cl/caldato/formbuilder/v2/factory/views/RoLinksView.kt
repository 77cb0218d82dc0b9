/*
 * A read-only form view that lists link items from a RoLinks element and forwards taps on them.
 * Setting element writes its title and installs a CaldatoLinkAdapter over the element's items. The
 * adapter reports taps to linkListener, which passes the item together with this view's position
 * to the outer listener and logs it. The warning starts hidden, and verifyRequired never fails.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.ItemClickListenerV2
import cl.caldato.formbuilder.databinding.RoLinksViewBinding
import cl.caldato.formbuilder.v2.factory.adapters.CaldatoLinkAdapter
import cl.caldato.formbuilder.v2.factory.adapters.CaldatoLinkListener
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem
import cl.caldato.formbuilder.v2.factory.input_types.RoLinks

class RoLinksView(
    context: Context,
    attrs: AttributeSet? = null
) : CaldatoInputImpl(context, attrs) {

    /**
     * required has no custom setter here, and nothing in this view reads it.
     */
    override var required: Boolean = false

    override fun post() {
        keywords = listOf(uuid, "$uuid-comment")
    }

    val binding: RoLinksViewBinding

    var element: RoLinks? = null
        set(value) {
            field = value
            value?.let {
                binding.title.text = it.title
                setOptions(it.value)
            }
        }

    var readOnly: Boolean = false

    /**
     * Used only as the first argument of onLinkClick, so it must be kept in sync with this view's
     * place in its list.
     */
    var position = 0

    var listener: ItemClickListenerV2? = null

    private val linkListener = object: CaldatoLinkListener {
        override fun linkClick(item: LinkItem) {
            // With no listener attached the tap is dropped, but the log line below still runs.
            listener?.onLinkClick(position, item)
            Log.e("Link", "${item.label} ${item.link}")
        }
    }

    init {
        binding = RoLinksViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        // The attributes are obtained and recycled without reading any value from them.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextinputView)
        a.recycle()
        showWarning("")
    }

    private fun setOptions(options: ArrayList<LinkItem>) {
        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        binding.linksGroup.adapter = CaldatoLinkAdapter(options, linkListener)
        binding.linksGroup.layoutManager = LinearLayoutManager(context)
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
        // Always passes, whatever required holds, so this view never blocks form validation.
        return true
    }
}
