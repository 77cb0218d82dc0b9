package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.input_types.AttachmentInput
import org.json.JSONObject

class AttachmentInputMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {

    init {
        main = AttachmentInput()
    }

    /**
     * Accepted types come from the rules' "doc_types", each element in its string form. An absent
     * key gives an empty list. The range is read from the same rules object.
     */
    private fun getJFileRules(): FileRules {
        val acceptedTypes = arrayListOf<String>()
        Json.getArray(jRulesObject, "doc_types")?.let { jArray ->
            for (i in 0 until jArray.length()) {
                acceptedTypes.add(jArray.get(i).toString())
            }
        }
        return FileRules(acceptedTypes, range)
    }

    fun parse() : AttachmentInput{
        // Must run first, because it loads jRulesObject, which getJFileRules reads.
        parseX()
        (main as AttachmentInput).setRules(getJFileRules())
        return main as AttachmentInput
    }
}
