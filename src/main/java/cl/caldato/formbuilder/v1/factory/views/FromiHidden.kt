/*
 * A plain View that carries a string value and adds no drawing of its own.
 */
package cl.caldato.formbuilder.v1.factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FromiHidden : View {

    constructor(context: Context?, attrs:AttributeSet? = null ): super(context, attrs){

    }
    var value=""


}
