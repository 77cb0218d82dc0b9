/*
 * Builds a MultipleChoiceInput. parseX fills the shared fields, then options adds the choice
 * strings from rules.options, an empty list when they are absent.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.v1.factory.input_types.MultipleChoiceInput
import org.json.JSONObject

class MultipleChoiceInputMapper(jsonInput: JSONObject) : BaseInputMapper(jsonInput) {

    init {
        main = MultipleChoiceInput()
    }

    fun parse(): MultipleChoiceInput {
        super.parseX()
        return (main as MultipleChoiceInput).apply {
            options = this@MultipleChoiceInputMapper.options
        }
    }
}
