/*
 * Holds an input's main value, comment and pictures, and builds an answer JSON that also lists
 * what must be uploaded. Callers fill the inner Mapper's fields and call getPreJsonAnswer, which
 * produces {uuid, answer: {value, comment?, pictures?}} wrapped in a PreAnswerImpl. Incoming data
 * is applied through setJsonAnswer and setLonelyValue, which update the comment, main value and
 * pictures.
 */
package cl.caldato.formbuilder.v2.factory.input_properties

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.base.InputProperty
import cl.caldato.formbuilder.base.PreAnswer
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class BaseInputImpl : InputProperty {

    override var uuid = ""
    override var mainValue: String = ""
    override var mainValues: ArrayList<String> = arrayListOf()
    override var commentValue: String = ""
    /**
     * Each read clears the map and returns one entry, uuid + "-comment" mapped to the current
     * comment, so earlier entries do not survive; uuid "q1" yields {"q1-comment": commentValue}.
     */
    override var customValues: HashMap<String, String> = hashMapOf()
        get() {
            field.clear()
            field[uuid+"-comment"] = commentValue
            return field
        }

    override var pictures: ArrayList<String> = arrayListOf()

    @get:Throws(JSONException::class)
    override val preJsonAnswer: PreAnswer? = PreAnswer()

    inner class Mapper {

        // When true, string values placed in the answer are also added to the upload list;
        // SelectItem values never are.
        internal var mainValueIsAFile = false

        // Only String and SelectItem elements are used; elements of other types are skipped.
        internal var mapperMainValues: List<Any> = arrayListOf()

        internal var mapperMainValue: String = ""
        internal var mapperCommentValue: String = ""
        internal var mapperPictures: ArrayList<String> = arrayListOf()
        internal var mapperUUID: String = ""

        @Throws(JSONException::class)
        fun getPreJsonAnswer(): PreAnswer {
            val value = JSONObject()
            val toUpload = arrayListOf<String>()
            val array = JSONArray()

            // Set value
            if (mapperMainValue.isNotEmpty()) {
                // A non-empty single value wins; mapperMainValues is read only when
                // mapperMainValue is empty.
                array.put(mapperMainValue)
                if (mainValueIsAFile) {
                    toUpload.add(mapperMainValue)
                }
            } else if (mapperMainValues.isNotEmpty()) {
                // For ["a", SelectItem("A", "x")], value becomes ["a", "x"], and only "a" is
                // queued for upload if mainValueIsAFile is true.
                mapperMainValues.forEach {
                    if (it is String) {
                        array.put(it)
                        if (mainValueIsAFile) {
                            toUpload.add(it)
                        }
                    } else if (it is SelectItem) {
                        array.put(it.value)
                    }
                }
            }
            // "value" is always present and is an empty array when neither source has content.
            value.put("value", array)

            // Set comment
            if (mapperCommentValue.isNotEmpty()) {
                value.put("comment", mapperCommentValue)
            }

            // Set pictures
            if (mapperPictures.size > 0) {
                value.put("pictures", AnswerMapper.arrayToJsonArray(mapperPictures))
                // Pictures are always queued for upload, whatever mainValueIsAFile says.
                toUpload.addAll(mapperPictures)
            }

            val json = JSONObject()
            json.put("uuid", this.mapperUUID)
            json.put("answer", value)

            return PreAnswerImpl(this.mapperUUID, toUpload, json)
        }
    }

    override var mainValues2: MutableList<Any>
        get() = arrayListOf()
        set(value) {}

    override fun setJsonAnswer(answer: FormAnswer) {
        // The comment is overwritten, but pictures are appended to those already held, so repeated
        // calls add up.
        commentValue = answer.comment
        if (answer.pictures.isNotEmpty()) {
            pictures.addAll(answer.pictures)
        }
    }

    override fun setLonelyValue(key: String, value: String) {
        // Keys follow the same uuid + "-comment" convention as customValues; keys matching neither
        // form are ignored.
        if (key == uuid+"-comment") {
            commentValue = value
        } else if (key == uuid) {
            mainValue = value
        }
    }

    override fun setLonelyValue(key: String, values: ArrayList<String>) {
    }
}
