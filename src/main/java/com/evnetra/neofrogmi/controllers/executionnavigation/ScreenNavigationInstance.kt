package com.evnetra.neofrogmi.controllers.executionnavigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.cpg.CPGActivityHelper
import com.evnetra.neofrogmi.helpers.ui.ImageManager
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.RemoteConfigHelper

import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Stack

/**
 * Class to navigate in activity nodes or screens
 * It is required an ActivityTreeModel to navigate in levels and screens, the
 * root of the tree is exec.getScreens() which contains a collection of super properties
 * for each screen, when the user selects super property, its collection is pushed to the screenStack
 * and the navigation is handle in that level,
 * then when user clicks exits that nodes collection and goes back to root collection
 * Activity trees tree structure design with go back icons:
 * ROOT
 * - button <- (reference)
 * - p1
 * >  -  G1 <- (reference)
 * - p2
 * - G1
 * - instruction
 * - p3
 * > - p5
 * > - p6
 * - p4
 */
open class ScreenNavigationInstance
constructor(execution: ActivityTreeModel?, context: Context) {
    var execution: ActivityTreeModel? = execution
        @JvmName("executionValue") get() = if (RealmObject.isValid(field)) field else null
        @JvmName("executionValue") set
    private var screenStack: Stack<ScreenLevel> = Stack() //List of lists

    private var currentScreenIndex: Int = 0

    /**
     * Tag current execution timing
     */
    private var executionTiming: ExecutionTiming? = null
    var currentScreen: ScreenModel? = null
    @JvmName("currentScreenNow") fun getCurrentScreen() = currentScreen
    var currentQuestion: QuestionModel?
        @JvmName("currentQuestionValue") get() = getCurrentQuestion()
        @JvmName("currentQuestionValue") set(value) { CurrentSession.getInstance().question = value }


    /**
     * sessionManager
     * Session manager for handling db transactions
     */
    private val sessionManager: SessionManager by lazy { SessionManager.getInstance(context) }

    /**
     * activityTreeManager
     * Manager to handle the logic and transformations of the activity execution tree
     */
    private val activityTreeManager: ActivityTreeManager by lazy {
        // This Realm is opened lazily on first use and is not closed anywhere in this class.
        ActivityTreeManager(Realm.getInstance(RealmConfigs.realmUserConfig!!))

    }

    // Falls back to index 0, the first screen of the current level, when the uuid is null or not
    // found.
    private fun getScreenIndexFromCurrentLevelByUuid(screenUuid: String?): Int {
        if (screenUuid == null) return 0
        screenStack.peek().screenModels!!.forEachIndexed { index, screenModel ->
            if (screenModel.uuid == screenUuid)
                return index
        }

        return 0
    }

    /**
     * Tells if current screen is the first screen of the activity
     * @return boolean true is the first screen of the activity
     */
    private fun isFirstPageOfActivity(currentScreenIndex: Int): Boolean {
        // Only the root level (stack size 1) can hold the first or last page of the whole
        // activity. Nested levels never match.
        return screenStack.size == 1 && currentScreenIndex <= 0
    }

    /**
     * Tells if current screen is the last screen of the activity
     * @return boolean true is the last screen of the activity
     */
    private fun isLastPageOfActivity(currentScreenIndex: Int): Boolean {
        return screenStack.size == 1 && currentScreenIndex >= screenStack.lastElement().screenModels!!.size - 1
    }


    /**
     * Add a node to a list nodes of specified screen
     * @param mainScreen is the screen where the execution is
     * @param sourceNode is the to be repeated (clonned)
     */
    fun addNode(mainScreen: ScreenModel, sourceNode: ScreenModel, nodeType: String, realm: Realm): ScreenModel {

        //Create a  new node, clone it
        val node = realm.createObject(ScreenModel::class.java)
        // The node reuses the main screen's uuid and execution. Repetition groups are told apart
        // only by node_id, which is the creation time in milliseconds.
        node.uuid = mainScreen.uuid
        node.execution_uuid = mainScreen.execution_uuid
        node.type = nodeType
        node.node_id =
            Calendar.getInstance().timeInMillis.toString() //used to differ the screens repetition groups
        node.timestamp = Calendar.getInstance().time
        //Add all its inner nodes and screens
        val sortedScreens = sourceNode.screens!!.where().sort("order").findAll()
        run {
            var i = 0
            val size = sortedScreens.size
            while (i < size) {
                val originalScreen = sortedScreens[i]

                //Clone it into a new one
                val newScreen =
                    activityTreeManager.clonePage(realm, originalScreen!!, mainScreen.execution_uuid!!)

                //Add to same group
                newScreen.node_id = node.node_id
                //Add to the new node
                node.screens!!.add(newScreen)
                i++
            }
        }
        //Add node to main screen
        mainScreen.nodes!!.add(node)
        //Push down level
        screenStack.push(
            ScreenLevel(
                currentScreenIndex,
                node.screens!!
            )
        )

        currentScreen = screenStack.peek().screenModels!!.first()
        currentScreenIndex = 0
        NeoCaldatoApplication.logInfo("Created repetition node " + node.node_id!!)
        return node
    }

    fun addNodeToCurrentScreen(nodeType: String) {
        // A separate Realm instance is opened for the transaction and closed afterwards; the same
        // pattern is used below.
        val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        // addNode creates Realm objects, so it must run inside this transaction. The current
        // screen is both the host and the source, so the new node repeats its own pages.
        // last_screen is set to the parent before descending, so a resume lands on the repeating
        // screen.
        realm.executeTransaction { realm1 ->
            // ensure the current screen will be the execution last screen
            getExecution()?.last_screen = currentScreen

            currentScreen?.let {
                addNode(it, it, nodeType, realm1)
            }
        }
        realm.close()
    }

    /**
     * Tell if all the current screen required questions are finished
     * @return true if all of them are completed
     */
    fun allRequiredQuestionsOfCurrentScreenAreFinished(): Boolean {
        return currentScreen?.let {
            ActivityTreeManager.allRequiredQuestionsOfScreenAreFinished(it, getExecution()!!)
        } ?: false
    }

    /**
     * Tell if all screens require questions are finished
     * @param screen
     * @return true if all of them are completed
     */
    fun allRequiredQuestionsOfScreenAreFinished(screen: ScreenModel): Boolean {

        // With no valid execution this returns true. For CPG activities a node blocks only when
        // mandatory_answers is "true", the source has required questions and the node is
        // unfinished. Otherwise only shown, unfinished nodes block.
        getExecution()?.let {

            //TODO Ensure the repetition nodes are finished -> Validation
            screen.nodes!!.forEach { node ->
                if (it.isCPGActivity) {
                    val areMandatory = it.getProperty("mandatory_answers") == "true"
                    val sourceNodeHaveRequiredQuestions = it.sourceScreenHasRequired(node.type)
                    if (areMandatory && sourceNodeHaveRequiredQuestions && !node.finished) return false
                } else {
                    if (node.was_showed && !node.finished) return false
                }
            }
            //check if the questions are finished -> only if they should be finished
            screen.questions!!.forEach { it ->
                val hasEnoughPicturesAnswered = it.hasEnoughPicturesTaken()
                val isCompleted =
                    ActivityTreeManager.questionIsCompleted(it)
                val forkSkipped = it.isFork_skipped
                // Instruction questions and fork-skipped questions never block completion. Any
                // other question needs both enough pictures and a completed answer.
                if (it.type != QuestionModel.TYPE_INSTRUCTION && !forkSkipped && (!hasEnoughPicturesAnswered || !isCompleted))
                    return false
            }
        }
        return true
    }

    /**
     * Wipe out everything in stack
     */
    fun clearStack() {
        screenStack.clear()
    }

    /**
     * delete node on specified screen
     * @param screenModel
     * @param position
     */
    fun deleteNode(screenModel: ScreenModel, position: Int) {
        // get() throws for an out-of-range position.
        val nodeToDelete = screenModel.nodes!![position]
        if (nodeToDelete != null)
            deleteScreen(nodeToDelete)
    }

    /**
     * delete node given an position on current current screen
     * @param position is the index value of the node
     */
    fun deleteNodeOnCurrentScreen(position: Int) {
        val screenModel = currentScreen!!
        deleteNode(screenModel, position)
    }

    /**
     * Delete a screen from the DB
     * @param screenModel
     */
    fun deleteScreen(screenModel: ScreenModel) {
        try {
            activityTreeManager.deleteModel(screenModel, sessionManager.getUserRealm())
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    /**
     * Get the completed nodes count
     * @param screen
     * @return int
     */
    fun getCompletedNodesCount(screen: ScreenModel): Int {
        var completedNodesCount = 0
        for (node in screen.nodes!!) {
            if (node.finished)
                completedNodesCount++
        }
        return completedNodesCount
    }

    /**
     * Get the completed nodes count on current screen
     * @return int
     */
    fun getCompletedNodesCountForCurrentScreen(): Int {
        return getCompletedNodesCount(currentScreen!!)
    }

    /**
     * Get the current level screenModels
     * @return List<ScreenModel>
     */
    fun getCurrentLevel(): OrderedRealmCollection<ScreenModel>? {
        return screenStack.peek().screenModels
    }

    /**
     * Get current question
     * @return
     */
    open fun getCurrentQuestion(): QuestionModel? {
        return CurrentSession.getInstance().question
    }

    /**
     * Get the current screen final question
     * @return String
     */
    fun getCurrentScreenFinalQuestion(): String {
        return if (currentScreen?.final_question != null) currentScreen?.final_question!! else ""
    }

    /**
     * Tell if current screen have nodes
     * @return boolean true if has nodes
     */
    fun getCurrentScreenHasNodes(): Boolean {
        return if (currentScreen?.nodes != null) !currentScreen?.nodes?.isEmpty()!! else false
    }

    /**
     * Tell if current screen have screens (questions)
     * @return boolean true if has screens
     */
    fun getCurrentScreenHasScreens(): Boolean {
        return if (currentScreen !== null && currentScreen?.screens != null)
            !currentScreen?.screens!!.isEmpty()
        else
            false
    }

    /**
     * Get the current screen initial question
     * @return String
     */
    fun getCurrentScreenInitialQuestion(): String {
        return if (currentScreen?.initial_question != null) currentScreen?.initial_question!! else ""
    }


    /**
     * Get the current execution
     * @return ActivityTreeModel
     */
    fun getExecution(): ActivityTreeModel? {
        // Returns null once the Realm object has been deleted or its Realm closed, so callers
        // treat an invalid execution like a missing one.
        return if (RealmObject.isValid(execution)) execution else null
    }

    /**
     * Tell if the whole activity execution is completed
     * all screens are completed and some screens with repetition nodes too
     * to not have any screen or node to be shown it will not
     * @return bool true if all screens and nodes are completed
     */
    val executionIsCompleted: Boolean @JvmName("executionIsCompletedValue") get() = getExecutionIsCompleted()

    fun getExecutionIsCompleted(): Boolean {
        // Throws if the execution is null or no longer valid.
        val execution = getExecution()!!
        return if (execution.isCPGActivity) {
            CPGActivityHelper(getExecution()).activityIsCompleted()
        } else {
            for (screenModel in getExecution()!!.screens) {
                Log.e("isCompleted1", "${screenModel.fork_skipped} ${screenModel.finished}")
                // Every root screen must be finished or fork-skipped. Its nodes are checked only
                // when the remote flag is on and the screen has nodes. An empty screen list yields
                // true.
                if (screenModel.fork_skipped || screenModel.finished) {
                    if (RemoteConfigHelper.getBoolean("fix_validation_repetition_group")
                        && (screenModel.nodes?.size ?: 0) > 0
                    ) {
                        for (node in screenModel.nodes!!) {
                            Log.e(
                                "isCompleted2",
                                "${node.fork_skipped} ${node.finished}"
                            )
                            if (!(node.fork_skipped || node.finished)) {
                                return false
                            }
                        }
                    }
                } else {
                    return false
                }
            }
            true
        }
    }

    /**
     * Get the nodes incomplete count of current screen
     * @return int
     */
    fun getIncompleteNodesCountForCurrentScreen(): Int {

        return getIncompletedNodesCount(currentScreen)
    }

    /**
     * Get the nodes incomplete viewed count of current screen
     * @return int
     */
    fun getIncompleteShownNodesCountForCurrentScreen(): Int {

        return getIncompletedNodesCount(currentScreen, true)
    }

    /**
     * Get the nodes incomplete count of current screen
     * @param screen
     * @return int
     */
    fun getIncompletedNodesCount(
        screen: ScreenModel?,
        considerShownOnes: Boolean = false
    ): Int {
        // also() adds the was_showed filter to the same query before count(). With
        // considerShownOnes, only unfinished nodes that were shown are counted.
        return screen!!.nodes!!.where()
            .equalTo("finished", false).also { result ->
                if (considerShownOnes)
                    result.equalTo("was_showed", true)
            }.count().toInt()
    }

    /**
     * Get the level at the given stack position
     * @return ScreenLevel
     */
    fun getLevel(level: Int): ScreenLevel
    {
        return screenStack[level]
    }

    fun getRootLevel(): OrderedRealmCollection<ScreenModel>? {
        return screenStack.firstElement().screenModels
    }

    /**
     * Get the screen from the screen in stack
     * @param index
     * @return ScreenModel
     */
    fun getScreenFromCurrentLevelByIndex(index: Int): ScreenModel {
        return screenStack.peek().screenModels!![index]
    }

    fun getStackSize(): Int {
        return screenStack.size
    }

    /**
     * Tell if the current screen have all their nodes completed
     * @return boolean true if all nodes are completed
     */
    fun hasCurrentScreenAllNodesCompleted(): Boolean {
        return hasScreenAllNodesCompleted(currentScreen!!)
    }

    /**
     * Tell if the screen have all their nodes completed
     * @param screen
     * @return boolean true if all nodes are completed
     */
    fun hasScreenAllNodesCompleted(screen: ScreenModel): Boolean {
        // With minimum 0, only the no-incomplete-node check applies.
        return getCompletedNodesCount(screen) >= screen.minimum &&
                !screen.hasAtLeastOneNodeIncompleted()
    }

    /**
     * Checks if current level is a super level
     * (level containing ScreenModels with nodes)
     * @return true if the current level is a super level
     */
    fun isCurrentLevelASuperLevel(): Boolean {
        // Any level above root is a node's pages.
        return screenStack.size > 1
    }

    /**
     * Tell if the current screen is a repetition screen
     * @return
     */
    fun isCurrentScreenARepetition(): Boolean {
        return isScreenARepetition(currentScreen)
    }

    fun isCurrentScreenFirstOfActivity(): Boolean {
        // Unlike isFirstPageOfActivity, this compares the index exactly.
        return screenStack.size == 1 && currentScreenIndex == 0
    }

    fun isCurrentScreenLastOfActivity(): Boolean {
        return screenStack.size == 1 && currentScreenIndex == screenStack.peek().screenModels!!.size - 1
    }
    /**
     * Tell if current screen is the first screen of current stack level
     * @return true if is the first screen of current level
     */
    fun isFirstScreenOfLevel(): Boolean {
        return currentScreenIndex == 0
    }

    /**
     * Tell if current screen is the last screen of current stack level
     * @return true if is the last screen of current level
     */
    fun isLastScreenOfLevel(): Boolean {
        return currentScreenIndex == screenStack.peek().screenModels!!.size - 1
    }

    /**
     * Tell if current repetition node amounts reach the maximum
     * @return true if reach the maximum quantity of nodes
     */
    fun isRepetitionAmountAtMaximum(): Boolean {
        // With no current screen this reports true.
        return if (currentScreen !== null) moreNodesAreAllowed(currentScreen!!) else true
    }

    /**
     * Tells if the screen is a repetition module
     * @param screen
     * @return true is a repetition module
     */
    fun isScreenARepetition(screen: ScreenModel?): Boolean {
        return screen!!.type!!.equals(ScreenModel.TYPE_REPETITION, ignoreCase = true)
    }

    /**
     * mark the screen as last visited screen ( in order to continue execution at this same screen)
     * @param screen
     */
    fun markScreenAsLastVisited(screen: ScreenModel) {
        sessionManager.executeInUserLoggedRealm { realm ->
            getExecution()?.let { it.last_screen = screen }
        }

    }

    /**
     * Check if its allowed to add more nodes
     * @param screen
     * @return boolean
     */
    fun moreNodesAreAllowed(screen: ScreenModel): Boolean {
        // This returns true when the node count equals currentScreen's maximum. A maximum of 0
        // always gives false, and a non-repetition screen gives false.
        return isScreenARepetition(screen) &&
                screen.maximum != 0 &&
                screen.nodes!!.size == currentScreen!!.maximum

    }

    /**
     * Ger next page of current repetition or activity
     */
    fun nextPage() {
        // The pre-increment moves forward first. Fork-skipped pages are stepped over recursively,
        // except that the last page of the activity is kept even when skipped. Past the end of the
        // level the index is restored; a nested level is then popped and its parent completion
        // saved, while at root the current page stays put.
        if (++currentScreenIndex < screenStack.peek().screenModels!!.size) {
            currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
            if (currentScreen!!.fork_skipped && !isLastPageOfActivity(currentScreenIndex)) {
                nextPage()
            } else {
                currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
            }
        } //else return current next page
        else {
            --currentScreenIndex
            if (screenStack.size > 1)
                popScreenLevel()
        }
    }

    /**
     * Point to specified node given an index
     * @param position
     * @return void
     */
    fun pointToNode(position: Int) {
        // get() on the node list throws for an out-of-range position, because only a null list is
        // guarded. last_screen is saved as the parent screen in the same transaction as the push.
        val node = currentScreen?.nodes?.get(position)
        node?.let {
            val superRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
            superRealm.executeTransaction {
                getExecution()?.let { execution -> execution.last_screen = currentScreen }
                pushScreenLevel(node.screens!!)
            }
            superRealm.close()
        }
    }

    /**
     * Destroy current stack level from memory
     * Point the screenStack to the previous level
     * and get it's screenIndex
     */
    fun popScreenLevel() {
        // Leaving a nested level: the popped level's stored index picks the parent screen to
        // return to, and the parent level becomes the top of the stack. The node id is read before
        // currentScreen is replaced, because the lookup below needs the child page's node_id.
        val previousLevelIndex = screenStack.pop().previousLevelIndex
        val previousScreen = screenStack.peek().screenModels!![previousLevelIndex]
        val currentNodeId = currentScreen!!.node_id
        //Get node from db to update its properties
        val cloneNodeModel = if (currentScreen!!.parent_node!!.size > 0) {
            currentScreen!!.parent_node!!.first()
        } else {
            previousScreen.nodes!!.where().equalTo("node_id", currentNodeId).findFirst()
        }
        currentScreen = previousScreen
        cloneNodeModel?.let { model ->
            // Check if the node should be finished
            val repetitionCount = model.screens!!.filter {
                it.fork_skipped || it.finished
            }.size

            // The node is completed if all its pages were visited/answered
            sessionManager.executeInUserLoggedRealm { realm ->
                activityTreeManager.savePageAsCompleted(
                    nodeSearch = model,
                    nodeIsCompleted = repetitionCount == (model.screens?.size ?: 0)
                )
            }
        }
        // Calculate the completed (by validation) nodes in node group
        val completedNodes =
            currentScreen!!.nodes!!.filter { it.finished }
        // The parent screen is saved as completed only if at least minimum nodes are finished and
        // none is incomplete. This runs after currentScreen points back to the parent.
        val completedMinimum = completedNodes.size >= currentScreen!!.minimum
        val hasIncompletedNodes = currentScreen!!.hasAtLeastOneNodeIncompleted()
        sessionManager.executeInUserLoggedRealm { realm ->

            activityTreeManager.savePageAsCompleted(
                nodeSearch = currentScreen!!,
                nodeIsCompleted = completedMinimum && !hasIncompletedNodes
            )

        }

        currentScreenIndex = previousLevelIndex
        NeoCaldatoApplication.logInfo("Pop level " + screenStack.size)
    }

    /**
     * Set the position to the previous page
     */
    fun previousPage(): Int {
        // Mirrors nextPage but never pops a level. At index 0 the decrement is undone and the same
        // index is returned. Skipped pages are passed over unless the walk reaches the first page
        // of the activity.
        if (--currentScreenIndex >= 0) {
            currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
            if (currentScreen!!.fork_skipped && !isFirstPageOfActivity(currentScreenIndex)) {
                previousPage()
            } else {
                currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
            }
        } else
            ++currentScreenIndex

        return currentScreenIndex
    }

    /**
     * Add a node or a list of nodes to screenStack
     * @param node
     */
    fun pushNodeToStack(node: ScreenModel) {
        // The single screen is wrapped in an unmanaged list to form a one-screen level.
        val screens: RealmList<ScreenModel> = RealmList()
        screens.add(node)
        pushNodesToStack(screens)
    }

    /**
     * Add a node or a list of nodes to screenStack
     * @param nodes ScreenLevel pushed ScreenLevel from screenStack (to visualize and navigate the nodes)
     */
    fun pushNodesToStack(nodes: OrderedRealmCollection<ScreenModel>) {
        pushScreenLevel(nodes)
    }

    /**
     * When user goes to a lower level, the previous level is pushed down in stack
     * to continue from the specified screenModelIndex (Recursive)
     *
     * @param screens ScreenLevel are pushed to stack (to visualize and navigate the nodes)
     */
    fun pushScreenLevel(screens: OrderedRealmCollection<ScreenModel>) {
        // The index is captured before it is reset, so popping returns to the screen that was
        // open. first() throws on an empty collection.
        screenStack.push(
            ScreenLevel(
                currentScreenIndex,
                screens
            )
        ) //List<Screen>
        currentScreen = screenStack.peek().screenModels!!.first()
        currentScreenIndex = 0
    }

    /**
     * Save answers to database in default use
     * @param questionModel
     * @param answer
     */
    fun saveAnswerToQuestion(questionModel: QuestionModel, answer: String) {
        val superRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        superRealm.executeTransaction {
            questionModel.answer = answer
            updateQuestionFinishedStatus(questionModel)
        }
        superRealm.close()
    }


    fun saveCommentToQuestion(question: QuestionModel, comment: String) {
        val superRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        superRealm.executeTransaction { question.comment = comment }
        superRealm.close()
    }

    /**
     * Save image locally from the activity result and update question
     * @param activity
     * @param requestCode
     * @param data
     * @param picturePath
     * @return absolute path to save the new taken picture
     */
    fun saveImageForResult(
        activity: Activity,
        requestCode: Int,
        data: Intent,
        picturePath: String?
    ): String {
        with(ImageManager(activity)) {
            // The image is attached to the question held by CurrentSession.
            setQuestion(getCurrentQuestion())
            return saveImageQuestionFromResult(requestCode, data, picturePath)
        }
    }

    /**
     * Set current node index
     * @param position
     */
    fun setCurrentNodeIndex(position: Int) {
        currentScreenIndex = position
        currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
    }

    /**
     * Set the execution completion percentage in current execution
     * @void
     */
    fun setCurrentProgressToExecution() {
        getExecution()?.let { execution ->

            val completedPagesCount = execution.screens.filter {
                it.fork_skipped || it.finished
            }.size

            // Progress is truncated to a whole percent, so 2 of 3 pages gives 66. With no screens,
            // 0.0/0.0 is NaN and toInt() gives 0. The finish time is rewritten on every call that
            // reaches 100.
            val percentageOfProgress =
                (completedPagesCount.toDouble() / execution.screens.size.toDouble() * 100).toInt()
            execution.progress = percentageOfProgress
            if (percentageOfProgress == 100)
                execution.exec_finished_at = Calendar.getInstance().time
        }


    }

    /**
     * Set current question
     * @param currentQuestion
     */
    open fun setCurrentQuestion(currentQuestion: QuestionModel?) {
        this.currentQuestion = currentQuestion
    }

    /**
     * Save the completion state of the current screen
     * @param allCompleted
     */
    fun setCurrentScreenAsCompleted(allCompleted: Boolean) {
        activityTreeManager.savePageAsCompleted(currentScreen!!, allCompleted)
    }

    /**
     * Mark current screen as the last visited one
     */

    fun setCurrentScreenOnExecution() {
        val superRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        superRealm.executeTransaction {
            getExecution()?.let { it.last_screen = currentScreen }
        }
        superRealm.close()
    }

    /**
     * Set the current execution model
     * @param execution
     */
    fun setExecution(execution: ActivityTreeModel?) {
        this.execution = execution
    }

    /**
     * Set the phone location when user presses its checkbox on GPS tagging
     * @param location
     * @void
     */
    fun setGeotagValue(location: Location) {
        sessionManager.executeInUserLoggedRealm { realm ->
            getExecution()?.let { it.geotag = location.latitude.toString() + "," + location.longitude.toString() }
        }

    }

    /**
     * When activity is stopped in a screen, the same last screen is shown when returned
     * going to that specific screen if is possible
     */
    fun setLastSeenScreen() {
        getExecution()?.let { execution ->
            execution.last_screen?.let { screen ->
                setScreenFromCurrentLevelByUuid(screen.uuid!!)
            }
        }
    }

    /**
     * If all finished it sets true to current screen as completed
     */
    fun setScreenAsCompletedIfAllRequiredIsFinished(screen: ScreenModel) {
        val allFinished = allRequiredQuestionsOfScreenAreFinished(screen)
        // Writes only on a change, which avoids a needless Realm update.
        if (screen.finished != allFinished) {
            screen.finished = allFinished //ScreenModel
        }
        setCurrentProgressToExecution() //ActivityTreeModel update execution percentage of progress
    }

    /**
     * Locate the screen from the current stack level by getting the screen index
     * @param screenUuid
     */
    fun setScreenFromCurrentLevelByUuid(screenUuid: String) {
        // An unknown uuid falls back to the first screen of the current level.
        currentScreenIndex = getScreenIndexFromCurrentLevelByUuid(screenUuid)
        currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
    }

    /**
     * Set boolean value on the last question
     * @param skipped
     */
    fun setSkipLastQuestion(skipped: Boolean) {
        // Only the last root screen of the execution is affected.
        sessionManager.executeInUserLoggedRealm { realm ->
            getExecution()?.screens?.last()?.let { screenModel -> screenModel.fork_skipped = skipped }
        }

    }

    /**
     * Start timing
     */
    fun startTiming() {
        // The first call creates the timer; later calls only restart its start time.
        if (executionTiming == null) {
            executionTiming = ExecutionTiming()
        } else
            executionTiming?.resetStartTime()
    }

    /**
     * Update the current screen re-validating all questions from current screen
     */
    fun updateCurrentScreenAsCompleted() {

        val allRequiredCompleted = hasScreenAllNodesCompleted(currentScreen!!)
        activityTreeManager.savePageAsCompleted(currentScreen!!, allRequiredCompleted)
    }

    /**
     * Save current execution timing
     */
    fun updateExecutionTiming() {
        // Elapsed time since the last reset is added to the stored total and the clock is
        // restarted, so no interval is counted twice. The Realm config is chosen by a remote flag.
        if (getExecution() != null && RealmObject.isValid(getExecution())) {
            var superRealm: Realm? = null
            superRealm = if (RemoteConfigHelper.checkActivateRemoteFix(
                    "check_bug_fix",
                    "fixrealm"
                )
            ) {
                Realm.getInstance(RealmConfigs.superRealmUserConfig)
            } else {
                Realm.getInstance(RealmConfigs.realmUserConfig!!)
            }
            superRealm.executeTransaction {
                val execution_timing = getExecution()!!.exec_timing
                executionTiming?.let { timing ->
                    getExecution()?.exec_timing = execution_timing + timing.elapsedTime
                    //restart current time
                    timing.resetStartTime()
                }
            }
            superRealm.close()
        }

    }

    fun updateQuestionFinishedStatus(questionModel: QuestionModel) {
        val hasEnoughPicturesAnswered =
            questionModel.hasEnoughPicturesTaken(questionModel.answer)
        // Non-required questions are never marked finished, whatever their answer.
        questionModel.isFinished = questionModel.isRequired &&
                hasEnoughPicturesAnswered
    }

    /**
     * Add a list of nodes to screenStack pointing to the given node
     * @param nodes
     * @param currentNode
     */
    fun pushNodesToStack(nodes: RealmList<ScreenModel>, currentNode: ScreenModel) {
        pushScreenLevel(nodes, currentNode)
    }

    /**
     * Push a level to stack and point to the given screen of that level
     * @param screens
     * @param currentScreen
     */
    fun pushScreenLevel(screens: RealmList<ScreenModel>, currentScreen: ScreenModel) {
        screenStack.push(
            ScreenLevel(
                currentScreenIndex,
                screens
            )
        )
        // currentScreen must belong to screens; indexOf gives -1 otherwise and the lookup below
        // throws.
        currentScreenIndex = screenStack.peek().screenModels!!.indexOf(currentScreen)
        this.currentScreen = screenStack.peek().screenModels!![currentScreenIndex]
    }

    /**********************************************************
     * Inner classes and interface for the nodes iterations
     */

    /**
     * ExecutionTiming
     * Save nested object to store all executions timings in DB
     */
    private inner class ExecutionTiming {
        /**
         * Uses wall-clock milliseconds, so system clock changes alter elapsed time.
         */
        private var startTime = System.currentTimeMillis()
        val elapsedTime: Long
            get() = System.currentTimeMillis() - startTime

        fun resetStartTime() {
            startTime = System.currentTimeMillis()
        }

    }

    /**
     * ScreenLevel
     * Inner class to store the lists of ScreenLevels
     */
    class ScreenLevel(
        var previousLevelIndex: Int,
        list: OrderedRealmCollection<ScreenModel>
    ) {
        var screenModels: OrderedRealmCollection<ScreenModel>? = list
            private set

        fun setScreenModels(screenModels: RealmList<ScreenModel>) {
            this.screenModels = screenModels
        }
    }

    // One shared instance. The context given on first creation is kept, and later contexts are
    // ignored.
    companion object {
        private var mInstance: ScreenNavigationInstance? = null

        fun getInstance(execution: ActivityTreeModel?, context: Context): ScreenNavigationInstance {
            if (mInstance == null) mInstance = ScreenNavigationInstance(execution, context)
            // Each call replaces the execution, even with null.
            mInstance!!.setExecution(execution)
            return mInstance!!
        }

        /**
         * Keeps whatever execution was last set.
         */
        fun getInstance(context: Context): ScreenNavigationInstance {
            if (mInstance == null)
                mInstance = ScreenNavigationInstance(null, context)
            return mInstance!!
        }
    }
}
