/*
 * Converts form answers between JSON and FormAnswerImpl objects in both directions. The
 * no-argument map reads the constructor's "questions" array and turns each entry into an answer
 * through mapAnswer, which takes the uuid and, from the nested "answer" object, the value list,
 * pictures list and comment, using empty defaults where keys are absent. The overload map(list)
 * reverses this, writing each answer as an object holding its uuid and a nested answer object.
 */
package cl.caldato.formbuilder.v2.factory.mappers

import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.utils.Json.getArray
import cl.caldato.formbuilder.utils.Json.getObject
import cl.caldato.formbuilder.utils.Json.getText
import cl.caldato.formbuilder.utils.Json.has
import cl.caldato.formbuilder.v1.factory.mappers.FormAnswerImpl
import org.json.JSONArray
import org.json.JSONObject

class AnswerMapper(private val jAnswers: JSONObject) {
    fun map(): ArrayList<FormAnswer> {
        // The !! throws a NullPointerException when getArray yields null, so the input must carry
        // a questions array.
        val jQuestions = getArray(jAnswers, "questions")!!
        val mapdata = arrayListOf<FormAnswer>()

        for (i in 0 until jQuestions.length()) {
            // Each entry is rebuilt as an object from its string form before mapping.
            val jItemAnswer = getObject(jQuestions[i].toString())
            mapdata.add(mapAnswer(jItemAnswer))
        }
        return mapdata
    }

    fun mapAnswer(jItemAnswer: JSONObject?): FormAnswer {
        val uuid = if (has(jItemAnswer, "uuid")) getText(jItemAnswer, "uuid") else ""
        val jAnswer =
            if (has(jItemAnswer, "answer")) getObject(jItemAnswer!!, "answer")
                ?: JSONObject() else JSONObject()
        val answer = FormAnswerImpl()
        answer.uuid = uuid
        answer.value = getList(jAnswer, "value")
        answer.pictures = getList(jAnswer, "pictures")
        answer.comment = getComment(jAnswer)
        return answer
    }

    private fun getComment(jItemAnswer: JSONObject?): String =
        if (has(jItemAnswer, "comment")) getText(jItemAnswer, "comment") else ""

    private fun getList(jItemAnswer: JSONObject, name: String): ArrayList<String> {
        val list = arrayListOf<String>()
        if (jItemAnswer.has(name)) {
            val answers = getArray(jItemAnswer, name)!!
            for (i in 0 until answers.length())
                // Elements are stored as their string form, so a number 3 becomes "3".
                list.add(answers[i].toString())
        }
        return list
    }


    //region Mapper Answer to Json
    fun map(mapdata: ArrayList<FormAnswerImpl>): JSONArray {
        val jQuestions = JSONArray()
        mapdata.forEach {
            jQuestions.put(mapObject(it))
        }
        return jQuestions
    }

    private fun mapObject(answer: FormAnswerImpl): JSONObject {
        val obj = JSONObject()
        with(answer) {
            val jAnswer = JSONObject()
            obj.put("uuid", uuid)
            // Value and comment are always written, giving [] or an empty string when nothing was
            // answered.
            jAnswer.put("value", arrayToJsonArray(value))
            jAnswer.put("comment", comment)
            // Pictures are only written when there are any
            if (pictures.size > 0) {
                jAnswer.put("pictures", arrayToJsonArray(pictures))
            }
            obj.put("answer", jAnswer)
        }
        return obj
    }

    //endregion


    companion object {
        /**
         * Copies the strings in order into a new array; an empty list yields [].
         */
        fun arrayToJsonArray(items: ArrayList<String>): JSONArray {
            val array = JSONArray()
            items.forEach { array.put(it) }
            return array
        }
    }

}
