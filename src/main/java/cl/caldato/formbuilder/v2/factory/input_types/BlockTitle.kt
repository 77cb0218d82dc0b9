/*
 * Models a block heading that displays only its title and collects no answer. It sets no click
 * listeners, and its required check always passes. hasSomethingToShow is false when the title is
 * empty.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.BlockTitleHolderProperty
import cl.caldato.formbuilder.v2.factory.views.BlockTitleView

class BlockTitle : BareInput() {

    override var allows: Allows = Allows.BLOCK_TITLE
    override var property: InputProperty = BlockTitleHolderProperty()

    var firstQuestion = ""
    var placeholder = ""
    var expression = ""
    var value = ""

    private var tView: BlockTitleView? = null

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        // The new view is kept in tView before it is returned.
        tView = drawer(BlockTitleView(activity)).apply { post() }
        return tView
    }

    private fun drawer(view: BlockTitleView): BlockTitleView {
        view.uuid = uuid
        view.tag = uuid
        view.title = title
        return view
    }

    override fun toString(): String {
        return "$code, $title, $placeholder, $uuid"
    }

    /**
     * A heading holds no answer, so it never blocks validation.
     */
    override fun verifyRequired(): Boolean {
        return true
    }

    fun draw(view: BlockTitleView) {
        view.also { drawer(it).post() }
    }

    override val hasSomethingToShow: Boolean
        get() = title.isNotEmpty()
}
