/*
 * Describes a read-only list of links and builds its RoLinksView. drawer copies only the uuid onto
 * the view, also as its tag. Both draw overloads run drawer and then post(). The Context overload
 * creates a new view and attaches no listener or view property.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.RoLinksHolderProperty
import cl.caldato.formbuilder.v2.factory.views.RoLinksView

import java.util.ArrayList

class RoLinks : BareInput() {
    /**
     * Links held by this input; the drawing code here does not read them.
     */
    var value: ArrayList<LinkItem> = ArrayList()
    override var allows = Allows.RO_LINKS
    override var property: InputProperty = RoLinksHolderProperty()

    private var tView: RoLinksView? = null

    private fun drawer(view: RoLinksView, position: Int = 0): RoLinksView {
        view.apply {
            uuid = this@RoLinks.uuid
            this@RoLinks.uuid.also { tag = it }
        }
        return view
    }

    override fun draw(
        activity: Context,
        listener: MainItemClickListener?
    ): View? {
        tView = drawer(RoLinksView(activity))
        tView?.post()
        return tView
    }

    override fun toString(): String {
        return "$code, $title, $uuid"
    }

    /**
     * Refreshes an existing view instead of creating one.
     */
    fun draw(view: RoLinksView, position: Int) {
        drawer(view, position).apply {
        }.post()
    }

    /**
     * The input is read-only, so the required check always passes.
     */
    override fun verifyRequired(): Boolean {
        return true
    }
}
