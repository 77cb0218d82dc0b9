package cl.caldato.formbuilder.base

import org.json.JSONException

/**
 * Holds one input's value and converts it to PreAnswer and from FormAnswer for the server JSON.
 */
interface InputProperty {

    @Deprecated("This is limited to String values", ReplaceWith("inputValue"))
    var mainValue: String
    /* For spinner and checkbox input */
    //TODO: CHANGE TYPE TO T
    var mainValues2: MutableList<Any>

    var mainValues: ArrayList<String>

    /* Unique identifier for the input value */
    var uuid: String
    /* So the user can add a comment to the photo , input of type comment */
    var commentValue: String
    /* If the question is now a sectino,or room or has a code with a label with answer :( */
    var customValues: HashMap<String, String>
    /*
        This is the property with the photos tah has been take and ar in the device, it might/will contain photos that have been uploaded
     */
    var pictures: ArrayList<String>

    /* Prepares a PreAnswer for the json to sent back to the server */
    @get:Throws(JSONException::class)
    val preJsonAnswer: PreAnswer?
    fun setJsonAnswer(answer: FormAnswer)
    /**
     * Overloads let a key take either a single string or a list.
     */
    fun setLonelyValue(key: String, value: String)
    fun setLonelyValue(key: String, value: ArrayList<String>)
}
