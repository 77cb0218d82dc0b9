/*
 * Contract each form input meets: build its own view for a listener, check its required state, and
 * report which kind it allows.
 */
package cl.caldato.formbuilder.v1.factory.input_types

import android.content.Context
import android.view.View

import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v1.factory.Allows

interface JsonInput : MainJsonInput {
    fun draw(activity: Context, listener: MainItemClickListener?): View?
    fun verifyRequired(): Boolean
    var allows : Allows
}
