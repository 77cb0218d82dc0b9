/*
 * Radio button bound to a SelectItem: assigning the item stores it and shows its label as the
 * text, or clears the text when the item is null.
 */
package cl.caldato.formbuilder.v2.factory.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem

class CaldatoRadioButton(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs) {
    var item: SelectItem? = null
        set(value) {
            field = value

            text = value?.label
        }

}
