package cl.caldato.formbuilder.base

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InputLinker {
  /*
   This function receives a List<JSONObject>, copies it and stores in indexList the position of every question
   that has to be removed.
   Then it removes all the positions inside of indexList from the copy and returns it as an ArrayList<JSONObject>
 */
  private fun checkToRemoveQuestion(questionsObjectsList: ArrayList<JSONObject>): ArrayList<JSONObject> {
    // Work on a copy so the caller's list keeps its size; the JSONObjects inside are still shared.
    val fixedList = questionsObjectsList.toMutableList()
    val indexList = ArrayList<Int>()
    for((index, question) in fixedList.withIndex()) {
      if(question.has("code")) {
        for(code in codesToBeConsidered()) {
          // get returns Any, so only a String value equal to the code matches.
          if(question.get("code") == code) {
            // If the question has a code, and ther code has the same name as the one we're looking for....
            // If the question has an "answer" property (which is an empty array) AND the array has no values inside .... then remove it.
            if(question.has("answer")) {
              // getJSONArray throws JSONException if "answer" exists but is not an array.
              if (question.getJSONArray("answer").length() == 0)
                indexList.add(index)
            }
          }
        }
      }
    }
    // Remove from the highest index down so that each removal leaves the lower indices still
    // pending unchanged.
    indexList.sortDescending()
    for(index in indexList) {
      fixedList.removeAt(index)
    }

    return ArrayList(fixedList)
  }

  /**
   * Questions with these codes are dropped when their "answer" array is empty.
   */
  private fun codesToBeConsidered(): List<String> {
    return listOf("question-links", "question-documents")
  }

  /**
   * Mutates each question's "rules" in place and returns the same list it received.
   */
  private fun getQuestionsWithOrderedAlternatives(questionsObjectsList: ArrayList<JSONObject>): ArrayList<JSONObject> {
    for(question in questionsObjectsList) {
      if(question.has("rules")) {
        val questionRules = question["rules"] as JSONObject
        if(questionRules.has("options")) {
          val alternatives = questionRules.getJSONArray("options")
          val alternativesOrdered = orderQuestionOptionsAlternatives(alternatives)
          questionRules.remove("options")
          questionRules.put("options", alternativesOrdered)
        }
      }
    }
    return questionsObjectsList
  }

  /**
   * Sorts by ascending "order", for example 3, 1, 2 becomes 1, 2, 3. If any entry is not an object
   * or lacks an int "order", the original array comes back unchanged.
   */
  private fun orderQuestionOptionsAlternatives(alternatives: JSONArray): JSONArray {
    val lista = ArrayList<JSONObject>()
    val len = alternatives.length()
    if(len> 0) {
      for(index in 0 until len)
        try {
          lista.add(alternatives.getJSONObject(index))
          lista.sortWith { o1, o2 -> o1.getInt("order").compareTo(o2.getInt("order")) }
        } catch (exception: JSONException) {
          return alternatives
        }
    }
    return JSONArray(lista)
  }
  /*
    This function takes a JSONArray and iterates through it returning another ListJSONObject.
    The iteration is sorted by the JSONObjects uuid and previous properties, meaning a properly
    formatted FormFactory Json will be always correctly ordered
   */
  fun getOrderedQuestions(questionList: JSONArray): ArrayList<JSONObject> {
    val queue = ArrayList<JSONObject>()
    val len = questionList.length()
    val fixing: ArrayList<JSONObject> = ArrayList()
    val orderedQuestions: ArrayList<JSONObject> = ArrayList()
    for(y in 0 until len) {
      fixing.add(questionList.getJSONObject(y))
    }
    // A dropped question that another one names as "previous" breaks the chain, which triggers the
    // fallback below.
    orderedQuestions.addAll(checkToRemoveQuestion(fixing))
    getQuestionsWithOrderedAlternatives(orderedQuestions)
    val listSize  = orderedQuestions.size
    if(listSize > 0) {
      var uuid = ""
      for(i in 0 until listSize) {
        if(i == 0) {
          // The chain starts at the question whose "previous" reads "null".
          var first = returnNext(orderedQuestions, "null")
          if(first == null) {
            first = returnNext(orderedQuestions, null)
          }
          if(first != null) {
            queue.add(first)
            uuid = first.getString("uuid")
          }
        }else {
          // If nothing links to uuid, uuid stays the same, so every later step also finds nothing.
          val next = returnNext(orderedQuestions, uuid)
          if(next != null) {
            queue.add(next)
            uuid = next.getString("uuid")
          }
        }
      }
    }
    // If the chain missed any question, return the filtered questions in array order instead. For
    // example, if 2 of 3 are linked, all 3 come back unordered.
    if(orderedQuestions.size != queue.size) {
      queue.clear()
      queue.addAll(orderedQuestions)
    }
    return queue
  }

  /**
   * When several items share the same "previous", the last one wins. Items without "previous"
   * never match.
   */
  fun returnNext(subList: ArrayList<JSONObject>, seeked: String?): JSONObject? {
    var toReturn = null as JSONObject?
    for(item in subList) {
      if(item.has("previous")) {
        if(item.optString("previous") == seeked) {
          toReturn = item
        }
      }
    }
    return toReturn
  }
}
