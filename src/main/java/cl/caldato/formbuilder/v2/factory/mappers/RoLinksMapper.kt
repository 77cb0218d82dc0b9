/*
 * Builds a read-only RoLinks input from a JSON question: init sets main to an empty RoLinks, and
 * parse calls the shared parseX, then sets the value to LinkItems read from the "answer" array.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.helpers.LinkItem
import cl.caldato.formbuilder.v2.factory.input_types.RoLinks
import org.json.JSONObject

class RoLinksMapper(jsonInput: JSONObject, lang:String) : BaseInputMapper(jsonInput, lang) {

    init {
        main = RoLinks()
    }

    /**
     * Returns one LinkItem per element of the "answer" array, pairing its "label" and "value"
     * strings; a missing key or an empty array yields an empty list, e.g.
     * [{"label":"A","value":"x"}] gives a single LinkItem("A","x").
     */
    private fun getJValue():ArrayList<LinkItem>{
        val options = arrayListOf<LinkItem>()
        if (jsonInput.has("answer")){
            val jsonArray = Json.getArray(jsonInput,"answer")!!
            val dimension = jsonArray.length()
            if (dimension>0){
                for (index in 0 until dimension){
                    val jsonOpt =jsonArray.getJSONObject(index)
                    if (jsonOpt != null){
                        // org.json getString throws when "label" or "value" is absent, so one
                        // malformed entry aborts the whole parse instead of being skipped.
                        val label = jsonOpt.getString("label")
                        val value = jsonOpt.getString("value")
                        options.add(LinkItem(label,value))
                    }
                }
            }
        }
        return options
    }

    fun parse() : RoLinks{
        parseX()
        (main as RoLinks).value = getJValue()
        return main as RoLinks
    }
}
