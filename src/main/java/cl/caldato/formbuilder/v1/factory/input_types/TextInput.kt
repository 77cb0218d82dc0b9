/*
 * Models a free-text form field that builds or refills a TextinputView and checks its value
 * against the required flag and a pattern expression. The first draw creates a view with its own
 * view property. The second refills an existing view and shows the validation result stored by the
 * last verifyRequired call. TextListener routes comment clicks to the listener.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.Allows
import cl.caldato.formbuilder.v1.factory.input_properties.viewholders.TextInputHolderProperty
import cl.caldato.formbuilder.v1.factory.input_properties.views.TextInputViewProperty
import cl.caldato.formbuilder.v1.factory.validators.TextValidator
import cl.caldato.formbuilder.v1.factory.validators.TextValidatorResult
import cl.caldato.formbuilder.v1.factory.views.TextinputView

class TextInput : BareInput() {

    override var property: InputProperty = TextInputHolderProperty()

    /**
     * Keeps the holder property's uuid in step with this input's uuid on each assignment.
     */
    override var uuid: String = ""
        set(value) {
            property.uuid = value
            field = value
        }

    //fields
    var placeholder: String = ""
    /**
     * Passed unchanged both to TextValidator and to the view.
     */
    var expression: String = ""

    private var tView: TextinputView? = null

    override var allows: Allows = Allows.TEXT

    private var warningMsg: TextValidatorResult = TextValidatorResult.VALID

    // mandatory
    override fun verifyRequired(): Boolean {
        // Validates the single mainValue with the required flag and expression. The result is kept
        // so the next refill can display it.
        warningMsg = TextValidator(property.mainValue, required, expression).isValid()
        return warningMsg == TextValidatorResult.VALID
    }


    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        tView = TextinputView(activity).apply {
            uuid = this@TextInput.uuid
            tag = uuid
            expression = this@TextInput.expression
            placeholder = this@TextInput.placeholder
            title = this@TextInput.title
            readOnly = this@TextInput.readOnly
            required = this@TextInput.required
            this.property = TextInputViewProperty(this).apply {
                uuid = this@TextInput.uuid
            }
            if (this@TextInput.allowComment) {
                commentButton.visibility = View.VISIBLE
                // For example, uuid "t3" gives the tag "t3-comment".
                commentButton.tag = "$uuid-comment"
            } else
                commentButton.visibility = View.GONE
            post()
        }
        // No position is passed, so position-based listeners receive the default of 0.
        TextListener.set(tView!!, listener)
        return tView
    }

    fun draw(view: TextinputView, listener: MainItemClickListener, position: Int) {
        view.apply {
            uuid = this@TextInput.uuid
            expression = this@TextInput.expression
            placeholder = this@TextInput.placeholder
            title = this@TextInput.title
            readOnly = this@TextInput.readOnly
            required = this@TextInput.required

            if (this@TextInput.allowComment) {
                commentButton.visibility = View.VISIBLE
                commentButton.tag = "$uuid-comment"
            } else
                commentButton.visibility = View.GONE

            // Reflects the latest verifyRequired result, and stays VALID until that method first
            // runs.
            showWarning(warningMsg)

            post()
        }
        TextListener.set(view, listener, position)
    }

    override fun toString(): String {
        return "$code, $title, $placeholder, $uuid"
    }
}
