/*
 * Describes a dropdown form input backed by a list of SelectItem options and builds its
 * SelectinputView. The shared drawer copies the uuid (also as the view tag), title, flags, items
 * and placeholder onto the view. The Context overload adds a SelectInputViewProperty with the same
 * uuid, posts, then wires comment handlers through SelectListener. The view overload refreshes an
 * existing view and shows the stored warning. verifyRequired keeps its result in warningMsg for
 * that refresh.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.SelectInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.SelectInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.SelectValidator
import cl.caldato.formbuilder.v2.factory.validators.SelectValidatorResult
import cl.caldato.formbuilder.v2.factory.views.SelectinputView

import java.util.ArrayList

class SelectInput : BareInput() {
    /**
     * Given to the view as its options in drawer.
     */
    var items: ArrayList<SelectItem> = ArrayList()
    /**
     * Nullable, unlike QrInput's placeholder; a null value is handed straight to the view.
     */
    var placeholder: String? = ""
    /**
     * Last SelectValidator result; it stays VALID until verifyRequired runs.
     */
    private var warningMsg = SelectValidatorResult.VALID
    override var allows = Allows.SELECT
    override var property: InputProperty = SelectInputHolderProperty()

    private var tView: SelectinputView? = null

    private fun drawer(view: SelectinputView): SelectinputView {
        view.apply {
            uuid = this@SelectInput.uuid
            this@SelectInput.uuid.also { tag = it }
            title = this@SelectInput.title
            readOnly = this@SelectInput.readOnly
            required = this@SelectInput.required
            options = this@SelectInput.items
            placeholder = this@SelectInput.placeholder
            allowComment = this@SelectInput.allowComment
            allowPictures = this@SelectInput.allowPictures
        }
        return view
    }

    override fun draw(
        activity: Context,
        listener: MainItemClickListener?,
    ): View? {
        tView = drawer(SelectinputView(activity))
        // Unlike QrInput, no element link is set on the view here.
        tView?.property = SelectInputViewProperty(tView!!).apply { uuid = this@SelectInput.uuid }
        tView?.post()
        // No position is passed, so the handlers report the default position 0.
        SelectListener.set(tView!!, listener)
        return tView
    }

    override fun toString(): String {
        // Lists the option count rather than a placeholder.
        return "$code, $title, ${items.size}, $uuid"
    }

    fun draw(view: SelectinputView) {
        drawer(view).apply {
            showWarning(warningMsg)
        }.post()
    }

    override fun verifyRequired(): Boolean {
        // Only the first entry of property.mainValues2 is checked, after a cast to SelectItem.
        // first() throws on an empty list, and the cast fails if that entry is another type.
        warningMsg = SelectValidator(property.mainValues2.first() as SelectItem, required).isValid()
        return warningMsg == SelectValidatorResult.VALID
    }
}
