/*
 * Describes a text form field and binds it onto a TextinputView. Both draw paths go through
 * drawer, which copies the uuid, expression, placeholder, title and flags onto the view and wires
 * its buttons through TextListener. The Context path builds a fresh view, gives it a view property
 * with the same uuid and sets this input as its element. The view path re-binds an existing view
 * at a given adapter position and shows the warning stored by the last verifyRequired call.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.TextInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.TextInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.TextValidator
import cl.caldato.formbuilder.v2.factory.validators.TextValidatorResult
import cl.caldato.formbuilder.v2.factory.views.TextinputView

class TextInput : BareInput() {
    override var allows: Allows = Allows.TEXT

    override var property: InputProperty = TextInputHolderProperty()
    private var tView: TextinputView? = null
    var placeholder: String = ""
    var expression: String = ""
    private var warningMsg: TextValidatorResult = TextValidatorResult.VALID

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        tView = drawer(TextinputView(activity), listener)
        tView?.property = TextInputViewProperty(tView!!).apply { uuid = this@TextInput.uuid }
        // Setting element after drawer still works for the picture button, because TextListener
        // reads view.element only when the button is clicked.
        tView?.element = this
        tView?.post()
        return tView
    }

    override fun toString(): String {
        return "$code, $title, $placeholder, $uuid"
    }

    override fun verifyRequired(): Boolean {
        // The current value is checked against the required flag and the expression; the result is
        // stored so draw(view) can show it later.
        warningMsg = TextValidator(
            property.mainValue,
            required,
            expression
        ).isValid()
        return warningMsg == TextValidatorResult.VALID

    }

    fun draw(view: TextinputView, listener: MainItemClickListener, adapterPosition: Int) {
        drawer(view, listener, adapterPosition).apply {
            showWarning(warningMsg)
            post()
        }
    }

    private fun drawer(view: TextinputView, listener: MainItemClickListener?, adapterPosition: Int = 0): TextinputView = view.apply {
        this.uuid = this@TextInput.uuid
        tag = this@TextInput.uuid
        expression = this@TextInput.expression
        placeholder = this@TextInput.placeholder
        title = this@TextInput.title
        readOnly = this@TextInput.readOnly
        required = this@TextInput.required
        allowComment = this@TextInput.allowComment
        allowPictures = this@TextInput.allowPictures
        TextListener.set(view, listener, adapterPosition)
       }


}
