/*
 * Builds a SelectInput: init installs an empty one as main, and parse calls parseX before copying
 * jOptions into items and jPlaceholder into placeholder.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.input_types.SelectInput
import org.json.JSONObject

class SelectInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {

    init {
        main = SelectInput()
    }

    fun parse() : SelectInput{
        parseX()
        (main as SelectInput).items  = jOptions
        (main as SelectInput).placeholder = jPlaceholder
        return main as SelectInput
    }
}
