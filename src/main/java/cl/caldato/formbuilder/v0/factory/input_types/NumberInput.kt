/*
 * A number field built from JSON. draw() creates a NumberinputView with the stored placeholder and
 * title and keeps it. listeners() then returns that view's comment button as a single click
 * listener.
 */
package cl.caldato.formbuilder.v0.factory.input_types

import android.app.Activity
import android.util.Log
import android.view.View
import cl.caldato.formbuilder.base.Listener
import cl.caldato.formbuilder.v0.factory.Allows
import cl.caldato.formbuilder.v1.factory.views.NumberinputView

class NumberInput : BareInput() {
    var allows: Allows = Allows.TEXT
    var dPlaceholder: String = ""
    var dPules: String = ""

    private var tView: NumberinputView? = null

    override fun draw(activity: Activity): View? {
        val numberInputView = NumberinputView(activity)

        numberInputView.placeholder = dPlaceholder
        numberInputView.title = dTitle

        // Kept so listeners() can reach the drawn view; each later draw() replaces it.
        tView = numberInputView

        return numberInputView
    }

    override fun listeners(): ArrayList<Listener> {
        val listeners = ArrayList<Listener>()

        // Before draw() there is no view, so an empty list is returned.
        if (tView == null) {
            Log.e("TextInput", "call draw() first")
            return listeners
        }

        listeners.add(Listener().apply {
            uuid = ""
            type = "click"
            value = ""
            view = tView?.commentButton
        })

        return listeners
    }

    override fun toString(): String {
        return "$code, $dTitle, $dPlaceholder, $dPules"
    }
}
