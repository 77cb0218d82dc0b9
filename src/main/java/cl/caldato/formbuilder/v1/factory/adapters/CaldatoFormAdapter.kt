/*
 * RecyclerView adapter that shows a form as a list of JsonInput rows. setDataSet keeps only the
 * JsonInput elements and refreshes the whole list. getItemViewType maps each row to its Allows
 * ordinal, and onCreateViewHolder turns that ordinal back into a matching view and holder. The
 * holder's bind() then fills that view from the row. The ordinals link these two methods, so the
 * Allows order and the when branches must stay in agreement.
 */
package cl.caldato.formbuilder.v1.factory.adapters

import android.view.ViewGroup
import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.MainAdapter
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.Allows
import cl.caldato.formbuilder.v1.factory.input_types.JsonInput
import cl.caldato.formbuilder.v1.factory.views.AttachmentinputView
import cl.caldato.formbuilder.v1.factory.views.MultiplechoiceinputView
import cl.caldato.formbuilder.v1.factory.views.NumberinputView
import cl.caldato.formbuilder.v1.factory.views.SingleChoiceInputView
import cl.caldato.formbuilder.v1.factory.views.TextinputView

class CaldatoFormAdapter(listenerItem: ItemClickListener) : MainAdapter(listenerItem) {
    /**
     * Starts empty, so the list shows nothing until setDataSet is called.
     */
    private var items: List<JsonInput> = emptyList()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val jsonInput = items[position]
        return jsonInput.allows.ordinal
    }

    override fun setDataSet(pItems: List<MainJsonInput>) {
        // Elements that are not JsonInput are dropped without notice, so positions index this
        // filtered list, not pItems. For example, three inputs plus one other element give an item
        // count of 3.
        items = pItems.filterIsInstance<JsonInput>()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        // Switch Statement para escoger el Viewholder correspondiente
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Any view type outside the five ordinals falls back to a plain CaldatoInputImpl row with
        // a base ElementViewHolder. Every other row gets full width and a height that follows its
        // content.
        return when (viewType) {
            Allows.TEXT.ordinal -> TextinputView(parent.context).apply {
                layoutParams = params
            }.let { TextInputViewHolder(it, listenerItem) }
            Allows.ATTACHMENT.ordinal -> AttachmentinputView(parent.context).apply {
                layoutParams = params
            }.let { AttachmentInputViewHolder(it, listenerItem) }
            Allows.NUMBER.ordinal -> NumberinputView(parent.context).apply {
                layoutParams = params
            }.let { NumberInputViewHolder(it, listenerItem) }
            Allows.MULTIPLE_CHOICE.ordinal -> MultiplechoiceinputView(parent.context).apply {
                layoutParams = params
            }.let { MultipleChoiceInputViewHolder(it, listenerItem) }
            Allows.SINGLE_CHOICE.ordinal -> SingleChoiceInputView(parent.context).apply {
                layoutParams = params
            }.let { SingleChoiceInputViewHolder(it, listenerItem) }
            else -> return CaldatoInputImpl(parent.context).let { ElementViewHolder(it) }
        }

    }

}
