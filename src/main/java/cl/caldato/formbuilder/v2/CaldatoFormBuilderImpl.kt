/*
 * Builds a form from a JSON definition that holds "blocks" and "questions", then reads and writes
 * its answers. It shows the form either as views placed straight into a LinearLayout or as a list
 * of prepared inputs for a RecyclerView, and the type field picks which path every later call
 * takes. In LAYOUT mode methods walk containerLayout's children and match CaldatoInputImpl views
 * by uuid, tag or keyword. In RECYCLERVIEW mode they index inputList by position, and inputMap
 * turns a uuid into that position. The recycler order is build(activity), which fills
 * inputBaseList and gives it to ForkHandler, then showAllBlocks or showBlock to rebuild inputList
 * and inputMap, then setItems. Fork branches raised by inputs change ForkHandler's filter and,
 * when forkIsEnabled, post the input's uuid through baseItemsChange.
 */
package cl.caldato.formbuilder.v2

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.caldato.formbuilder.R
import cl.caldato.formbuilder.base.CaldatoBlocks
import cl.caldato.formbuilder.base.CaldatoFormBuilder
import cl.caldato.formbuilder.base.CaldatoInputImpl
import cl.caldato.formbuilder.base.InputLinker
import cl.caldato.formbuilder.base.MainAdapter
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.MainJsonInput
import cl.caldato.formbuilder.base.ValidationResults
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v2.factory.InputFactory
import cl.caldato.formbuilder.v2.factory.adapters.CaldatoFormAdapter
import cl.caldato.formbuilder.v2.factory.forkbranch.ForkEvent
import cl.caldato.formbuilder.v2.factory.forkbranch.ForkHandler
import cl.caldato.formbuilder.v2.factory.forkbranch.FormForkHandler
import cl.caldato.formbuilder.v2.factory.helpers.Block
import cl.caldato.formbuilder.v2.factory.helpers.SelectItem
import cl.caldato.formbuilder.v2.factory.input_types.BareInput
import cl.caldato.formbuilder.v2.factory.input_types.JsonInput
import cl.caldato.formbuilder.v2.factory.mappers.AnswerMapper
import cl.caldato.formbuilder.v2.factory.mappers.BlockMapper
import cl.caldato.formbuilder.v2.factory.mappers.BlockTitleMapper
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CaldatoFormBuilderImpl : CaldatoFormBuilder {

    private val TAG = "FormBuilderImpl_v2"

    override var readOnly: Boolean = false
    override var listener: MainItemClickListener? = null
    override var type: CaldatoFormBuilder.Type = CaldatoFormBuilder.Type.LAYOUT
    /**
     * Must be set before either build call, because preBuild reads "blocks", "questions",
     * "version" and "parser_version" from it and dereferences it with !!.
     */
    override var jsonObject: JSONObject? =null

    /**
     * Every input prepared by the last recycler build, with no fork filtering; showBlock selects
     * from this list directly instead of from forkHandler's filtered list.
     */
    private val inputBaseList = ArrayList<JsonInput>()

    /**
     * The rows shown in recycler mode; showAllBlocks and showBlock rebuild it, and every
     * position-based method indexes into it.
     */
    override val inputList =  ArrayList<MainJsonInput>()

    override var containerLayout: LinearLayout? = null

    override var forkIsEnabled: Boolean = false

    override var caldatoBlocks: CaldatoBlocks = CaldatoBlocks()

    override var lang: String= "es"

    /**
     * Maps a uuid to its index in inputList and is rebuilt together with it, so a uuid not
     * currently shown has no entry and is skipped by setJsonAnswer and putAllValues.
     */
    val inputMap = HashMap<String, Int>()

    private val inputLinker = InputLinker()


    /**
     * Clears caldatoBlocks and fills it again with every block, so a repeated build call holds each
     * block once. A missing "blocks" array throws here. If "questions" is missing, the early
     * return skips reading version and parser_version.
     */
    private fun preBuild(): ArrayList<JSONObject> {
        val blocks = Json.getArray(jsonObject,"blocks")!!
        val orderedBlocks = inputLinker.getOrderedQuestions(blocks)
        caldatoBlocks.blocks.clear()
        for (blockJson in orderedBlocks) {
            val blockMapper = BlockMapper(blockJson, lang)
            caldatoBlocks.blocks.add(blockMapper.block())
        }
        val questions = Json.getArray(jsonObject,"questions") ?: return ArrayList()

        if(jsonObject!!.has("version")){
            version = jsonObject!!.getString("version")
        }
        if(jsonObject!!.has("parser_version")){
            parserVersion =  jsonObject!!.getString("parser_version")
        }

        return inputLinker.getOrderedQuestions(questions)
    }

    private fun buildLayout(activity: Context, onView:  ((View) -> Unit)?, onComplete: () -> Unit) {
        // Each question gets its own InputFactory; prepare() runs before build(), and only the
        // built view is used here.
        preBuild().forEachIndexed {i, jsonElement ->
            val factory = InputFactory( activity, listener, formForkHandler)
            factory.jsonInput = jsonElement
            factory.readOnly = readOnly
            factory.lang = lang
            factory.prepare()
            val view = factory.build()
            // A question with no view is skipped, but i still counts it, so the separator test
            // uses the question index: if question 0 yields no view, question 1 still gets a
            // separator before it.
            if (view != null) {
                // When onView is given, views go only to the callback and containerLayout is not
                // touched, so LAYOUT-mode reads find no children unless the caller adds the views
                // there.
                if (onView != null ) {
                    onView(view)
                }else if (containerLayout!= null){
                    val separator = View.inflate(activity, R.layout.separator, null)
                    // The separator is inflated for every view but added only from the second
                    // question on, so nothing comes before the first one.
                    if (i > 0) {
                        separator.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        containerLayout?.addView(separator)
                    }
                    containerLayout?.addView(view)
                }
            }
        }
        // Runs synchronously after the loop, even when no view was produced.
        onComplete()
    }

    private fun buildRecycler( activity: Context, blockUUID: String?) {
        // Cleared so that a second build does not append the inputs again, matching preBuild's
        // clearing of the blocks.
        inputBaseList.clear()
        preBuild().forEach {
            val factory = InputFactory( activity, listener, formForkHandler)
            factory.jsonInput = it
            factory.readOnly = readOnly
            factory.lang = lang
            val input = factory.prepare()
            if (input != null) {
                inputBaseList.add(input)
            }
        }
        // ForkHandler gets the full list; showAllBlocks later reads its filtered list.
        forkHandler.setBaseList(inputBaseList)
        // Posts the current time in milliseconds as text, so the value differs on each build and
        // observers are notified; LiveData's setValue must be called on the main thread.
        _baseItemsChange.value = Calendar.getInstance().time.time.toString()
    }

    override fun build(activity: Context, onView: ((View) -> Unit)?,  onComplete: () -> Unit)  = buildLayout(activity,onView,onComplete)

    /**
     * Passes null as the block uuid; buildRecycler does not read that parameter.
     */
    override fun build(activity: Context) = buildRecycler(activity, null)


    private val _baseItemsChange =  MutableLiveData<String>()

    override val baseItemsChange: LiveData<String>
        get() = _baseItemsChange

    private val forkHandler = ForkHandler()

    /**
     * Given to every InputFactory, so inputs can add or remove fork branches in this builder's
     * ForkHandler.
     */
    private val formForkHandler = object : FormForkHandler {
        override fun addForkBranch(from: String, target: String) {
            forkHandler.filter(ForkEvent(from,target))
            Log.e("formForkHandler", "addForkBranch")
        }

        override fun removeForkBranch(from: String, target: String) {
            forkHandler.removeFilter(ForkEvent(from,target))
            Log.e("formForkHandler", "removeFilter")
        }

        override fun goProcessFork(inputUUID: String) {
            // With forkIsEnabled false, ForkHandler's filter still changes but no notification is
            // posted.
            if (forkIsEnabled) {
                _baseItemsChange.value = inputUUID
            }
        }
    }

    /**
     * Set by preBuild only when the key is present, so otherwise it keeps whatever value it had,
     * including across rebuilds.
     */
    var version = ""
    var parserVersion = ""

    /**
     * Produces an object with "parser_version", "version" and "questions", plus "to_upload" when
     * any answer lists files. Each file becomes its own {"uuid","local_path"} entry, so an answer
     * with two files adds two entries with the same uuid.
     */
    override val jsonAnswer: JSONObject
        get() {
            val toUpload = JSONArray()
            val array = JSONArray()
            // Reads only inputList, so answers of inputs hidden by showBlock or by fork filtering
            // are left out; inputs with no preJsonAnswer are skipped.
            if (type == CaldatoFormBuilder.Type.RECYCLERVIEW) {
                inputList.forEach {
                    val json = it.property.preJsonAnswer ?: return@forEach
                    array.put(json.jsonReponse)
                    json.toUpload.forEach { file ->
                        val toUploadItem = JSONObject()
                        toUploadItem.put("uuid", json.uuid)
                        toUploadItem.put("local_path", file)
                        toUpload.put(toUploadItem)
                    }
                }

            } else if (type == CaldatoFormBuilder.Type.LAYOUT) {
                if (containerLayout == null) {
                    // In LAYOUT mode a missing container throws instead of giving an empty answer.
                    throw Exception("Invalid container Layout")
                }
                val childCount = containerLayout!!.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val child = containerLayout!!.getChildAt(i)
                        // Separators and other plain views are skipped; only CaldatoInputImpl
                        // children give answers.
                        if (child is CaldatoInputImpl) {
                            val json = child.property?.preJsonAnswer
                            if (json != null) {
                                array.put(json.jsonReponse)
                                json.toUpload.forEach { file ->
                                    val toUploadItem = JSONObject()
                                    toUploadItem.put("uuid", json.uuid)
                                    toUploadItem.put("local_path", file)
                                    toUpload.put(toUploadItem)
                                }
                            }
                        }
                    }
                }
            }
            val jAnswer = JSONObject()
            jAnswer.put("parser_version", parserVersion)
            jAnswer.put("version", version)
            jAnswer.put("questions", array)
            if (toUpload.length() > 0) {
                jAnswer.put("to_upload", toUpload)
            }
            return jAnswer
        }

    @Throws(JSONException::class)
    override fun setJsonAnswer(jAnswer: JSONObject, onItemComplete: ((position: Int)->Unit)) {
        // In recycler mode, answers whose uuid is not in inputMap are skipped, and onItemComplete
        // gets the position of each applied answer; in layout mode the callback is never called.
        val list = AnswerMapper(jAnswer).map()
        if (type == CaldatoFormBuilder.Type.RECYCLERVIEW) {
            list.forEach {
                val position = inputMap[it.uuid] ?: return@forEach
                inputList[position].property.setJsonAnswer(it)
                onItemComplete(position)
            }
        } else if (type == CaldatoFormBuilder.Type.LAYOUT) {
            // The cast throws when containerLayout is null; each answer then scans all children,
            // so the work is answers times children.
            val container = (containerLayout as LinearLayout)
            list.forEach { formAnswer ->
                val childCount = container.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val child = container.getChildAt(i)
                        if (child is CaldatoInputImpl) {
                            if (child.uuid == formAnswer.uuid) {
                                child.property?.setJsonAnswer(formAnswer)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each read builds a new merged map; assignment goes through putAllValues with a no-op
     * callback.
     */
    override var customValues: HashMap<String, String>
        get() = getAllValues()
        set(value) {putAllValues(value){} }


    override fun getComment(position: Int): String {
        return inputList[position].property.commentValue
    }

    override fun getComment(uuid: String): String {
        // The view is found by its tag equal to the uuid; when no view matches, an empty string is
        // returned.
        val view = containerLayout?.findViewWithTag<View>(uuid)
        return ((view as CaldatoInputImpl?)?.property?.commentValue)?:""
    }

    override fun getPictures(position: Int): ArrayList<String> {
        return inputList[position].property.pictures
    }

    /**
     * Checks only LAYOUT children, counting each CaldatoInputImpl once as a success or an error;
     * containerLayout!! throws when it is null.
     */
    override fun validateFields(): ValidationResults {

        var errors = 0
        var success = 0
        val childCount = containerLayout!!.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = containerLayout!!.getChildAt(i)
                if (child is CaldatoInputImpl) {
                    if (!child.verifyRequired()) {
                        errors++
                    } else {
                        success++
                    }
                }
            }

        }
        return ValidationResults(success, errors)
    }

    override fun validateFields( onChange: (position: Int) -> Unit): ValidationResults {
        var errors = 0
        var success = 0
        // Each item is treated as a BareInput, and onChange is called for every position whatever
        // the result, so an adapter can redraw each row.
        inputList.forEachIndexed { i, it ->
            if ((it as BareInput).verifyRequired()) {
                success++
            } else {
                errors++
            }
            onChange(i)
        }
        return ValidationResults(success,errors)
    }

    override fun addCommentValue(layout: LinearLayout, uuid: String, comment: String) {
        // The lookup goes through containerLayout by tag; nothing changes when no view matches.
        val view = containerLayout?.findViewWithTag<View>(uuid)
        (view as CaldatoInputImpl?)?.property?.commentValue = comment
    }

    override fun addCommentValue(position: Int, value: String) {
        inputList[position].property.commentValue = value
    }

    override fun addPicturesValue(position: Int, value: ArrayList<String>) {
        inputList[position].property.pictures = value
    }

    /**
     * A String id is a view tag in the layout and an Int id is a position in inputList. A
     * SelectItem is applied only with an Int id, and other value types are ignored. For example,
     * setMainValue(3, "x") sets inputList[3].property.mainValue.
     */
    override fun setMainValue(id: Any, value: Any) {
        when (id) {
            is String -> {
                when (value) {
                    is ArrayList<*> -> mainValue(id, value)
                    is String -> mainValue(id, value)
                }
            }
            is Int -> {
                when (value) {
                    is SelectItem -> {
                        val input = inputList[id]
                        (input.property.mainValues2).add(value)
                    }
                    is ArrayList<*> -> mainValue(id, value)
                    is String -> mainValue(id, value)
                }
            }
        }
    }

    @Deprecated("The value type is too specific", ReplaceWith("setMainValue(Any(), Any())"))
    fun mainValue(position: Int, value: String)  {
        val input = inputList[position]
        input.property.mainValue = value
    }

    @Deprecated("The value type is too specific", ReplaceWith("setMainValue(Any(), Any())"))
    fun mainValue(uuid: String, values: String)  {
        val view = containerLayout?.findViewWithTag<View>(uuid)
        (view  as CaldatoInputImpl?)?.property?.mainValue = values
    }

    @Deprecated("The value type is too specific", ReplaceWith("setMainValue(Any(), Any())"))
    fun mainValue(position: Int, values: ArrayList<*>)  {
        val input = inputList[position]
        input.property.mainValues = values as ArrayList<String>
    }

    @Deprecated("The value type is too specific", ReplaceWith("setMainValue(Any(), Any())"))
    fun mainValue(uuid: String, values: ArrayList<*>)  {
        val view = containerLayout?.findViewWithTag<View>(uuid)
        (view as CaldatoInputImpl?)?.property?.mainValues = values as ArrayList<String>
    }
    override fun setAdapter(
        layoutManager: LinearLayoutManager,
        listenerItem: MainItemClickListener,
        containerRecyler: RecyclerView,
    ): MainAdapter {
        // A new adapter is made on each call, and each call adds another divider decoration to the
        // RecyclerView.
        val adapter = CaldatoFormAdapter(listenerItem)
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

    override fun setItems(adapter: MainAdapter) {
        Log.e("setItems", "s:${inputList.size}")
        // toList() hands the adapter a copy, so later rebuilds of inputList by showAllBlocks or
        // showBlock reach it only through another setItems call.
        adapter.setDataSet(inputList.toList())
    }

    /**
     * Merges every input's customValues; on a duplicate key, the input that comes later overwrites
     * the earlier one.
     */
    private fun getAllValues(): HashMap<String, String> {
        val values = HashMap<String,String>()
        if (type == CaldatoFormBuilder.Type.RECYCLERVIEW) {
            inputList.forEach {
                values.putAll(it.property.customValues)
            }
        }else if (type == CaldatoFormBuilder.Type.LAYOUT){
            val container = (containerLayout as LinearLayout)
            val childCount = container.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child = container.getChildAt(i)
                    if (child is CaldatoInputImpl) {
                        if (child.property != null) {
                            // The continue skips a child whose customValues is null.
                            values.putAll(child.property?.customValues ?: continue)
                        }
                    }
                }
            }
        }
        return values
    }

    override fun putAllValues(values: HashMap<String, String>, onItemComplete: (position: Int) -> Unit) {
        if (type == CaldatoFormBuilder.Type.RECYCLERVIEW) {
            values.forEach {entry->
                val key = filterOptions(entry.key)
                val position = inputMap[key] ?: return@forEach
                inputList[position].property.setLonelyValue(entry.key,entry.value)
                onItemComplete(position)
            }


        }else if (type == CaldatoFormBuilder.Type.LAYOUT){
            // Layout mode matches by exact keywords and does not call filterOptions;
            // onItemComplete is not called here.
            val container = (containerLayout ?: throw Exception("Invalid container Layout"))
            val childCount = container.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child = container.getChildAt(i)
                    if (child is CaldatoInputImpl) {
                        child.keywords.forEach { keyword ->
                            val value = values[keyword] ?: return@forEach
                            child.property?.setLonelyValue(keyword,value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the text before the first "-option-", or else before the first "-attached-":
     * "abc-option-x" and "abc-attached-1" both give "abc". A key containing both is cut at
     * "-option-", and a key with neither comes back unchanged.
     */
    fun filterOptions(key: String): String {
        var filter = key
        if (key.contains("-option-")){
            filter = key.split("-option-")[0]
        }else if (key.contains("-attached-")){
            filter = key.split("-attached-")[0]
        }
        return filter
    }

    /**
     * Walks the blocks in caldatoBlocks order, adding each block's title if it has something to
     * show and then that block's fork-filtered inputs. Since count always equals inputList.size,
     * add(count, …) appends. A block with a title and two inputs fills positions 0–2, and the next
     * block starts at 3.
     */
    override fun showAllBlocks() {
        inputList.clear()
        inputMap.clear()
        var count = 0
        caldatoBlocks.blocks.forEach { block ->
            // position where this block starts in the list
            val start = count
            val titleInput =  BlockTitleMapper.blockToBlockTittle(block)
            if (titleInput.hasSomethingToShow) {
                inputList.add(count++, titleInput)
                inputMap[titleInput.uuid]= count-1
            }
            forkHandler.getFilteredList().filter { filtered -> filtered.blockUuid == block.uuid }
                        .forEach { filteredItem ->
                            inputList.add(count++, filteredItem)
                            inputMap[filteredItem.uuid] = count-1
                        }
            // drop a block title that has no visible inputs after it
            if (titleInput.hasSomethingToShow && start == count - 1) {
                inputList.removeAt(count- 1)
                inputMap.remove(titleInput.uuid)
                count--
            }
        }
    }

    /**
     * Selects from inputBaseList, not from forkHandler's filtered list, and adds no title row;
     * matching inputs take positions from 0 in their original order.
     */
    override fun showBlock(block: Block) {
        inputList.clear()
        inputMap.clear()
        var count = 0
        inputBaseList.forEach { filteredItem ->
            if (filteredItem.blockUuid == block.uuid) {
                inputList.add(count, filteredItem)
                inputMap.put(filteredItem.uuid,count)
                count++
            }
        }
    }

}
