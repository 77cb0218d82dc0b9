/*
 * Holds the shared parsing for the input mappers. It keeps the raw JSON of one input and lifts its
 * "rules" object into jRulesObject. It then copies code, title, required, uuid and allowComment
 * onto main, the BareInput that each subclass creates in its init block. Subclasses call parseX
 * first and then read range, options or the placeholder to fill their own fields. range and
 * options are getters, so each access reads the JSON again.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import cl.caldato.formbuilder.base.MinMaxRange
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v1.factory.input_types.BareInput
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseInputMapper(var jsonInput: JSONObject) {

    /**
     * Stays empty until parseRules runs, and only this class can replace it.
     */
    protected var jRulesObject: JSONObject = JSONObject()
        private set

    /**
     * Takes the first two entries of rules.range as BigDecimal min and max, so [1, 10] gives 1 and
     * 10. With fewer than two entries or no key, both stay 0. Entries are parsed from their text,
     * so a non-numeric entry makes BigDecimal throw NumberFormatException.
     */
    protected val range: MinMaxRange
        get() {
            val jRange = if (jRulesObject.has("range")) Json.getArray(jRulesObject, "range")
            else JSONArray()
            var min = BigDecimal(0)
            var max = BigDecimal(0)
            jRange?.let { arrayRang ->
                if (arrayRang.length() >= 2) {
                    min = BigDecimal(arrayRang.get(0).toString())
                    max = BigDecimal(arrayRang.get(1).toString())
                }
            }
            return MinMaxRange(min, max)
        }

    /**
     * Reads rules.options straight from jsonInput rather than jRulesObject, so it does not depend
     * on parseRules having run. Every entry becomes a string.
     */
    protected val options: ArrayList<String>
        get() {
            val list = arrayListOf<String>()
            if (jsonInput.has("rules")) {
                val jRules = Json.getObject(jsonInput, "rules")!!
                if (jRules.has("options")) {
                    val jArray = Json.getArray(jRules, "options")!!
                    for (i in 0 until jArray.length()) {
                        list.add(jArray.get(i).toString())
                    }
                }
            }
            return list
        }

    private fun getJAllowComment(): Boolean {
        return if (jRulesObject.has("allow_comment")) Json.getBoolean(
            jRulesObject,
            "allow_comment"
        ) else false
    }

    private fun getJCode(): String {
        return if (jsonInput.has("code")) Json.getText(jsonInput, "code") else ""
    }

    private fun getJRequired(): Boolean {
        return if (jRulesObject.has("required")) Json.getBoolean(jRulesObject, "required") else false
    }

    /**
     * A name whose text is "null" becomes an empty string, and so does a missing key.
     */
    private fun getJTitle(): String {
        return if (jsonInput.has("name")) {
            val name = Json.getText(jsonInput, "name")
            if (name == "null") "" else name
        } else ""
    }

    private fun getJUuid(): String {
        return if (jsonInput.has("uuid")) Json.getText(jsonInput, "uuid") else ""
    }

    /**
     * Public so that the text and number mappers can fill their placeholder after parseX, and it
     * treats "null" text the same way as the title.
     */
    fun getJPlaceholder(): String {
        return if (jsonInput.has("placeholder")) {
            val name = Json.getText(jsonInput, "placeholder")
            if (name == "null") "" else name
        } else ""
    }

    /**
     * Each subclass's init block sets this to its concrete input type. parseX leaves everything
     * untouched while it is null.
     */
    var main: BareInput? = null

    fun parseRules() {
        if (jsonInput.has("rules")) {
            jRulesObject = Json.getObject(jsonInput, "rules")!!
        }
    }

    fun parseX() {
        // Must come before the copies below, because getJRequired and getJAllowComment read
        // jRulesObject.
        parseRules()
        main?.let {
            it.code = getJCode()
            it.title = getJTitle()
            it.required = getJRequired()
            it.uuid = getJUuid()
            it.allowComment = getJAllowComment()
        }
    }
}
