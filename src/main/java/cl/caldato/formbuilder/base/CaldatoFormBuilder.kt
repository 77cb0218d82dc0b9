package cl.caldato.formbuilder.base

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.caldato.formbuilder.v0.factory.PropertyNotFoundException
import cl.caldato.formbuilder.v2.factory.helpers.Block
import org.json.JSONException
import org.json.JSONObject

interface CaldatoFormBuilder {

    /**
     * Chooses which rendering path the builder uses for the form.
     */
    enum class Type {
        LAYOUT,
        RECYCLERVIEW
    }
    /**
     * Json object describing the form.
     */
    var jsonObject: JSONObject?
    val jsonAnswer: JSONObject
    var type: Type
    /**
     * Default language of the form.
     */
    var lang: String
    var listener: MainItemClickListener?
    val inputList: ArrayList<MainJsonInput>
    var containerLayout: LinearLayout?
    val baseItemsChange: LiveData<String>
    var readOnly: Boolean
    /**
     * Holds the block list and the navigation cursor that showBlock works from.
     */
    var caldatoBlocks: CaldatoBlocks
    var forkIsEnabled: Boolean

    /**
     * Key/value pairs the caller supplies alongside the form's own answers.
     */
    var customValues: HashMap<String, String>

    /**
     * Throws JSONException when the answer object cannot be read.
     */
    @Throws(JSONException::class)
    fun setJsonAnswer(jAnswer: JSONObject, onItemComplete: (Int) -> Unit)

    fun putAllValues(values: HashMap<String, String>, onItemComplete: (Int) -> Unit)

    /**
     * Get comment from JsonInput input at selected position
     */
    fun getComment(position: Int): String

    /**
     * Looks an input up by uuid instead of by list position.
     */
    fun getComment(uuid: String): String

    /**
     * Get picture list of JsonInput input at selected position
     */
    fun getPictures(position: Int): ArrayList<String>

    /**
     * Set all current item values in input object
     */
    fun setMainValue(id: Any, value: Any)

    /**
     * Add a comment to selected item
     */
    fun addCommentValue(position: Int, value: String)

    /**
     * Applies the comment through the given layout for the input with this uuid.
     */
    fun addCommentValue(layout: LinearLayout, uuid: String, comment: String)
    /**
     * Add picture list to the jsonInputs
     */
    fun addPicturesValue(position: Int, value: ArrayList<String>)

    /**
     * Initialize the formBuilder with this [Context]
     */
    @Throws(PropertyNotFoundException::class, JSONException::class)
    fun build(activity: Context, onView: ((View) -> Unit)?, onComplete: () -> Unit)

    /**
     * Overload without view or completion callbacks.
     */
    fun build(activity: Context)

    /**
     * Returns [RecyclerView] adapter if needed programmatically
     */
    fun setAdapter(layoutManager: LinearLayoutManager, listenerItem: MainItemClickListener, containerRecyler: RecyclerView): MainAdapter
    /**
     * Attaches an existing adapter to the builder's items.
     */
    fun setItems(adapter: MainAdapter)

    fun showAllBlocks()
    fun showBlock(block: Block)
    /**
     * Validate if required fields are filled
     */
    fun validateFields(onChange: (Int) -> Unit): ValidationResults

    /**
     * Same check as the callback overload, but with no per-item notification.
     */
    fun validateFields(): ValidationResults
}
