/*
 * Reads typed values out of a JSONObject that may be null, turning missing keys and conversion
 * failures into fallbacks instead of exceptions. Each getter checks the object and the key first,
 * then catches the JSONException org.json raises when the stored value cannot be converted,
 * returning an empty string, false, null or a caller default.
 */
package cl.caldato.formbuilder.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object Json {
    fun getText(mainObject: JSONObject?, key: String): String {
        var text = ""
        try {
            if (mainObject != null && mainObject.has(key)) {
                // toString() lets any value type through, so 12 comes back as "12" and a JSON null
                // comes back as the text "null".
                text = mainObject.get(key).toString()
            }
        } catch (e: JSONException) {
        }
        return text
    }

    fun getBoolean(mainObject: JSONObject?, key: String): Boolean {
        var result = false
        try {
            if (mainObject != null && mainObject.has(key)) {
                result = mainObject.getBoolean(key)
            }
        } catch (e: JSONException) {
        }
        return result
    }

    fun getArray(mainObject: JSONObject?, key: String): JSONArray? {
        var result: JSONArray? = null
        try {
            if (mainObject != null && mainObject.has(key)) {
                result = mainObject.getJSONArray(key)
            }
        } catch (e: JSONException) {
        }
        return result
    }

    fun getObject(mainObject: JSONObject, key: String): JSONObject? {
        try {
            if (mainObject.has(key)) {
                // The value's text is parsed again as a new JSONObject, so a string holding object
                // text becomes an object, while an array or plain value fails the parse below and
                // yields null.
                return getObject(mainObject.get(key).toString())
            }
        } catch (e: JSONException) {
        }
        return null
    }

    fun getObject(responseStr: String): JSONObject? {
        var json: JSONObject? = null
        try {
            json = JSONObject(responseStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Returns null rather than 0 when the key is absent or not numeric, so callers can tell a
     * missing value from zero.
     */
    fun getInt(mainObject: JSONObject?, key: String): Int? {
        try {
            if (mainObject != null && mainObject.has(key)) {
                return mainObject.getInt(key)
            }
        } catch (e: JSONException) {
        }
        return null

    }

    fun getInt(mainObject: JSONObject?, key: String, default_value: Int): Int {
        var result: Int = default_value
        try {
            if (mainObject != null && mainObject.has(key)) {
                result = mainObject.getInt(key)
            }
        } catch (e: JSONException) {
        }
        return result
    }

    fun has(mainObject: JSONObject?, key: String): Boolean {
        try {
            if (mainObject != null) {
                return mainObject.has(key)
            }
        } catch (e: JSONException) { }
        return false
    }
}
