/*
 * Mutable holder of a view, type, uuid and value.
 */
package cl.caldato.formbuilder.base

import android.view.View

class Listener {
    var view: View? = null
    var type: String = ""
    var uuid: String = ""
    var value: String = ""
}
