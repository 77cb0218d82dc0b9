/*
 * Describes a QR-code form input and builds the QrinputView that shows it. Both draw overloads run
 * the shared drawer step, which copies the uuid, title, placeholder and flag fields onto the view
 * before post() is called. The Context overload creates a new view, gives it a view property,
 * links the view back to this input and wires click handlers through QrListener. The view overload
 * refreshes an existing view and shows the last validation result again. verifyRequired stores
 * that result in warningMsg, which the refresh then displays.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.QrInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.QrInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.QrValidator
import cl.caldato.formbuilder.v2.factory.validators.QrValidatorResult
import cl.caldato.formbuilder.v2.factory.views.QrinputView

class QrInput : BareInput() {
    var placeholder: String = ""
    /**
     * Last QrValidator result; it stays VALID until verifyRequired runs.
     */
    private var warningMsg = QrValidatorResult.VALID
    override var allows = Allows.QR
    override var property: InputProperty = QrInputHolderProperty()

    private var tView: QrinputView? = null

    private fun drawer(view: QrinputView): QrinputView {
        view.apply {
            uuid = this@QrInput.uuid
            // The uuid also serves as the view's tag.
            this@QrInput.uuid.also { tag = it }
            placeholder = this@QrInput.placeholder
            title = this@QrInput.title
            readOnly = this@QrInput.readOnly
            required = this@QrInput.required
            allowComment = this@QrInput.allowComment
            allowPictures = this@QrInput.allowPictures
        }
        return view
    }

    override fun draw(
        activity: Context,
        listener: MainItemClickListener?,
    ): View? {
        tView = drawer(QrinputView(activity))
        // Wraps the new view in a QrInputViewProperty that carries the same uuid as this input.
        tView?.property = QrInputViewProperty(tView!!).apply { uuid = this@QrInput.uuid }
        // QrListener's picture button reads picturesOptions through this link.
        tView?.element = this
        tView?.post()
        // The listener is attached with the default position 0 and Allows.QR.
        QrListener.set(tView!!, listener)
        return tView
    }

    override fun toString(): String {
        return "$code, $title, $placeholder, $uuid"
    }

    /**
     * Reuses a supplied view instead of creating one. It sets no property, element or listeners,
     * but it shows warningMsg again.
     */
    fun draw(view: QrinputView) {
        drawer(view).apply {
            showWarning(warningMsg)
        }.post()
    }

    override fun verifyRequired(): Boolean {
        // Checks property.mainValue against the required flag and keeps the result for the next
        // draw(view).
        warningMsg = QrValidator(property.mainValue, required).isValid()
        return warningMsg == QrValidatorResult.VALID
    }
}
