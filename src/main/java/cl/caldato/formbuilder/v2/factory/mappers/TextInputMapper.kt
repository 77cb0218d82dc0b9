/*
 * Builds a TextInput: parse runs parseX, then sets the placeholder and the validation expression
 * read from the rules object.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.input_types.TextInput
import org.json.JSONObject

class TextInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {
    init {
        main = TextInput()
    }

    /**
     * Reads "expression" from jRulesObject and returns an empty string when the key is absent;
     * TextValidator skips the pattern check for an empty expression.
     */
    private fun getJExpression() : String{
        return if (jRulesObject.has("expression")){
            Json.getText(jRulesObject,"expression")
        }else{
            ""
        }
    }

    fun parse() : TextInput{
        parseX()
        (main as TextInput).placeholder = jPlaceholder
        (main as TextInput).expression = getJExpression()
        return main as TextInput
    }
}
