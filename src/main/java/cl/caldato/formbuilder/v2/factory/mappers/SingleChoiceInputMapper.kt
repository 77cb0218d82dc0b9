/*
 * Builds a SingleChoiceInput: after parseX, parse copies jOptions as the displayed options and
 * hands the raw jsonBareOptions and jsonForkBranch to the input's forkHandler, so the options and
 * the fork data come from the same parsed question.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.input_types.SingleChoiceInput
import org.json.JSONObject

class SingleChoiceInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {
    init {
        main = SingleChoiceInput()
    }

    fun parse() : SingleChoiceInput{
        parseX()
        (main as SingleChoiceInput).options = jOptions
        (main as SingleChoiceInput).forkHandler.jsonOptions = jsonBareOptions
        (main as SingleChoiceInput).forkHandler.forkBranch = jsonForkBranch
        return main as SingleChoiceInput
    }
}
