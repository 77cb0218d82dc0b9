/*
 * Builds an AttachmentInput from one JSON input definition. The base parseX fills the shared
 * fields, then parse adds FileRules made of the accepted document types and the numeric range.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.base.FileRules
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v1.factory.input_types.AttachmentInput
import org.json.JSONObject

class AttachmentInputMapper(jsonInput: JSONObject) : BaseInputMapper(jsonInput) {

    init {
        main = AttachmentInput()
    }

    /**
     * Reads rules.doc_types as strings, and no key gives an empty list. It needs parseRules to
     * have run first, because jRulesObject is empty until then.
     */
    private fun getJFileRules(): FileRules {
        val acceptedTypes = if (jRulesObject.has("doc_types")) {
            val list = arrayListOf<String>()
            val jArray = Json.getArray(jRulesObject, "doc_types")!!
            for (i in 0 until jArray.length()) {
                list.add(jArray.get(i).toString())
            }
            list.toList()
        } else listOf()

        return FileRules(acceptedTypes, range)
    }

    fun parse(): AttachmentInput {
        // Runs first so that jRulesObject is loaded before getJFileRules and range read it.
        super.parseX()
        return (main as AttachmentInput).apply {
            rules = getJFileRules()
        }
    }
}
