/*
 * Plain view with no drawing of its own that holds a string value, empty by default.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FromiHidden(context: Context?,attrs: AttributeSet? = null) : View(context,attrs) {
    var value = ""

}
