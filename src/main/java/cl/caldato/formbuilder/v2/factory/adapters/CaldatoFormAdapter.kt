/*
 * Supplies the form's rows to a RecyclerView. setDataSet keeps only the JsonInput entries and
 * redraws the whole list. getItemViewType turns each entry's allows value into its ordinal, and
 * onCreateViewHolder maps that ordinal back to a matching view and holder. onBindViewHolder then
 * hands the entry at that position to the holder's bind. The holders cast both the view and the
 * element, so an entry's allows value must match its input class, or binding throws. The click
 * listener goes to the base MainAdapter and from there to each holder built with one.
 */
package cl.caldato.formbuilder.v2.factory.adapters

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cl.caldato.formbuilder.base.ElementViewHolder
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.MainAdapter
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_types.JsonInput
import cl.caldato.formbuilder.v2.factory.views.AttachmentinputView
import cl.caldato.formbuilder.v2.factory.views.BlockTitleView
import cl.caldato.formbuilder.v2.factory.views.MultiplechoiceinputView
import cl.caldato.formbuilder.v2.factory.views.NumberinputView
import cl.caldato.formbuilder.v2.factory.views.PictureinputView
import cl.caldato.formbuilder.v2.factory.views.QrinputView
import cl.caldato.formbuilder.v2.factory.views.RoLinksView
import cl.caldato.formbuilder.v2.factory.views.RoTextinputView
import cl.caldato.formbuilder.v2.factory.views.SelectinputView
import cl.caldato.formbuilder.v2.factory.views.SinglechoiceinputView
import cl.caldato.formbuilder.v2.factory.views.TextinputView

internal class CaldatoFormAdapter(listenerItem: MainItemClickListener): MainAdapter(listenerItem){
    /**
     * Holds only entries that passed the JsonInput check in setDataSet. It is replaced as a whole,
     * never changed in place, and stays empty until the first setDataSet.
     */
    private var items:List<JsonInput> = emptyList()

    override fun getItemCount(): Int = items.size

    // the view type is the ordinal of the input's allows value
    override fun getItemViewType(position: Int): Int = items[position].allows.ordinal

    /**
     * Entries that are not JsonInput are dropped, so positions shift. For [A, B, C] where only B
     * is not a JsonInput, the list becomes [A, C] and C is shown at position 1, not 2. An empty
     * input leaves zero rows.
     */
    override fun setDataSet(pItems: List<MainJsonInput>) {
        items = arrayListOf<JsonInput>().apply {
            pItems.forEach { item ->
                if(item is JsonInput) this.add(item)
            }
        }
        // Every row is rebound, because after a full replacement the adapter has no record of
        // which entries changed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        // RecyclerView hands back a holder made for this row's view type, so each bind gets the
        // input kind it casts to, as long as allows matches the input class.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        // Each branch is the ordinal of an allows value, the same view type getItemViewType gives.
        return when(viewType){
            // The view type depends on the order in which Allows is declared, and both sides use
            // the same ordinal, so they stay in step. Each view is built in code from the parent's
            // context rather than inflated, so its layout params are set here: full parent width,
            // and a height that wraps its content.
            Allows.TEXT.ordinal -> {
                // Input holders get the inherited listenerItem along with their view.
                TextInputViewHolder(TextinputView(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                },listenerItem)
            }
            Allows.ATTACHMENT.ordinal -> {
                AttachmentInputViewHolder(AttachmentinputView(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }, listenerItem)
            }
            Allows.NUMBER.ordinal -> {
                NumberInputViewHolder(
                    NumberinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }, listenerItem
                )
            }
            Allows.MULTIPLE_CHOICE.ordinal -> {
                MultipleChoiceInputViewHolder(
                    MultiplechoiceinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }, listenerItem
                )
            }
            Allows.SINGLE_CHOICE.ordinal -> {
                SingleChoiceInputViewHolder(
                    SinglechoiceinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }, listenerItem
                )
            }
            Allows.QR.ordinal -> {
                QrInputViewHolder(
                    QrinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }, listenerItem
                )
            }

            // From here on the code uses the imported MATCH_PARENT and WRAP_CONTENT, which are the
            // same values as the qualified constants above.
            Allows.SELECT.ordinal ->{
                SelectInputViewHolder(
                    SelectinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    },
                    listenerItem
                )
            }
            // The read-only text holder and the block title holder are built without a listener.
            Allows.RO_TEXT.ordinal ->{
                RoTextInputViewHolder(
                    RoTextinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    }
                )
            }
            // RoLinksViewHolder later casts this listener to ItemClickListenerV2, so a form with
            // RO_LINKS rows needs a listener of that type.
            Allows.RO_LINKS.ordinal ->{
                RoLinksViewHolder(
                    RoLinksView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    },
                    listenerItem
                )
            }

            Allows.BLOCK_TITLE.ordinal ->{
                BlockTitleViewHolder(
                    BlockTitleView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    }
                )
            }

            Allows.PICTURE.ordinal ->{
                PictureInputViewHolder(
                    PictureinputView(parent.context).also {
                        it.layoutParams = ViewGroup.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    },
                    listenerItem
                )
            }

            else ->{
               // An ordinal with no branch above falls back to a bare ElementViewHolder around a
               // CaldatoInputImpl.
               return ElementViewHolder(CaldatoInputImpl(parent.context))
            }
        }
    }

}
