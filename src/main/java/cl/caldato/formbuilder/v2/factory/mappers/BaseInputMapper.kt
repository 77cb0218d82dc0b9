package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.helpers.ForkBranch
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_types.BareInput
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseInputMapper(var jsonInput: JSONObject, val lang: String) {

    /**
     * Stays an empty object until parseRules runs, so the rule getters return their defaults
     * before then.
     */
    protected var jRulesObject: JSONObject = JSONObject()
        private set

    /**
     * The rules' "range", e.g. ["1.5", 10] gives min 1.5 and max 10. Fewer than two entries gives
     * 0..0.
     */
    protected val range: MinMaxRange
        get() = getJRange("range") ?: MinMaxRange()

    /**
     * The rules' "options" as SelectItems, each from an object {"label": ..., "value": ...}.
     */
    protected val jOptions: ArrayList<SelectItem>
        get() {
            val list = arrayListOf<SelectItem>()
            val jArray = Json.getArray(jRulesObject, "options") ?: JSONArray()
            for (i in 0 until jArray.length()) {
                val jOption = jArray.getJSONObject(i)
                list.add(SelectItem(getJText(jOption, "label", lang), Json.getText(jOption, "value")))
            }
            return list
        }

    /**
     * The rules' options as {"options": [...]}, the object the fork branch conditions are read
     * against.
     */
    protected val jsonBareOptions: JSONObject
        get() = JSONObject().put("options", Json.getArray(jRulesObject, "options") ?: JSONArray())

    /**
     * The rules' "fork_branch" entries, each {"condition": JsonPath, "target": question uuid}.
     */
    protected val jsonForkBranch: ArrayList<ForkBranch>
        get() {
            val list = arrayListOf<ForkBranch>()
            val jArray = Json.getArray(jRulesObject, "fork_branch") ?: JSONArray()
            for (i in 0 until jArray.length()) {
                val jBranch = jArray.getJSONObject(i)
                list.add(ForkBranch(Json.getText(jBranch, "condition"), Json.getText(jBranch, "target")))
            }
            return list
        }

    protected val jPlaceholder: String
        get() = getJText(jsonInput, "placeholder", lang)

    /**
     * Null when the rules lack the key, so a missing "pictures" range means no pictures allowed.
     */
    private fun getJRange(key: String): MinMaxRange? {
        val jRange = Json.getArray(jRulesObject, key) ?: return null
        var min = BigDecimal(0)
        var max = BigDecimal(0)
        if (jRange.length() >= 2) {
            min = BigDecimal(jRange.get(0).toString())
            max = BigDecimal(jRange.get(1).toString())
        }
        return MinMaxRange(min, max)
    }

    private fun getJAllowComment(): Boolean = Json.getBoolean(jRulesObject, "allow_comment")

    private fun getJCode(): String = Json.getText(jsonInput, "code")

    private fun getJRequired(): Boolean = Json.getBoolean(jRulesObject, "required")

    private fun getJTitle(): String = getJText(jsonInput, "name", lang)

    private fun getJUuid(): String = Json.getText(jsonInput, "uuid")

    /**
     * Null for an absent key or a JSON null, as the first question's "previous".
     */
    private fun getJLink(key: String): String? =
        if (jsonInput.has(key) && !jsonInput.isNull(key)) Json.getText(jsonInput, key) else null

    /**
     * Each subclass sets this in init. parseX leaves a null main untouched.
     */
    var main: BareInput? = null

    fun parseRules() {
        if (jsonInput.has("rules")) {
            jRulesObject = Json.getObject(jsonInput, "rules")!!
        }
    }

    /**
     * Rules are parsed before the fields are set, because required and allowComment read
     * jRulesObject.
     */
    fun parseX() {
        parseRules()
        main?.let {
            it.code = getJCode()
            it.title = getJTitle()
            it.required = getJRequired()
            it.uuid = getJUuid()
            it.allowComment = getJAllowComment()
            it.picturesOptions = getJRange("pictures")
            it.previousUuid = getJLink("previous")
            it.nextUuid = getJLink("next")
            it.blockUuid = Json.getText(jsonInput, "block")
        }
    }

    companion object {
        /**
         * A text in the form's language: either a plain string or an object keyed by language
         * code, e.g. {"es": "Nombre", "en": "Name"}. A literal "null" is treated as no text.
         */
        fun getJText(json: JSONObject, key: String, lang: String): String {
            val texts = json.opt(key)
            val text = if (texts is JSONObject) Json.getText(texts, lang) else Json.getText(json, key)
            return if (text == "null") "" else text
        }
    }
}
