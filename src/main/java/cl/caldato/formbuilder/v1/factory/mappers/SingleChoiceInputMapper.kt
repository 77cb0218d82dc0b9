/*
 * Builds a SingleChoiceInput. parseX fills the shared fields, then options adds the choice strings
 * from rules.options, an empty list when absent.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.v1.factory.input_types.SingleChoiceInput
import org.json.JSONObject

class SingleChoiceInputMapper(jsonInput: JSONObject) : BaseInputMapper(jsonInput) {

    init {
        main = SingleChoiceInput()
    }

    fun parse(): SingleChoiceInput {
        super.parseX()
        return (main as SingleChoiceInput).apply {
            options = this@SingleChoiceInputMapper.options
        }
    }
}
