/*
 * Describes a read-only text input and builds its RoTextinputView. drawer copies the uuid, also as
 * the view tag, and the title onto the view. placeholder, expression and value stay on the input
 * and are not passed to the view here. Both draw overloads end in post(), and neither attaches a
 * click listener or view property.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.RoTextHolderProperty
import cl.caldato.formbuilder.v2.factory.views.RoTextinputView

class RoTextInput : BareInput() {
    var placeholder: String = ""
    var expression: String = ""
    var value: String = ""
    override var allows = Allows.RO_TEXT
    override var property: InputProperty = RoTextHolderProperty()

    private var tView: RoTextinputView? = null

    private fun drawer(view: RoTextinputView, position: Int = 0): RoTextinputView {
        view.apply {
            uuid = this@RoTextInput.uuid
            this@RoTextInput.uuid.also { tag = it }
            title = this@RoTextInput.title
        }
        return view
    }

    override fun draw(
        activity: Context,
        listener: MainItemClickListener?
    ): View? {
        tView = drawer(RoTextinputView(activity))
        tView?.post()
        return tView
    }

    override fun toString(): String {
        return "$code, $title, $placeholder, $uuid"
    }

    /**
     * Refreshes an existing view with the same fields that drawer copies.
     */
    fun draw(view: RoTextinputView, position: Int) {
        drawer(view, position).apply {
        }.post()
    }

    /**
     * Always reports valid, so this input never fails a required-field check.
     */
    override fun verifyRequired(): Boolean {
        return true
    }
}
