/*
 * Builds a form from a JSON "questions" array and reads answers back out. It works in one of two
 * modes chosen by `type`. In LAYOUT mode, each question becomes a view added to `containerLayout`,
 * and values are reached either by view tag (the uuid) or by scanning direct children that are
 * `CaldatoInputImpl`. In RECYCLERVIEW mode, the prepared inputs are kept in `inputList` and shown
 * through an adapter. In both modes, questions are first sorted into the chain given by each
 * item's "previous" uuid. `jsonObject` must be set before either `build`, and `type` must match
 * the build used.
 */
package cl.caldato.formbuilder.v1

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoBlocks
import cl.caldato.formbuilder.base.CaldatoFormBuilder
import cl.caldato.formbuilder.base.CaldatoFormBuilder.Type
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.ItemClickListener
import cl.caldato.formbuilder.base.MainAdapter
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.base.ValidationResults
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v1.factory.InputFactory
import cl.caldato.formbuilder.v1.factory.adapters.CaldatoFormAdapter
import cl.caldato.formbuilder.v1.factory.input_types.BareInput
import cl.caldato.formbuilder.v1.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.helpers.Block

import org.json.JSONArray
import org.json.JSONObject

class CaldatoFormBuilderImpl : CaldatoFormBuilder {

    /**
     * Stays empty until preBuild copies "version" from `jsonObject`; jsonAnswer writes it back out
     * unchanged.
     */
    var version: String = ""
    var parserVersion: String = ""
    override var listener: MainItemClickListener? = null
    override var lang: String = "es"
    private val TAG = "FormBuilderImpl_v1"

    /**
     * Filled only by buildRecycler, so every position-based accessor below reads from it and works
     * only in RECYCLERVIEW mode.
     */
    override val inputList = arrayListOf<MainJsonInput>()

    /**
     * Counts each input as valid when verifyRequired returns true. Every element must be a
     * BareInput or the cast throws. The callback receives the loop index of each input.
     */
    override fun validateFields(onChange: (totalValid: Int) -> Unit): ValidationResults {
        var totalInvalid = 0
        var totalValid = 0
        inputList.forEachIndexed { index, mainJsonInput ->
            val required = (mainJsonInput as BareInput).verifyRequired()
            if (required){
                totalValid++
            } else {
                totalInvalid++
            }
            onChange.invoke(index)
        }

        return ValidationResults(totalValid, totalInvalid)

    }

    /**
     * Reading gathers values from all inputs in the current mode. Assigning pushes the map back
     * with a no-op per-item callback.
     */
    override var customValues: HashMap<String, String>
        get() = getAllValues()
        set(value) {
            this.putAllValues(value){}
        }

    override var jsonObject: JSONObject? = null

    public override var containerLayout: LinearLayout? = null
    override var type: Type = Type.LAYOUT

