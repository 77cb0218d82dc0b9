/*
 * Maps JSON to a NumberInput: parseX() fills the shared fields, then parse() adds the placeholder,
 * which is "" when the key is absent.
 */
package cl.caldato.formbuilder.v0.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v0.factory.input_types.NumberInput
import org.json.JSONObject

class NumberInputMapper(jsonInput: JSONObject) : BareInputMapper(jsonInput) {
    init {
        main = NumberInput()
    }

    private fun getJPlaceholder(): String {
        return if (jsonInput.has("placeholder")) Json.getText(jsonInput, "placeholder") else ""
    }

    fun parse(): NumberInput {
        parseX()

        // init assigns a NumberInput to main, so this cast succeeds unless main was reassigned.
        val numberInput = main as NumberInput
        numberInput.dPlaceholder = getJPlaceholder()

        return numberInput
    }
}
