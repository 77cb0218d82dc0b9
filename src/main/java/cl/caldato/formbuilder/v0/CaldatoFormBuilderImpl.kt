/*
 * Builds input views from the "questions" array of the JSON held in jsonObject, passes each view
 * to the caller and collects the listeners of each input built. Each question gets its own
 * InputFactory, which is given the question object, prepared and then asked for a view. Questions
 * that yield no view are skipped and add no listeners. A null jsonObject or a missing array
 * produces no views, but completion is still reported.
 */
package cl.caldato.formbuilder.v0

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cl.caldato.formbuilder.base.CaldatoBlocks
import cl.caldato.formbuilder.base.CaldatoFormBuilder
import cl.caldato.formbuilder.base.Listener
import cl.caldato.formbuilder.base.MainAdapter
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.base.ValidationResults
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v0.factory.InputFactory
import cl.caldato.formbuilder.v2.factory.helpers.Block

import org.json.JSONObject

class CaldatoFormBuilderImpl : CaldatoFormBuilder {

    val TAG = "FormBuilderImpl_v0"

    override var jsonObject: JSONObject? = null
    override var lang: String = "es"
    override var forkIsEnabled: Boolean = false

    /**
     * Accumulates across build calls and nothing here clears it, so building twice keeps the first
     * run's listeners as well.
     */
    val allListeners: ArrayList<Listener> = arrayListOf()

    override fun addCommentValue(layout: LinearLayout, uuid: String, comment: String) {
        TODO("Not yet implemented")
    }

    override fun addCommentValue(position: Int, value: String) {
        TODO("Not yet implemented")
    }

    override fun addPicturesValue(position: Int, value: ArrayList<String>) {
        TODO("Not yet implemented")
    }

    /**
     * The calls are made in line: onView runs once per built view in question order, and
     * onComplete runs once afterwards, even when there are no questions.
     */
    override fun build(
        activity: Context,
        onView: ((View) -> Unit)?,
        onComplete: () -> Unit
    ) {
        // Json.getArray gives null for a null jsonObject, a missing key or a non-array value, and
        // the safe calls then skip the loop entirely.
        val questions = Json.getArray(this.jsonObject, "questions")
        questions?.length()?.let {
            for (n in 0 until it) {
                // An element that is not an object makes getJSONObject throw JSONException, which
                // propagates out of build.
                val jsonQuestion = questions.getJSONObject(n)
                // Each question's JSON is logged at error level before it is built.
                Log.e(TAG, "$jsonQuestion")
                // A fresh factory per question, so no factory instance is shared between
                // questions.
                val factory = InputFactory(activity)
                factory.jsonInput = jsonQuestion
                // Keeps the factory's call order: the question is assigned first, then prepare,
                // then build.
                factory.prepare()
                val view = factory.build()
                if (view != null) {
                    // onView must be non-null whenever a question yields a view; a null callback
                    // throws NullPointerException here.
                    onView!!.invoke(view)
                    // Listeners are gathered only from questions that produced a view.
                    allListeners.addAll(factory.listeners())
                }
            }
        }
        onComplete()
    }

    override fun build(activity: Context) {
        TODO("Not yet implemented")
    }

    override val baseItemsChange: LiveData<String> get() {
        TODO("Not yet implemented")
    }

    override fun getComment(uuid: String): String {
        TODO("Not yet implemented")
    }

    override fun getComment(position: Int): String {
        TODO("Not yet implemented")
    }

    override var containerLayout: LinearLayout?
        get() = TODO("Not yet implemented")
        set(value) {

        }

    override var customValues: HashMap<String, String>
        get() = TODO("Not yet implemented")
        set(value) {

        }

    override var caldatoBlocks: CaldatoBlocks
        get() = TODO("Not yet implemented")
        set(value) {

        }

    override val inputList: ArrayList<MainJsonInput> get() {
        TODO("Not yet implemented")
    }

    override val jsonAnswer: JSONObject get() {
        TODO("Not yet implemented")
    }

    override var listener: MainItemClickListener?
        get() = TODO("Not yet implemented")
        set(value) {

        }

    override fun getPictures(position: Int): ArrayList<String> {
        TODO("Not yet implemented")
    }

    override var readOnly: Boolean
        get() = TODO("Not yet implemented")
        set(value) {

        }

    override var type: CaldatoFormBuilder.Type
        get() = TODO("Not yet implemented")
        set(value) {

        }

    override fun putAllValues(
        values: HashMap<String, String>,
        onItemComplete: (Int) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override fun setAdapter(
        layoutManager: LinearLayoutManager,
        listenerItem: MainItemClickListener,
        containerRecyler: RecyclerView
    ): MainAdapter {
        TODO("Not yet implemented")
    }

    override fun setItems(adapter: MainAdapter) {
        TODO("Not yet implemented")
    }

    override fun setJsonAnswer(jAnswer: JSONObject, onItemComplete: (Int) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun setMainValue(id: Any, value: Any) {
        TODO("Not yet implemented")
    }

    override fun showAllBlocks() {
        TODO("Not yet implemented")
    }

    override fun showBlock(block: Block) {
        TODO("Not yet implemented")
    }

    override fun validateFields(): ValidationResults {
        TODO("Not yet implemented")
    }

    override fun validateFields(onChange: (Int) -> Unit): ValidationResults {
        TODO("Not yet implemented")
    }


}
