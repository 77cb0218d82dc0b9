/*
 * A radio button that carries an optional item string alongside standard AppCompat radio button
 * behavior.
 */
package cl.caldato.formbuilder.v1.factory.input_properties.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class CaldatoRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    var item: String? = null
}
