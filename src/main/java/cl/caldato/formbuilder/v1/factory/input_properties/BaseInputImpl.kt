/*
 * Holds one form field's answer as plain strings (uuid, main value, main value list, comment,
 * pictures) and moves it between those fields and flat key/value pairs. The uuid key carries the
 * main value and the uuid plus "-comment" key carries the comment. customValues writes these keys
 * out and setLonelyValue reads them back. The input types below override both, along with the JSON
 * answer.
 */
package cl.caldato.formbuilder.v1.factory.input_properties

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.PreAnswer

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException

open class BaseInputImpl : InputProperty {


    override var uuid = ""
    override var mainValue = ""


    override var mainValues2: MutableList<Any>
        get() = TODO("Not yet implemented")
        set(value) {}


    override var mainValues: ArrayList<String> = arrayListOf()
    override var commentValue = ""
    /**
     * The getter clears and refills the same map instance on every read, so any map taken earlier
     * changes as well. It holds only the comment entry.
     */
    override var customValues: java.util.HashMap<String, String> = HashMap()
        get() {
            field.clear()
            field[uuid+ "-comment"] = commentValue
            return field
        }
    override var pictures: ArrayList<String> = ArrayList()

    override fun setJsonAnswer(answer: FormAnswer) {

    }

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer = PreAnswer()

    override fun setLonelyValue(key: String, values: ArrayList<String>) {

    }

    /**
     * The comment key is checked first and returns early. Any key other than these two is ignored:
     * with uuid "a1", the key "a1-comment" sets commentValue, "a1" sets mainValue, and "a1-x" does
     * nothing.
     */
    override fun setLonelyValue(key: String, value: String) {
        if (key == uuid + "-comment") {
            commentValue = value
            return
        }
        if (key == uuid) {
            mainValue = value
        }
    }

}
