/*
 * Builds a TextInput. After parseX loads the rules, it adds the placeholder and the
 * rules.expression text.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v1.factory.input_types.TextInput
import org.json.JSONObject

class TextInputMapper(jsonInput: JSONObject) : BaseInputMapper(jsonInput) {

    init {
        main = TextInput()
    }

    /**
     * Only gives a result after parseX, since jRulesObject is empty before parseRules runs. A
     * missing key gives an empty expression.
     */
    private fun getJExpression(): String {
        return if (jRulesObject.has("expression")) Json.getText(
            jRulesObject,
            "expression"
        ) else ""
    }

    fun parse(): TextInput {
        super.parseX()
        return (main as TextInput).apply {
            placeholder = getJPlaceholder()
            expression = getJExpression()
        }
    }
}
