/*
 * Models an attachment question that carries file rules and keeps its last validation result. draw
 * with a Context builds a new view, copies the settings onto it, attaches a view property that
 * shares the same uuid, and wires click listeners. draw with an existing view only reapplies the
 * settings and shows the stored warning. Run verifyRequired before that second draw so the warning
 * reflects the current attachment count.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v2.factory.Allows
import cl.caldato.formbuilder.v2.factory.input_properties.viewholders.AttachmentInputHolderProperty
import cl.caldato.formbuilder.v2.factory.input_properties.views.AttachmentInputViewProperty
import cl.caldato.formbuilder.v2.factory.validators.AttachmentValidator
import cl.caldato.formbuilder.v2.factory.validators.AttachmentValidatorResult
import cl.caldato.formbuilder.v2.factory.views.AttachmentinputView

class AttachmentInput : BareInput() {

    override var allows: Allows = Allows.ATTACHMENT
    private var rules: FileRules? = null
    override var property: InputProperty = AttachmentInputHolderProperty()
    /**
     * This starts as VALID, so no warning appears until verifyRequired has run.
     */
    private var warningMsg = AttachmentValidatorResult.VALID

    private var tView: AttachmentinputView? = null

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        val view = AttachmentinputView(activity)
        tView = drawer(view)
        // The view property gets this input's uuid so its keys and JSON output point to this
        // question.
        tView?.property = AttachmentInputViewProperty(view).also { it.uuid = uuid }
        tView?.post()
        // The position argument is left at its default of 0.
        AttachmentListeners.set(tView!!, listener)
        return tView
    }

    private fun drawer(view: AttachmentinputView): AttachmentinputView {
        view.uuid = uuid
        view.tag = uuid
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.rules = rules

        view.allowComment = allowComment
        view.allowPictures = allowPictures
        return view
    }

    override fun toString(): String {
        return "$code, $title, $uuid"
    }

    /**
     * The validator gets the number of stored attachment values, the rule's range and the required
     * flag; its result is kept in warningMsg for draw(view) to show.
     */
    override fun verifyRequired(): Boolean {
        warningMsg = AttachmentValidator(
            property.mainValues.size,
            rules?.range!!,
            required
        ).isValid()
        return warningMsg == AttachmentValidatorResult.VALID
    }

    fun getRules(): FileRules? {
        return rules
    }

    fun setRules(rules: FileRules?) {
        this.rules = rules
    }

    /**
     * Unlike the Context overload, this does not attach a view property or click listeners, so the
     * view must already have them.
     */
    fun draw(view: AttachmentinputView) {
        drawer(view).apply {
            showWarning(warningMsg)
            post()
        }
    }
}
