/*
 * Adds a text value field to an AppCompat button so it can carry a string.
 */
package cl.caldato.formbuilder.v1.factory.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ButtonInput: AppCompatButton{

    constructor(fContext: Context, attrs:AttributeSet? = null ): super(fContext, attrs){}
    var value=""
}
