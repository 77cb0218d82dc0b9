/*
 * Form input contract: draw() creates its View, and listeners() afterwards lists the views to
 * observe.
 */
package cl.caldato.formbuilder.v0.factory.input_types

import android.app.Activity
import android.view.View
import cl.caldato.formbuilder.base.Listener

interface JsonInput {
    fun draw(activity: Activity): View?
    fun listeners(): ArrayList<Listener>
}
