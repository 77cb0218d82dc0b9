/*
 * Contract that every form input implements: it draws its own view, checks its required state,
 * declares its kind, and links to neighbouring inputs and its block by uuid.
 */
package cl.caldato.formbuilder.v2.factory.input_types

import android.content.Context
import android.view.View
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.v2.factory.Allows

interface JsonInput : MainJsonInput {

    /**
     * Implementations may return null when there is no view to show.
     */
    fun draw(activity: Context, listener: MainItemClickListener?): View?

    fun verifyRequired(): Boolean

    var allows: Allows

    var previousUuid: String?

    var nextUuid: String?

    var blockUuid: String
}
