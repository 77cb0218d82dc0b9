package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.input_types.MultipleChoiceInput
import org.json.JSONObject

class MultipleChoiceInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {
    init {
        main = MultipleChoiceInput()
    }

    /**
     * Options go onto the input, and the fork handler separately receives the bare JSON options
     * plus the fork branch.
     */
    fun parse() : MultipleChoiceInput{
        parseX()
        (main as MultipleChoiceInput).options = jOptions
        (main as MultipleChoiceInput).forkHandler.jsonOptions = jsonBareOptions
        (main as MultipleChoiceInput).forkHandler.forkBranch = jsonForkBranch
        return main as MultipleChoiceInput
    }
}
