/*
 * Builds a read-only RoTextInput: after parseX runs, its value is set to the first string of the
 * JSON "answer" array.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.input_types.RoTextInput
import org.json.JSONObject

class RoTextInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {
    init {
        main = RoTextInput()
    }

    /**
     * Falls back to an empty string when "answer" is absent or Json.getArray returns null; an
     * empty array makes getString(0) throw instead.
     */
    private fun getJValue():String{
        return if (jsonInput.has("answer")){
            val jsonArray = Json.getArray(jsonInput,"answer")
            jsonArray?.getString(0) ?: ""
        }else{
            ""
        }
    }

    fun parse() : RoTextInput{
        parseX()
        (main as RoTextInput).value = getJValue()
        return main as RoTextInput
    }
}
