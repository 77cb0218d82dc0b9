/*
 * Models a form field that collects file attachments, keeping its settings, rules and current
 * values in an InputProperty. draw(activity, listener) builds a fresh view with its own
 * view-backed property and wires clicks through AttachmentListeners. The three-argument draw
 * refills an already created view for a given position. verifyRequired stores the validator's
 * result in warningMsg, and only the positional draw shows it, so validation must run before a
 * redraw for a warning to appear.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.v1.factory.Allows
import cl.caldato.formbuilder.v1.factory.input_properties.viewholders.AttachmentInputHolderProperty
import cl.caldato.formbuilder.v1.factory.input_properties.views.AttachmentInputViewProperty
import cl.caldato.formbuilder.v1.factory.validators.AttachmentValidator
import cl.caldato.formbuilder.v1.factory.validators.AttachmentValidatorResult
import cl.caldato.formbuilder.v1.factory.views.AttachmentinputView

class AttachmentInput : BareInput(), JsonInput {
    override var allows: Allows = Allows.ATTACHMENT
    /**
     * File rules passed to the view and to the click handlers; verifyRequired reads their range
     * and throws if rules is null.
     */
    var rules: FileRules? = null
    private var tView: AttachmentinputView? = null
    override var property: InputProperty = AttachmentInputHolderProperty()
    private var warningMsg = AttachmentValidatorResult.VALID

    /**
     * Each assignment also writes the id into property, keeping the field and its values under the
     * same id.
     */
    override var uuid: String = ""
        set(value) {
            property.uuid = value
            field = value
        }

    override fun draw(activity: Context, listener: MainItemClickListener?): View? {
        val view = AttachmentinputView(activity)
        view.uuid = uuid
        view.tag = uuid
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.rules = rules
        val prop = AttachmentInputViewProperty(view)
        prop.uuid  = uuid
        view.property =  prop
        if (allowComment) {
            view.commentButton.visibility = View.VISIBLE
            // The tag joins the id and a suffix, so uuid a1 gives a1-comment.
            view.commentButton.tag = "${view.uuid}-comment"
        }else{
            view.commentButton.visibility = View.GONE
        }
        AttachmentListeners.set(view, listener)
        view.post()
        tView = view
        return view
    }

    /**
     * Counts the stored attachments against the rules' range and the required flag; any result
     * other than VALID fails.
     */
    override fun verifyRequired(): Boolean {
        warningMsg = AttachmentValidator(
            property.mainValues.size,
            rules?.range!!,
            required
        ).isValid()
        return warningMsg == AttachmentValidatorResult.VALID
    }

    override fun toString(): String {
        return "$code, $title, $uuid"
    }
    fun draw(view: AttachmentinputView,listener:MainItemClickListener,position:Int){
        view.uuid = uuid
        view.title = title
        view.readOnly = readOnly
        view.required = required
        view.rules = rules
        if (allowComment) {
            view.commentButton.visibility = View.VISIBLE
            view.commentButton.tag = "${view.uuid}-comment"
        }else{
            view.commentButton.visibility = View.GONE
        }
        AttachmentListeners.set(view, listener,position)
        view.showWarning(warningMsg)
        view.post()
    }

}
