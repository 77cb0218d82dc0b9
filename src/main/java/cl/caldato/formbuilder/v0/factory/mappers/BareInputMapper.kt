/*
 * Base for mappers that copy a JSON field's shared properties into a BareInput. Subclasses assign
 * main in their init block before parseX() runs. A missing key falls back to "" or false.
 */
package cl.caldato.formbuilder.v0.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v0.factory.input_types.BareInput
import org.json.JSONObject

abstract class BareInputMapper(var jsonInput: JSONObject) {
    var main: BareInput? = null

    private fun getJCode(): String {
        return if (jsonInput.has("code")) Json.getText(jsonInput, "code") else ""
    }

    private fun getJTitle(): String {
        return if (jsonInput.has("title")) Json.getText(jsonInput, "title") else ""
    }

    private fun getJRequired(): Boolean {
        return if (jsonInput.has("required")) Json.getBoolean(jsonInput, "required") else false
    }

    /**
     * If main is null, the safe calls skip all three assignments.
     */
    fun parseX() {
        main?.code = getJCode()
        main?.dTitle = getJTitle()
        main?.required = getJRequired()
    }
}
