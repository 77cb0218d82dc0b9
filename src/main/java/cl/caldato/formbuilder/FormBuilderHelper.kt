/*
 * Wraps a versioned form engine: it picks a `CaldatoFormBuilder` implementation from the
 * `parser_version` of `mainJsonObject`, copies its own settings into it, and renders the form into
 * either a `LinearLayout` or a `RecyclerView`. Page navigation goes through `onEvent`, which holds
 * events back while the `RecyclerView` is computing layout. `pendingRecyclerActions` replays those
 * events, retrying every 200 ms until the queue is empty. Callers must set `mainJsonObject` before
 * any `builder` call, and `listener` before a `RecyclerView` build. Most accessors dereference
 * `formBuilder` with `!!`, so they need a successful build first. The companion object holds
 * static JSON helpers for counting required questions, creating empty answers and tracking
 * uploads.
 */
package cl.caldato.formbuilder

import android.content.Context
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.caldato.formbuilder.base.CaldatoFormBuilder
import cl.caldato.formbuilder.base.MainAdapter
import cl.caldato.formbuilder.base.MainItemClickListener
import cl.caldato.formbuilder.base.ValidationResults
import cl.caldato.formbuilder.utils.Json
import cl.caldato.formbuilder.v0.factory.PropertyNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.ReplaceWith

/**
 * `activity` is only used as a `Context`: it creates the `LinearLayoutManager` and is passed to
 * `build`.
 */
class FormBuilderHelper(val activity: Context) {

    /**
     * Only the `RecyclerView` builders assign this, so in layout mode every
     * `adapter?.notifyItemChanged` call here does nothing.
     */
    var adapter: MainAdapter? = null
    /**
     * Only the four-argument `builder` sets this; while it is null `onEvent` never defers, so
     * nothing is ever queued.
     */
    private var containerRecylerView: RecyclerView? = null
    var formBuilder: CaldatoFormBuilder? = null

    /**
     * Listener for events in the formBuilder. Is used to detect the click events for the Question cell.
     */
    var listener: MainItemClickListener? = null
        set(value) {
            // The value is forwarded at once if an engine exists, and `initialize` copies it
            // again, so it may be set before or after a build.
            field = value
            formBuilder?.let {
                it.listener = value
            }
        }
    /**
     * Must be non-null when a `builder` runs, or `initialize` throws.
     */
    var mainJsonObject: JSONObject? = null
    var readOnly: Boolean = false
    private var blocksInOnePage: Boolean = true
    /**
     * Events deferred during layout, keyed by event id. A key that is already present is
     * overwritten by a newer event.
     */
    private val pendingEvents = hashMapOf<String, FormEvent>()
    /**
     * Id of the last dispatched event; `onEvent` ignores an event whose id equals this.
     */
    var lastEventExecuted = ""

    var forkIsEnabled = true

    /**
     * Both the getter and setter throw if no engine was built; the setter refreshes each adapter
     * row index the engine reports back.
     */
    var jsonAnswer: JSONObject
        get() = formBuilder!!.jsonAnswer
        @Throws(JSONException::class)
        set(value) {
            formBuilder!!.setJsonAnswer(value) {
                adapter?.notifyItemChanged(it)
            }
        }

    /**
     * `mainTitle` and `instrucctions` are filled by `initialize` from the "name" and "instruction"
     * keys; `lang` is copied into the engine only at that moment.
     */
    var mainTitle = ""
    var instrucctions = ""
    var lang = "es"

    /**
     * Show all the blocks on the screen
     *
     */
    private fun allPages() {
        formBuilder?.let {
            it.showAllBlocks()
        }
        setAdapterItems()
    }

    /**
     * Show only the first block on the screen
     *
     */
    private fun firstPage() {
        // If there are no blocks or no first block, nothing is shown and the adapter is not
        // refreshed; the other page methods behave the same way.
        formBuilder?.let {
            it.caldatoBlocks?.let { caldatoBlock ->
                caldatoBlock.getFirstBlock()?.let { firstBlock ->
                    it.showBlock(firstBlock)
                    setAdapterItems()
                }
            }
        }
    }

