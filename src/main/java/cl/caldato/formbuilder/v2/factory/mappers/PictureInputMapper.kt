package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.v2.factory.input_types.PictureInput
import org.json.JSONObject

class PictureInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {

    init {
        main = PictureInput()
    }

    /**
     * A picture input has only the shared fields; its picture range is read by parseX().
     */
    fun parse() : PictureInput{
        parseX()
        return main as PictureInput
    }
}
