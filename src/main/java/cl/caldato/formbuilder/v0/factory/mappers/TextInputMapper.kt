/*
 * Maps JSON to a TextInput: parseX() fills the shared fields, then parse() adds the placeholder,
 * which is "" when the key is absent.
 */
package cl.caldato.formbuilder.v0.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v0.factory.input_types.TextInput
import org.json.JSONObject

class TextInputMapper(jsonInput: JSONObject) : BareInputMapper(jsonInput) {
    init {
        main = TextInput()
    }

    private fun getJPlaceholder(): String {
        return if (jsonInput.has("placeholder")) Json.getText(jsonInput, "placeholder") else ""
    }

    fun parse(): TextInput {
        parseX()

        // init assigns a TextInput to main, so this cast succeeds unless main was reassigned.
        val textInput = main as TextInput
        textInput.dPlaceholder = getJPlaceholder()

        return textInput
    }
}