    /**
     * Selects the engine by the text of "parser_version" ("0", "1" or "2"). Any other value logs
     * an error and leaves `formBuilder` null, which also discards an engine from an earlier build.
     * In that case the callers' `?.` calls skip all work, but `onComplete` still runs. `readOnly`,
     * `type`, `listener`, `lang` and `forkIsEnabled` are read only here, so later changes to most
     * of them do not reach the engine.
     */
    private fun initialize(type: CaldatoFormBuilder.Type) {
        val jsonMain = mainJsonObject
        if (jsonMain != null) {
            formBuilder =
                when (Json.getText(jsonMain, "parser_version")) {
                    "0" -> {
                        cl.caldato.formbuilder.v0.CaldatoFormBuilderImpl()
                    }
                    "1" -> {
                        cl.caldato.formbuilder.v1.CaldatoFormBuilderImpl()
                    }
                    "2" -> {
                        cl.caldato.formbuilder.v2.CaldatoFormBuilderImpl()
                    }
                    else -> null
                }
            if (formBuilder == null) {
                Log.e("TempClass", "Error with version")
                return
            }
            formBuilder?.readOnly = readOnly
            formBuilder?.type = type
            formBuilder?.jsonObject = mainJsonObject
            formBuilder?.listener = listener
            formBuilder?.lang = lang
            formBuilder?.forkIsEnabled = forkIsEnabled
            // Title and instructions are overwritten only when their keys exist; otherwise values
            // from a previous form remain.
            mainJsonObject?.let {
                if (it.has("name")) {
                    mainTitle = it.getString("name")
                }
                if (it.has("instruction")) {
                    instrucctions = it.getString("instruction")
                }
            }
        } else {
            throw Exception("The JSONObject has not be setted")
        }
    }

    /**
     * Show only the last block on the screen
     */
    private fun lastPage() {
        formBuilder?.let { formBuilder ->
            formBuilder.caldatoBlocks?.let {
                it.getLastBlock()?.let { lastBlock ->
                    formBuilder.showBlock(lastBlock)
                    setAdapterItems()
                }
            }
        }
    }

    /**
     * Show only the next block on the screen
     */
    private fun nextPage() {
        formBuilder?.let { formBuilder ->
            formBuilder.caldatoBlocks?.let {
                it.getNextBlock()?.let { nextBlock ->
                    formBuilder.showBlock(nextBlock)
                    setAdapterItems()
                }
            }
        }
    }

    /**
     * Replays queued events only when a container exists and is not computing layout; if it is
     * busy, it hands off to the polling loop. With no container, the comparison `null == false`
     * fails and polling starts, but it ends at once because nothing could have been queued.
     */
    internal fun pendingRecyclerActions() {
        val onProgressRecyclerView = containerRecylerView?.let {
            it.isComputingLayout
        }
        if (onProgressRecyclerView == false) {
            pendingEvents.keys?.let { keys ->
                // Iterate over a copy, the map is modified inside the loop
                for (key in keys.toList()) {
                    // The entry is removed before dispatch so that `onEvent` can queue it again if
                    // layout has started meanwhile. The `!!` relies on the key coming from the
                    // snapshot just taken.
                    onEvent(key, pendingEvents.remove(key)!!)
                }
            }
        } else {
            stillPendingEvents()
        }
    }

    /**
     * Show only the previous block on the screen
     */
    private fun previousPage() {
        formBuilder?.let { formBuilder ->
            formBuilder.caldatoBlocks?.let {
                it.getPreviousBlock()?.let { previousBlock ->
                    formBuilder.showBlock(previousBlock)
                    setAdapterItems()
                }
            }
        }
    }

    /**
     * List of cells to create in the form
     */
    private fun setAdapterItems() {
        // Does nothing without an adapter, that is, in layout mode or after a failed `initialize`.
        adapter?.let { adapter ->
            formBuilder?.let { formBuilder ->
                formBuilder.setItems(adapter)
            }
        }
    }