    /**
     * The layout1 argument is not used; the view is found by uuid tag in containerLayout. If
     * nothing has that tag, nothing happens. If the tagged view is not a CaldatoInputImpl, the
     * cast throws.
     */
    override fun addCommentValue(layout1: LinearLayout, uuid: String, comment: String) {
        val view = containerLayout?.findViewWithTag<View>(uuid)
        val impl = view as CaldatoInputImpl?
        impl?.property?.commentValue = comment
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside inputList.
     */
    override fun addCommentValue(position: Int, value: String) {
        this.inputList[position].property.commentValue = value
    }
    override fun getComment(position: Int): String {
        return  this.inputList[position].property.commentValue
    }

    /**
     * Returns an empty string when no view carries the tag or it has no property.
     */
    override fun getComment(uuid: String): String {
        val view = containerLayout?.findViewWithTag<View>(uuid)
        val impl = view as CaldatoInputImpl?
        return impl?.property?.commentValue ?: ""
    }

    override fun addPicturesValue(position: Int, value: ArrayList<String>) {
        TODO("Not yet implemented")
    }

    override fun getPictures(position: Int): ArrayList<String> {
        TODO("Not yet implemented")
    }

    override var caldatoBlocks: CaldatoBlocks
        get() = TODO("Not yet implemented")
        set(value) {}
    override var forkIsEnabled: Boolean= false

    /**
     * Each ordered question is passed through an InputFactory: prepare, then build. A built child
     * goes to onView when one is given, and onView takes priority. Otherwise it is appended to
     * containerLayout. If neither exists, the child is dropped. onComplete runs synchronously
     * after the last question.
     */
    private fun buildLayout(
        activity: Context,
        onView: ((view: View) -> Unit)?,
        onComplete: () -> Unit
    ) {
        this.preBuild().forEachIndexed { index, item ->
            val factory = InputFactory(activity, listener)
            factory.jsonInput = item
            factory.readOnly = this.readOnly

            factory.prepare()

            Log.e("1", readOnly.toString())
            Log.e("2", factory.readOnly.toString())
            val child = factory.build()
            if (child != null) {
                if (onView != null) {
                    onView.invoke(child)
                } else if (containerLayout != null) {
                    val separator = View.inflate(activity, R.layout.separator, null)
                    // A separator goes before every child except the first, so N inputs produce
                    // N-1 separators. The check uses the question index, so a question whose build
                    // returns null still counts.
                    if (index > 0) {
                        separator.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                        containerLayout?.addView(separator)
                    }
                    containerLayout?.addView(child)
                }
            }

        }
        onComplete.invoke()


    }


    /**
     * Only prepare is called here; no views are built. A null result skips that question.
     * inputList is not cleared first, so each call appends to what is already there.
     */
    private fun buildRecycler(activity: Context) {
        preBuild().forEach { item ->
            val factory = InputFactory(activity, listener)
            factory.jsonInput = item
            factory.readOnly = this.readOnly

            val input = factory.prepare() ?: return@forEach
            inputList.add(input)
        }
    }

    /**
     * The questions are copied into fixedList, then the chain is rebuilt. First comes the item
     * whose "previous" is the string "null". Each later step takes the item whose "previous"
     * equals the uuid just added. For example, stored C(prev B), A(prev "null"), B(prev A) gives
     * A, B, C. If any step finds no successor, result is shorter than fixedList and the original
     * array order is returned instead.
     */
    fun getOrderedQuestions(questionList: JSONArray) : ArrayList<JSONObject>{
        val result:ArrayList<JSONObject> = arrayListOf()
        val arrayLength = questionList.length()
        val fixedList = arrayListOf<JSONObject>()

        if (arrayLength>0){
            var index = 0
            while (index < arrayLength){
                fixedList.add(questionList.getJSONObject(index))
                index++
            }

        }

        var length = fixedList.size

        if (length>0){

            var lastUUID = ""
            var position = 0
            // The loop runs exactly once per question, so result never holds more items than
            // fixedList.
            while (position + 1 <= length){
                if (position == 0){
                    // getString throws when an item has no "previous" or no "uuid" key, so every
                    // question needs both.
                    val first = returnNext(fixedList,"null") ?: returnNext(fixedList,null)

                    if (first != null){
                        result.add(first)
                        lastUUID = first.getString("uuid")
                    }


                }else{
                    val item = returnNext(fixedList,lastUUID)
                    if (item != null){
                        result.add(item)
                        lastUUID = item.getString("uuid")
                    }

                }

                position++
            }
        }

        if (fixedList.size == result.size){
            Log.e("list","ok")
        }else{
            result.clear()
            result.addAll(fixedList)
            Log.e("list", "problem, " +fixedList.size.toString()+ " - "+ result.size.toString())
        }




        return result

    }

    /**
     * Scans the whole list and keeps the last item whose "previous" equals seeked. When several
     * items point to the same predecessor, the one latest in the list wins.
     */
    fun returnNext(subList: ArrayList<JSONObject>, seeked: String?):JSONObject? {
        var result: JSONObject? = null

        subList.forEach { item ->
                val prev = item.getString("previous")
            if (prev == seeked){
                result = item
            }



        }

        return result

    }

    override var readOnly: Boolean= false


    /**
     * A missing "questions" array yields an empty list, so both build paths produce no inputs.
     * Otherwise the version fields are captured before ordering.
     */
    private fun preBuild(): ArrayList<JSONObject> {
        var result: ArrayList<JSONObject>
        val array = Json.getArray(jsonObject, "questions")

        if (array == null) {
            Log.e("builder", "Invalid List, " + array)
            result = arrayListOf()
        } else {

            if (jsonObject!!.has("version")) {
                version = jsonObject!!.getString("version")
            }

            if (jsonObject!!.has("parser_version")) {
                parserVersion = jsonObject!!.getString("parser_version")
            }

            result = getOrderedQuestions(array)
        }
        return result
    }

    /**
     * The list is cast to ArrayList<String> unchecked, so non-string elements only fail later when
     * read as strings.
     */
    fun mainValue(position: Int, values: ArrayList<*>) {
        inputList[position].property.mainValues = values as ArrayList<String>
    }

    /**
     * As with comments, an unknown uuid is ignored, and a tagged view of another type makes the
     * cast throw.
     */
    fun mainValue(uuid: String, values: ArrayList<*>) {
        val view = containerLayout?.findViewWithTag<View>(uuid)
        val impl = view as CaldatoInputImpl?
        impl?.property?.mainValues = values as ArrayList<String>
    }

    fun mainValue(position: Int, value: String) {
        inputList[position].property.mainValue = value
    }

    fun mainValue(uuid: String, values: String) {
        val view = containerLayout?.findViewWithTag<View>(uuid)
        val impl = view as CaldatoInputImpl?
        impl?.property?.mainValue = values
    }


    /**
     * Dispatches on the runtime types of both arguments. A String id is treated as a uuid tag and
     * an Int id as an inputList position. A value is either a list of choices or a single string.
     * Any other combination, such as a Long id or an Int value, is silently ignored.
     */
    override fun setMainValue(id: Any, value: Any) {
        if ((id is String) && (value is ArrayList<*>)) {
            mainValue(id, value)
        } else if ((id is String) && (value is String)) {
            mainValue(id, value)
        } else if ((id is Int) && (value is ArrayList<*>)) {
            mainValue(id, value)
        } else if ((id is Int) && (value is String)) {
            mainValue(id, value)
        }
    }


    /**
     * Builds views into containerLayout or onView; type should stay LAYOUT for the value accessors
     * to find them.
     */
    override fun build(activity: Context, onView: ((view: View) -> Unit)?, onComplete: () -> Unit) {
        this.buildLayout(activity, onView, onComplete)

    }

    /**
     * Prepares inputs only. type must be set to RECYCLERVIEW separately for values and answers to
     * be read from inputList.
     */
    override fun build(activity: Context) {
        this.buildRecycler(activity)
    }

    /**
     * Merges every input's customValues into one map; a key repeated across inputs keeps the value
     * from the later input.
     */
    private fun getAllValues(): HashMap<String, String> {
        val result = hashMapOf<String, String>()
        when (this.type) {
            Type.RECYCLERVIEW -> {
                inputList.forEach { impl ->
                    result.putAll(impl.property.customValues)

                }
            }
            Type.LAYOUT -> {
                // The cast throws when containerLayout is null, so LAYOUT mode needs the container
                // set before reading values.
                val layout = containerLayout as LinearLayout

                val size = layout.childCount

                if (size > 0) {
                    var childIndex = 0
                    while (childIndex < size) {
                        val child = layout.getChildAt(childIndex)
                        if (child is CaldatoInputImpl) {
                            if (child.property != null) {
                                child.property?.customValues?.let { result.putAll(it) }
                            }
                        }
                        childIndex++
                    }
                }
            }

        }
        return result
    }

    /**
     * Routes each incoming key to the inputs that should receive it. onItemComplete is accepted
     * but not invoked by either branch.
     */
    override fun putAllValues(
        values: HashMap<String, String>,
        onItemComplete: (index: Int) -> Unit
    ) {


        when {
            this.type == Type.RECYCLERVIEW -> {
                inputList.forEachIndexed { _, input ->
                    values.forEach {
                        // Matching is by substring: any key that contains an input's uuid is
                        // handed to that input, with the full key.
                        if (it.key.contains(input.uuid)) {
                            input.property.setLonelyValue(it.key, it.value)
                        }

                    }
                }
            }
            this.type == Type.LAYOUT -> {

                if (this.containerLayout == null) {
                    throw Exception("Invalid container Layout")
                }
                val layout = containerLayout as LinearLayout

                val size = layout.childCount

                if (size > 0) {
                    var childIndex = 0
                    while (childIndex < size) {
                        val child = layout.getChildAt(childIndex)
                        if (child is CaldatoInputImpl) {
                            // Here matching is exact: only keys listed in the child's keywords are
                            // looked up, and absent keys are skipped.
                            child.keywords.forEach {

                                values[it]?.let { value ->
                                    child.property?.setLonelyValue(it, value)
                                }
                            }

                        }
                        childIndex++
                    }
                }
            }
        }


    }

    /**
     * Hands the adapter a copy from toList, so later additions to inputList do not reach it until
     * setItems is called again.
     */
    override fun setItems(adapter: MainAdapter) {
        adapter.setDataSet(inputList.toList())

    }

    override fun setAdapter(
        layoutManager: LinearLayoutManager,
        listenerItem: MainItemClickListener,
        containerRecyler: RecyclerView
    ): MainAdapter {
        // The listener must also implement ItemClickListener or this cast throws.
        val adapter = CaldatoFormAdapter(listenerItem as ItemClickListener)
        containerRecyler.layoutManager = layoutManager
        containerRecyler.addItemDecoration(
            DividerItemDecoration(
                containerRecyler.context,
                DividerItemDecoration.VERTICAL
            )
        )
        containerRecyler.adapter = adapter
        return adapter
    }


    /**
     * AnswerMapper turns the answer JSON into per-question entries. Each entry is applied to every
     * input whose uuid equals its uuid, and entries with no matching input are dropped.
     */
    override fun setJsonAnswer(jAnswer: JSONObject, onItemComplete: (index: Int) -> Unit) {


        val mapping = AnswerMapper(jAnswer).map()
        when {
            type == Type.RECYCLERVIEW -> {
                mapping.forEach { formAnswer ->
                    inputList.forEach {
                        if (it.uuid == formAnswer.uuid) {
                            it.property.setJsonAnswer(formAnswer)
                        }
                    }
                }

            }
            type == Type.LAYOUT -> {
                val layout = containerLayout as LinearLayout
                // The children are rescanned for each mapped answer, so the work grows with
                // answers times children.
                mapping.forEach { formAnswer ->
                    val size = layout.childCount

                    if (size > 0) {
                        var childIndex = 0
                        while (childIndex < size) {
                            val child = layout.getChildAt(childIndex)

                            if (child is CaldatoInputImpl) {
                                if (child.uuid == formAnswer.uuid) {
                                    child.property?.setJsonAnswer(formAnswer)
                                }

                            }
                            childIndex++
                        }
                    }


                }
            }
        }
    }

    /**
     * Builds a new object on each read. For two inputs where one has two local paths, questions
     * holds 2 entries and to_upload holds 2 {uuid, local_path} objects.
     */
    override val jsonAnswer: JSONObject get() {
        val toUpload = JSONArray()
        val questions = JSONArray()
        when {
            this.type == Type.RECYCLERVIEW -> {

                this.inputList.forEach { input ->

                        input.property.let {

                        val preAnswer = it.preJsonAnswer
                        // Inputs without a preJsonAnswer contribute nothing to either array.
                        if (preAnswer != null) {
                            questions.put(preAnswer.jsonReponse)

                            preAnswer.toUpload.forEach { path ->
                                val data = JSONObject()
                                    .put("uuid", preAnswer.uuid)
                                    .put("local_path", path)
                                toUpload.put(data)
                            }

                        }



                    }


                }
            }
            this.type == Type.LAYOUT -> {


                if (this.containerLayout == null) {
                    throw Exception("Invalid container Layout")
                }
                val layout = containerLayout as LinearLayout

                val size = layout.childCount

                if (size > 0) {
                    var childIndex = 0
                    while (childIndex < size) {
                        val child = layout.getChildAt(childIndex)

                        if (child is CaldatoInputImpl) {
                            child.property?.preJsonAnswer?.let {

                                questions.put(it.jsonReponse)

                                it.toUpload.forEach { path ->
                                    val data = JSONObject()
                                        .put("uuid", it.uuid)
                                        .put("local_path", path)
                                    toUpload.put(data)
                                }
                            }

                        }
                        childIndex++
                    }
                }
            }
        }



        val result = JSONObject()
            .put("parser_version", parserVersion)
            .put("version", version)
            .put("questions", questions)

        // to_upload is left out entirely when no input listed a file path.
        if (toUpload.length() > 0) {
            result.put("to_upload", toUpload)
        }


        return result
    }

    override fun validateFields(): ValidationResults {
        var totalInvalid = 0
        var totalValid = 0

        // Only direct children of the container are examined, and the cast throws when
        // containerLayout is null.
        val layout = containerLayout as LinearLayout

        val size = layout.childCount

        if (size > 0) {
            var childIndex = 0
            while (childIndex < size) {
                val child = layout.getChildAt(childIndex)
                // Only direct children that are CaldatoInputImpl are counted, so separators are
                // ignored.
                if (child is CaldatoInputImpl) {
                    if (child.verifyRequired()){
                        totalInvalid++
                    } else {
                        totalValid++
                    }

                }
                childIndex++
            }
        }

        return ValidationResults(totalInvalid, totalValid)
    }

    override val baseItemsChange: LiveData<String> get() {
        TODO("Not yet implemented")
    }

    override fun showAllBlocks() {
        TODO("Not yet implemented")
    }

    override fun showBlock(block: Block) {
        TODO("Not yet implemented")
    }




}
