/*
 * Converts form answers between JSON and FormAnswer objects in both directions. map() reads the
 * "questions" array of the wrapped object and turns each entry into a FormAnswerImpl through
 * mapAnswer. map(mapdata) writes such answers back out as an array of uuid/answer objects through
 * mapObject and arrayToJsonArray. The shape it writes is the shape mapAnswer reads, so answers
 * survive a round trip.
 */
package cl.caldato.formbuilder.v1.factory.mappers

import android.util.Log
import cl.caldato.formbuilder.base.FormAnswer
import cl.caldato.formbuilder.utils.Json
import org.json.JSONArray
import org.json.JSONObject

class AnswerMapper(private val jAnswers: JSONObject) {

    private fun getComment(jItemAnswer: JSONObject?): String {
        return if (Json.has(jItemAnswer, "comment")) Json.getText(
            jItemAnswer,
            "comment"
        ) else ""
    }

    /**
     * Collects the array under name as strings. Each element goes through toString, so a number 5
     * becomes "5". A missing key gives an empty list.
     */
    private fun getList(jItemAnswer: JSONObject, name: String): ArrayList<String> {
        val list = arrayListOf<String>()
        if (jItemAnswer.has(name)) {
            val jArray = Json.getArray(jItemAnswer, name)!!
            for (i in 0 until jArray.length()) {
                list.add(jArray.get(i).toString())
            }
        }
        return list
    }

    /**
     * Builds {"uuid": ..., "answer": {"value": [...], "comment": ..., "pictures": [...]}}.
     * "pictures" is left out when the list is empty, and mapAnswer reads that back as an empty
     * list.
     */
    private fun mapObject(answer: FormAnswerImpl): JSONObject {
        val jObject = JSONObject()
        jObject.put("value", arrayToJsonArray(answer.value))
        jObject.put("comment", answer.comment)
        if (answer.pictures.size > 0) {
            jObject.put("pictures", arrayToJsonArray(answer.pictures))
        }

        val jUuidObject = JSONObject()
        jUuidObject.put("uuid", answer.uuid)
        jUuidObject.put("answer", jObject)

        return jUuidObject
    }

    fun map(): ArrayList<FormAnswer> {
        // The !! throws if Json.getArray gives null here, so the wrapped object is expected to
        // carry a "questions" array.
        val jItems = Json.getArray(jAnswers, "questions")!!
        val list = arrayListOf<FormAnswer>()
        for (i in 0 until jItems.length()) {
            // Each entry is turned into text and parsed again by Json.getObject.
            val jItemAnswer = Json.getObject(jItems.get(i).toString())
            val answer = mapAnswer(jItemAnswer)
            list.add(answer)
            Log.e("jItemAnswer", jItemAnswer.toString())
        }

        return list
    }

    fun mapAnswer(jItemAnswer: JSONObject?): FormAnswer {
        val uuid = if (Json.has(jItemAnswer, "uuid")) Json.getText(jItemAnswer, "uuid") else ""
        // A missing "answer" falls back to an empty object, so value, pictures and comment all
        // come out empty instead of failing.
        val jAnswer = if (Json.has(jItemAnswer, "answer")) Json.getObject(
            jItemAnswer!!,
            "answer"
        )!! else JSONObject()

        val answer = FormAnswerImpl().also {
            it.uuid = uuid
            it.value = getList(jAnswer, "value")
            it.pictures = getList(jAnswer, "pictures")
            it.comment = getComment(jAnswer)
        }

        return answer
    }

    fun map(mapdata: ArrayList<FormAnswerImpl>): JSONArray {
        val list = JSONArray()
        mapdata.forEach {
            val jObject = mapObject(it)
            list.put(jObject)
        }

        return list
    }

    companion object {
        /**
         * Keeps the order of items, so value and pictures are written in list order.
         */
        fun arrayToJsonArray(items: ArrayList<String>): JSONArray {
            val jArray = JSONArray()
            items.forEach {
                jArray.put(it)
            }

            return jArray
        }
    }
}
