package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.input_types.NumberInput
import org.json.JSONObject

class NumberInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {

    init {
        main = NumberInput()
    }

    fun parse() : NumberInput{
        parseX()
        (main as NumberInput).placeholder = jPlaceholder
        // The range comes from the rules, read after parseX() loaded them.
        (main as NumberInput).range = range
        return main as NumberInput
    }
}
