/*
 * Builds a QrInput from a JSON question: the init block installs an empty QrInput as main, then
 * parse calls the shared parseX before copying jPlaceholder onto it.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.input_types.QrInput
import org.json.JSONObject

class QrInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {

    init {
        main = QrInput()
    }

    fun parse() : QrInput{
        parseX()
        (main as QrInput).placeholder = jPlaceholder
        return main as QrInput
    }
}
