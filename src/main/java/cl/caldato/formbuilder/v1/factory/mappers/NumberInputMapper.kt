/*
 * Builds a NumberInput. After parseX loads the rules, it adds the placeholder and the min/max
 * range, both 0 unless rules.range has two entries.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.v1.factory.input_types.NumberInput
import org.json.JSONObject

class NumberInputMapper(jsonInput: JSONObject) : BaseInputMapper(jsonInput) {

    init {
        main = NumberInput()
    }

    fun parse(): NumberInput {
        super.parseX()
        return (main as NumberInput).apply {
            placeholder = getJPlaceholder()
            range = this@NumberInputMapper.range
        }
    }
}
