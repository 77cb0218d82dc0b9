/*
 * Button that carries a string value alongside its shown text, empty by default.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ButtonInput(fContext: Context, attrs: AttributeSet? = null) : AppCompatButton(fContext, attrs) {
    var value: String = ""
}