    /**
     * Polls on the IO dispatcher while events are queued and switches to Main for each retry,
     * because `RecyclerView` state must be read there. For example, if layout stays busy for 500
     * ms, retries happen at about 200, 400 and 600 ms, and the loop stops once the map is empty.
     */
    private fun stillPendingEvents() {
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                if (pendingEvents.size > 0) {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        pendingRecyclerActions()
                    }
                } else {
                    break
                }
            }
        }
    }

    /**
     * Add temporal comment to a field
     * @param position Position in adapter of row to be updated
     * @param value New comment
     */
    fun addCommentValue(position: Int, value: String) {
        // The row is refreshed even when no engine exists.
        formBuilder?.let {
            it.addCommentValue(position, value)
        }
        adapter?.notifyItemChanged(position)
    }

    /**
     * Add temporal path to a field
     * @param position Position in adapter of row to be updated
     * @param value picture path
     */
    fun addPictureValue(position: Int, value: ArrayList<String>) {
        formBuilder?.let {
            it.addPicturesValue(position, value)
        }
        adapter?.notifyItemChanged(position)
    }

    /**
     * Set child views inside a LinearLayout
     */
    @Throws(PropertyNotFoundException::class, JSONException::class)
    fun builder(containerLayout: LinearLayout, onComplete: (() -> Unit)) {
        // `containerLayout` is assigned before `build`, and `addCommentValue(uuid, …)` later needs
        // it through `!!`. Here `onComplete` is handed to `build` rather than called directly.
        initialize(CaldatoFormBuilder.Type.LAYOUT)
        formBuilder?.let {
            it.containerLayout = containerLayout
        }
        formBuilder?.build(activity, null, onComplete)
    }

    fun getComment(uuid: String): String {
        return formBuilder!!.getComment(uuid)
    }

    @Deprecated(message = "Please use property jsonAnswer", ReplaceWith("FormBuilderHelper.jsonAnswer"))
    fun jsonAnswer(): JSONObject {
        return formBuilder!!.jsonAnswer
    }

    /**
     * The order of checks matters. Deferral comes first, so a queued event does not update
     * `lastEventExecuted`. De-duplication comes next, and dispatch last.
     */
    fun onEvent(id: String, formEvent: FormEvent) {
        val onProgressRecyclerView = containerRecylerView?.let {
            it.isComputingLayout
        } ?: kotlin.run {
            null
        }
        if (onProgressRecyclerView == true) {
            Log.e("showPage", "isComputingLayout, pending events: ${pendingEvents.size}")
            // The same `FormEvent` already queued under another id is dropped. For example,
            // `NextPage` pending as "a" makes `NextPage` as "b" a no-op, while `ShowAllPages` as
            // "a" replaces the entry for "a".
            if (!pendingEvents.containsValue(formEvent)) {
                pendingEvents[id] = formEvent
            }
            return
        }
        // `onEvent("x", NextPage)` twice in a row advances only once, while ids "x", "y", "x" each
        // run.
        if (lastEventExecuted == id) {
            return
        } else {
            lastEventExecuted = id
        }
        when (formEvent) {
            FormEvent.PreviousPage -> {
                previousPage()
            }
            FormEvent.NextPage -> {
                nextPage()
            }
            FormEvent.ShowFirstPage -> {
                firstPage()
            }
            FormEvent.ShowLastPage -> {
                lastPage()
            }
            FormEvent.ShowAllPages -> {
                allPages()
            }
        }
    }

    /**
     * Set temporaty values outside the form
     * @param value HashMap of values to be stored
     */
    fun setTemporaryValues(value: HashMap<String, String>) {
        // Each position the engine reports back is refreshed in the adapter.
        formBuilder?.let {
            it.putAllValues(value) {
                adapter?.notifyItemChanged(it)
            }
        }
    }

    /**
     * Get temporaty values outside the form
     */
    fun getTemporaryValues(): HashMap<String, String> {
        // Throws a `NullPointerException` when there is no engine or its `customValues` is null.
        return formBuilder?.customValues!!
    }

    /**
     * Get list of pictures from the answer
     */
    fun getPictures(position: Int): ArrayList<String> {
        return formBuilder!!.getPictures(position)
    }

    /**
     * Validate if the mandatory questions contain a value
     */
    fun validateForm(): ValidationResults? {
        // Only `RecyclerView` mode passes a callback to refresh the rows the validation touches;
        // the result is null when no engine exists.
        return if (formBuilder?.type == CaldatoFormBuilder.Type.RECYCLERVIEW) {
            formBuilder?.validateFields {
                adapter?.notifyItemChanged(it)
            }
        } else {
            formBuilder?.validateFields()
        }
    }

    fun getComment(position: Int): String {
        return formBuilder!!.getComment(position)
    }

    /**
     * Intended for layout mode: the `!!` throws unless the `LinearLayout` builder has set
     * `containerLayout`.
     */
    fun addCommentValue(uuid: String, comment: String) {
        formBuilder?.let {
            val container: LinearLayout = it.containerLayout!!
            it.addCommentValue(container, uuid, comment)
        }
    }

    /**
     * Returns null when no engine exists.
     */
    fun setMainValue(uuid: String, value: Any): Unit? {
        return formBuilder?.setMainValue(uuid, value)
    }

    fun setMainValue(position: Int, values: Any) {
        formBuilder?.setMainValue(position, values)
        adapter?.notifyItemChanged(position)
    }

    /**
     * Set child views inside a RecylerView
     * set the main listener to detect events click to the RecylerView Cell and process the info to a format
     */
    fun builder(containerRecyler: RecyclerView, onComplete: (() -> Unit)) {
        // This variant does not store the container, so `onEvent` never defers events built this
        // way. `build`, `setAdapterItems` and `onComplete` run synchronously in that order.
        initialize(CaldatoFormBuilder.Type.RECYCLERVIEW)
        if (listener == null) {
            Log.e("[FormBuilderHelper]", "The Listener is Empty, please set the right object and try again")
        }
        // If `listener` is null, the error above is logged and then `listener!!` throws a
        // `NullPointerException`.
        adapter = formBuilder?.let {
            it.setAdapter(
                LinearLayoutManager(activity),
                listener!!,
                containerRecyler
            )
        }
        formBuilder?.build(activity)
        setAdapterItems()
        onComplete()
    }

    /**
     * Set child views inside a RecylerView
     * set the main listener to detect events click to the RecylerView Cell and process the info to a format
     */
    fun builder(
        containerRecyler: RecyclerView,
        blocksInOnePageParam: Boolean,
        owner: LifecycleOwner?,
        onComplete: (() -> Unit)
    ) {
        initialize(CaldatoFormBuilder.Type.RECYCLERVIEW)
        // Stored so that `onEvent` and `pendingRecyclerActions` can check `isComputingLayout`.
        containerRecylerView = containerRecyler
        blocksInOnePage = blocksInOnePageParam
        // `post` queues `onComplete` on the view's message queue, so it runs after this method
        // returns and after the observer below is registered.
        containerRecyler.post {
            onComplete()
        }
        if (listener == null) {
            Log.e("[FormBuilderHelper]", "The Listener is Empty, please set the right object and try again")
        }
        adapter = formBuilder?.setAdapter(
            LinearLayoutManager(activity),
            listener!!,
            containerRecyler
        )
        formBuilder?.build(activity)
        // Every change from baseItemsChange re-renders the form: all blocks when blocksInOnePage
        // is true, otherwise only the first block. The emitted value is used as the event id, so
        // repeating the last id is ignored by onEvent.
        // Without a lifecycle owner the form is still rendered, observed for as long as the builder lives.
        val onChange = Observer<String> {
                Log.e("newChangeDetected", "ForkDetected")
                if (blocksInOnePage) {
                    onEvent(it, FormEvent.ShowAllPages)
                } else {
                    onEvent(it, FormEvent.ShowFirstPage)
                }
                // After each change, any events queued during layout are also flushed.
                pendingRecyclerActions()
            }
        if (owner != null) formBuilder?.baseItemsChange?.observe(owner, onChange)
        else formBuilder?.baseItemsChange?.observeForever(onChange)
    }

    companion object {

        /**
         * Returns the number of questions whose required rule is true
         */
        @Throws(JSONException::class)
        fun formHasRequiredQuestions(form: JSONObject): Int {
            // Counts questions whose `rules.required` is true; missing keys count as not required.
            // For example, rules {required:true}, {required:false} and none give 1. Throws
            // `JSONException` if `required` is not a boolean.
            var requiredQuestions = 0
            if (form.has("questions")) {
                form.getJSONArray("questions").also {
                    val lenth = it.length()
                    for (i in 0 until lenth) {
                        it.getJSONObject(i).also { jsonQuestion ->
                            if (jsonQuestion.has("rules")) {
                                jsonQuestion.getJSONObject("rules").also { rules ->
                                    if (rules.has("required")) {
                                        if (rules.getBoolean("required")) {
                                            requiredQuestions += 1
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return requiredQuestions
        }

        /**
         * Builds an answer with the same "version" and "parser_version" and an empty "questions"
         * array; throws `JSONException` if either key is missing.
         */
        fun getEmptyAnswer(mainJsonObject: String): String {
            val mainObject = JSONObject(mainJsonObject)
            val newObject = JSONObject()
            newObject.put("version", mainObject.getString("version"))
            newObject.put("parser_version", mainObject.getString("parser_version"))
            newObject.put("questions", JSONArray())
            return newObject.toString()
        }

        /**
         * Each "to_upload" element is turned into a string and parsed again by `Json.getObject`;
         * elements it returns null for are skipped.
         */
        @Throws(JSONException::class)
        fun getToUpload(mainAnswer: JSONObject): ArrayList<CaldatoInputToUpload> {
            val toUpload: ArrayList<CaldatoInputToUpload> = arrayListOf()
            if (Json.has(mainAnswer, "to_upload")) {
                Json.getArray(mainAnswer, "to_upload")!!.also { jsonArray ->
                    val lenth = jsonArray.length()
                    for (i in 0 until lenth) {
                        jsonArray.get(i).toString().also { obj ->
                            Json.getObject(obj)?.also { jsonObj ->
                                val questionAnswer = CaldatoInputToUpload(
                                    Json.getText(jsonObj, "uuid"),
                                    Json.getText(jsonObj, "local_path")
                                )
                                toUpload.add(questionAnswer)
                            }
                        }
                    }
                }
            }
            return toUpload
        }

        /**
         * Mutates `mainAnswer` in place and returns the same object. For questions with a matching
         * uuid, it replaces every element equal to `localPath` in "answer.value" and
         * "answer.pictures". Only if something changed does it remove the first "to_upload" entry
         * that matches both the path and the uuid. Example: `value ["p1","p2"]` with `localPath`
         * "p1" becomes `["r1","p2"]`, and a single matching "to_upload" entry is removed along
         * with the key itself.
         */
        @Throws(JSONException::class)
        fun updateRemotePath(
            mainAnswer: JSONObject,
            uuidAnswer: String,
            localPath: String,
            remotePath: String
        ): JSONObject {
            var wasUpdated = false
            if (mainAnswer.has("questions")) {
                mainAnswer.getJSONArray("questions").also {
                    val lenth = it.length()
                    for (i in 0 until lenth) {
                        it.getJSONObject(i)?.also { question ->
                            if (question.getString("uuid") == uuidAnswer) {
                                // A matching question without "answer" or "answer.value" makes
                                // this throw `JSONException`.
                                question.getJSONObject("answer").also { answer ->
                                    answer.getJSONArray("value").also { values ->
                                        val lenthValues = values.length()
                                        for (j in 0 until lenthValues) {
                                            if (values.get(j) == localPath) {
                                                values.put(j, remotePath)
                                                wasUpdated = true
                                            }
                                        }
                                    }
                                    if (answer.has("pictures")) {
                                        answer.getJSONArray("pictures")?.also { values ->
                                            val lenthValues = values.length()
                                            for (j in 0 until lenthValues) {
                                                values.get(j)?.also {
                                                    if (values.get(j) == localPath) {
                                                        values.put(j, remotePath)
                                                        wasUpdated = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (wasUpdated && mainAnswer.has("to_upload")) {
                mainAnswer.getJSONArray("to_upload")?.also {
                    val lenth = it.length()
                    for (i in 0 until lenth) {
                        val question = it.getJSONObject(i)
                        if (question.getString("local_path") == localPath && question.getString("uuid") == uuidAnswer) {
                            it.remove(i)
                            // Stops after the first match, which also avoids continuing with
                            // indexes that shifted after the removal.
                            break
                        }
                    }
                    if (it.length() == 0) {
                        mainAnswer.remove("to_upload")
                    }
                }
            }
            return mainAnswer
        }
    }
}
