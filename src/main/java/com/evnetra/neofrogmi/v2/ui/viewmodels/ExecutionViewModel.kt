/*
 * Drives a single execution (an ActivityTreeModel with screens, repetition nodes and questions)
 * through a lazily built ScreenNavigationInstance, which holds the current execution, screen and
 * level for every other member. checkExecution must succeed first: it recovers the execution from
 * the session and pushes its top screens as the first navigation level. Answer saves, screen
 * clears, fork updates and node removals each open their own Realm instance on the user config and
 * close it before returning; writes that need a transaction run inside executeTransaction.
 * Finishing goes through executePressUploadAction or goToHomeExecutions: they run finish
 * operations, recording each answer through addResultUseCase, then send upload broadcasts and
 * navigate to a home view. Geotagging comes from locationManager, whose callback stores each
 * non-null location on the navigation.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.widget.Toast

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.controllers.executionnavigation.ScreenNavigationInstance
import com.evnetra.neofrogmi.helpers.ActivityTreeManager
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ForkHelper
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.location.CaldatoLocationManager
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.models.AlternativeModel
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.cardquestions.base.IQuestion
import com.evnetra.neofrogmi.v2.data.repositories.UserSessionRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.ui.activities.ExecutionView3
import com.evnetra.neofrogmi.v2.ui.helpers.ExecutionUIHelper
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.viewmodel.SingleLiveEvent
import com.evnetra.neofrogmi.views.ExecutionIndex
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.HomeSalesView
import com.evnetra.neofrogmi.views.SummaryTaskView
import com.evnetra.neofrogmi.views.SummaryView
import com.evnetra.neofrogmi.views.components.additionals.UIQuestionModelBindable
import com.evnetra.neofrogmi.views.task_management.TaskManagementExternalDataViewer
import com.evnetra.neofrogmi.views.webpanels.DashboardView

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Proporciona todos los metodos necesarios para manejar las operaciones basicas de una ejecucion
 * */
open class ExecutionViewModel(
    private val broadcastHelper: BroadcastHelper,
    private val fileManager: FileManager,
    private val activity: Activity,
    session: UserSessionRepository
): BaseViewModel(activity, session) {

    var openerClass = ExecutionView3::class.java.simpleName

    /**
     * Built once, on first access, from the navigation's execution, which must be non-null at that
     * moment; changing the execution later does not rebuild it.
     */
    val menuHelper by lazy { ExecutionUIHelper(screenNavigation.execution!!).Menu() }
    val forkHelper by lazy { ForkHelper() }
    /**
     * Lazy, so the navigation is created on first use and needs both the session's current
     * execution and the context to be non-null then; every member that reads screenNavigation can
     * trigger that creation.
     */
    val screenNavigation by lazy { ScreenNavigationInstance.getInstance( CurrentSession.getInstance().execution!!, context!! ) }
    /**
     * The property screenNavigation already yields a JVM getter named getScreenNavigation, so this
     * function is renamed for the JVM to avoid a signature clash; Java callers reach it as
     * screenNavigationNow.
     */
    @JvmName("screenNavigationNow") fun getScreenNavigation() = screenNavigation
    /**
     * Stores nothing itself: reads and writes go straight to the navigation's execution.
     */
    var execution: ActivityTreeModel?
        get() = screenNavigation.execution
        /**
         * The setter is renamed because setExecution(ActivityTreeModel) below would otherwise
         * clash with it on the JVM.
         */
        @JvmName("executionValue") set(value) { screenNavigation.execution = value }
    @JvmName("menuHelperNow") fun getMenuHelper() = menuHelper

    /**
     * Created with the view model; the first callback starts timing on the navigation and the
     * second saves a location as the geotag, skipping null locations. Both touch screenNavigation
     * only when they run.
     */
    val locationManager = CaldatoLocationManager(activity, { screenNavigation.startTiming() }, { location ->
        if ( location != null ) {
            saveGeotagValue(location)
        }
    })

    /**
     * Set to true only by goToHomeExecutions when it takes the upload path, so observers hear once
     * that the checklist went out.
     */
    private val _checkListIsUploaded = SingleLiveEvent<Boolean>()
    val checkListIsUploaded: SingleLiveEvent<Boolean> = _checkListIsUploaded

    /**
     * Links a ticket and the question whose answerUuid matches the ticket's, on both sides, unless
     * the question already lists it. The ticket must exist or the lookup throws; if no question
     * matches, the ticket's question is set to null and nothing is added.
     */
    fun addTicketToQuestionIfHasNot(ticketUuid: String) {
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        realm.executeTransaction {
            val ticket = it.where(TicketSyncModel::class.java).equalTo("id", ticketUuid).findFirst()!!

            val ticketQuestion = it.where(QuestionModel::class.java).equalTo("answerUuid", ticket.answerUuid).findFirst()

            val hasTicket = ticketQuestion?.tickets?.find { t -> t.id == ticketUuid }

            if ( hasTicket == null ) {
                val realmTicket = it.where(TicketSyncModel::class.java).equalTo("id", ticketUuid).findFirst()
                realmTicket?.question = ticketQuestion
                ticketQuestion?.tickets?.add(realmTicket)
            }
        }

        realm.close()
    }

    /**
     * Loads the execution from the session, retrying the session recovery once when it is still
     * null; only after a second null does it call onFailed. On success the navigation stack is
     * reset and, if the execution has screens, they become the first level before onSuccess runs.
     */
    fun checkExecution(onSuccess: (execution: ActivityTreeModel) -> Unit, onFailed: () -> Unit) {
        checkCurrentSessionValues()

        session.recoverLastRealmObjects()

        var execution = CurrentSession.getInstance().execution

        screenNavigation.execution = execution

        if ( execution == null ) {
            session.recoverLastRealmObjects()

            execution = CurrentSession.getInstance().execution

            if ( execution == null ) {
                onFailed()
                return
            }

            screenNavigation.execution = execution
        }

        // Clearing first means a repeated check starts from the root level instead of stacking a
        // second copy of the screens.
        screenNavigation.clearStack()

        if (execution!!.screens.size > 0) {
            screenNavigation.pushScreenLevel(execution.screens)
        }

        onSuccess(execution)
    }

    /**
     * Opens the transaction here and calls clearScreen with its default false, so no second
     * transaction is started inside this one.
     */
    fun clearCurrentScreen() {
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        realm.executeTransaction {
            clearScreen(screenNavigation.currentScreen!!)
        }

        realm.close()
    }

    /**
     * Writes to managed Realm objects, so it must run inside a transaction. For CPG executions,
     * was_showed follows the mandatory_answers flag and every repetition node is cleared
     * recursively, also without a new transaction.
     */
    private fun clearOperation(screen: ScreenModel) {
        if ( screenNavigation.execution!!.isCPGActivity ) {
            screen.was_showed = executionHasMandatoryAnswers
            for ( repetition in screen.nodes!! ) {
                clearScreen( repetition )
            }
        }

        for ( question in screen.questions!! ) {
            // A fork question is undone first so screens it unlocked or skipped are reset before
            // its answer disappears.
            if ( forkHelper.isQuestionAFork (question, screenNavigation.isCurrentScreenARepetition() ) ) {
                forkHelper.clearQuestionFork(screen, question, screenNavigation)
            }

            // Pictures are found through the answer string, so this must run before the answer is
            // wiped below.
            executionTreeHelper.deletePicturesFromString(screenNavigation.execution!!, question.answer)

            question.picture = ""
            question.comment = ""
            question.answer = ""
            question.finished = false
        }

        screen.finished = false
    }

    /**
     * Pass useTransaction = true only when no transaction is open; with false the caller must
     * already be inside one, as clearCurrentScreen is.
     */
    fun clearScreen(screen: ScreenModel, useTransaction: Boolean = false ) {
        if ( useTransaction ) {
            val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

            realm.executeTransaction {
                clearOperation(screen)
            }

            realm.close()
        } else {
            clearOperation(screen)
        }
    }

    /**
     * Empty string when no screen is current, which goToExecutionIndex passes on unchanged.
     */
    private fun currentScreenUuid(): String = screenNavigation.currentScreen?.uuid ?: ""

    /**
     * No-op hook: subclasses override it to act on an answer and may report fork selections to the
     * listener.
     */
    open fun <T> executeOperationAt(answer: T, forkSelectionListener: IQuestion.OnForkSelectionListener? = null) {}

    /**
     * Does nothing when the session has no execution. The finish operations use the session's
     * execution, while the broadcast reads the navigation's execution uuid, which must be
     * non-null.
     */
    fun configureUploadExecution() {
        val execution = CurrentSession.getInstance().execution

        if (execution != null) {
            executionTreeHelper.executeFinishOperations(execution, fileManager) { answer ->
                addResultUseCase.invoke(execution, answer)
            }

            broadcastHelper.uploadExecutionBroadcast(screenNavigation.execution!!.execution_uuid)
        }
    }

    /**
     * Returns silently with no context; the Realm instance lives only for the ModelManager call.
     */
    fun downloadPendingS3ImagesFromQuestion(question: QuestionModel) {
        if ( context == null ) return

        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        val realmDyWManager = ModelManager(context!!, realm)
        realmDyWManager.addImagesS3EventsFromQuestion(screenNavigation.execution!!, question)

        realm.close()
    }

    /**
     * Three exclusive paths: CPG, sales, or any other type. With a null context a CPG or sales
     * execution falls through to the last branch and returns at its first check, so nothing
     * happens.
     */
    fun executePressUploadAction() {
        val execution = screenNavigation.execution!!

        if (execution.isCPGActivity && context != null) {
            executionTreeHelper.executeFinishOperations(execution, fileManager) { answer -> addResultUseCase.invoke(execution, answer) }

            // A new BroadcastHelper on the current context is used here rather than the injected
            // one.
            val broadcastHelper = BroadcastHelper(context!!)
            broadcastHelper.uploadExecutionBroadcast(execution.execution_uuid)

            val bundle = Bundle()
            bundle.putBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", true)
            flowManager.goToActivity(HomeCPGActivitiesView::class.java, bundle, true)

        } else if ( execution.isSalesActivity && context != null ) {
            executionTreeHelper.executeFinishOperations(execution, fileManager) { answer -> addResultUseCase.invoke(execution, answer) }

            val broadcastHelper = BroadcastHelper(context!!)
            broadcastHelper.uploadExecutionBroadcast(execution.execution_uuid)

            val bundle = Bundle()
            bundle.putBoolean("SHARED_PREFERENCE_SALES_FORCE_START_FROM_PAGE_ONE", false) //No debe volver a la pagina 1 de salesforce en esta ocasion
            flowManager.goToActivity(HomeSalesView::class.java, bundle, true)
        }
        else {

            if (context == null) return

            // The folder is renamed while execution_uuid still holds the local value, because both
            // paths are built from it; the transaction below then swaps the uuid for the remote
            // one.
            if ( execution.hasRemoteUuid() ) {
                val oldPath: String = ActivityTreeManager.getActivityExecutionPath(execution.getUuid(), execution.getExecution_uuid())
                val newPath: String = ActivityTreeManager.getActivityExecutionPath(execution.getUuid(), execution.getExecution_remote_uuid())

                FileManager.renameFolder(oldPath, newPath)
            }

            val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

            realm.executeTransaction {

                if ( execution.hasRemoteUuid() ) execution.replaceExecutionUuidByRemote()

                val sessionManager = SessionManager.getInstance(context!!)

                // The stored "product" reference must be a ProductOpportunity, or the cast below
                // throws. It is flagged as processing, and the category and product references are
                // then dropped from the session.
                val hasProductReference = sessionManager.getReferences().containsKey("product")

                if (hasProductReference) {
                    val reference: Any? = sessionManager.getReferences().get("product")

                    (reference as ProductOpportunity).isProcessing = true
                }

                sessionManager.getReferences().remove("category")
                sessionManager.getReferences().remove("product")

                executionTreeHelper.executeFinishOperations(execution, fileManager) { answer ->
                    addResultUseCase.invoke(execution, answer)
                }

                // By this point a remote uuid has already replaced the local one, so cloud
                // operations and the navigation target are tied to the remote id.
                broadcastHelper.executeCloudOperations(execution.execution_uuid)

                val bundle = Bundle()
                bundle.putBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", true)

                flowManager.goToActivity(FlowManager.getBackClassFromBundle(bundle), bundle, true)

                executionTreeHelper.updateActivityPeriod(execution.period, execution)
            }

            realm.close()

            // A second, upload-only broadcast is sent only for executions that have a remote uuid,
            // after the Realm is closed.
            if ( execution.hasRemoteUuid() ) {
                val broadcastHelper = BroadcastHelper(context!!)
                broadcastHelper.uploadExecutionBroadcast(execution.execution_uuid)
            }
        }
    }

    /**
     * True when at least one question in this execution has properties.allow_create_ticket set;
     * findFirst stops at the first match.
     */
    fun executionContainsQuestionsToCreateTickets() = Realm.getInstance(RealmConfigs.getRealmUserConfig()).run {
        val questions = this.where(QuestionModel::class.java).equalTo("execution_uuid", screenNavigation.execution?.execution_uuid).equalTo("properties.allow_create_ticket", true).findFirst()

        questions != null
    }

    /**
     * True once the execution is geotagged or the location wait has run out. False while the
     * location service is not bound yet and no geotag exists.
     */
    fun executionGeotagIsTimedUp(): Boolean = screenNavigation.execution!!.hasGeotag() || locationManager.locationServiceBinder?.isTimeUp == true

    /**
     * A missing execution counts as not geotagged, like the three checks below that also answer
     * false for null.
     */
    fun executionHasGeotag(): Boolean = screenNavigation.execution?.hasGeotag() ?: false

    fun executionHasRemoteUuid(): Boolean = screenNavigation.execution?.hasRemoteUuid() ?: false

    fun executionIsCompleted(): Boolean = screenNavigation.executionIsCompleted

    fun geotagIsRequired(): Boolean = screenNavigation.execution?.isStore_required ?: false

    val activityName: String
        get() = screenNavigation.execution?.name ?: ""

    /**
     * Live query over top-level screens only: unfinished and not skipped by a fork. Repetition
     * nodes are not inspected, unlike allRequiredScreens2.
     */
    val allRequiredScreens: RealmResults<ScreenModel>
        get() = screenNavigation.execution!!.screens.where().equalTo("finished", false).equalTo("fork_skipped", false).findAll()

    /**
     * Copies into a plain list and also checks repetition nodes. The parent screen is added for
     * itself and again for each open repetition, so it may appear more than once; for example, a
     * finished parent with two unfinished, unskipped nodes appears twice.
     */
    val allRequiredScreens2: ArrayList<ScreenModel>
        get() {
            val allScreens = screenNavigation.execution!!.screens.where().findAll()

            val requiredScreens = ArrayList<ScreenModel>()

            for ( screen in allScreens) {
                if ( !screen.finished && !screen.fork_skipped) {
                    requiredScreens.add(screen)
                }

                if ( screen.nodes?.size ?: 0 > 0) {
                    for ( repetition in screen.nodes!!) {
                        if ( !repetition.fork_skipped && !repetition.finished) {
                            requiredScreens.add(screen)
                        }
                    }
                }
            }

            return requiredScreens
        }

    /**
     * Finds each UUID-shaped token in the calculator expression (lowercase hex, version digit 1 to
     * 5) and maps it to a number. A token whose card in processedCards is fork-skipped maps to 0;
     * any other token, including one with no card, is read from the current screen. A token that
     * repeats overwrites its own key.
     */
    fun getCalculatorHashVariables(question: QuestionModel, processedCards: List<UIQuestionModelBindable> = emptyList() ): HashMap<String, BigDecimal> {
        val pattern = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}")
        val matcher = pattern.matcher(
            question.properties.expression
        )

        val hashMap = HashMap<String, BigDecimal>()

        while (matcher.find()) {
            val questionId = matcher.group()

            val reference = processedCards.find { it.question.uuid == questionId }

            if ( reference?.question?.isFork_skipped != true ) {
                hashMap[questionId] = getQuestionValueFrom( questionId )

                NeoCaldatoApplication.logInfo( "$questionId = ${hashMap[questionId]}" )
            } else {
                hashMap[questionId] = BigDecimal.valueOf( 0L )

                NeoCaldatoApplication.logInfo( "$questionId = 0 (skipped)" )
            }

        }

        return hashMap
    }

    private fun getQuestionValueFrom(questionUuid: String): BigDecimal {
        val questions: RealmList<QuestionModel> = screenNavigation.currentScreen!!.questions!!
        val realmResult = questions.where().equalTo("uuid", questionUuid)
        var value: BigDecimal = BigDecimal.valueOf(0L)

        if (realmResult.count() > 0) {
            val question: QuestionModel? = realmResult.findFirst()
            val originRealmQuestion: QuestionModel = realmResult.findFirst()!!
            var answer = originRealmQuestion.answer

            if (answer != null && answer.isNotEmpty()) {
                if (question!!.getType() == QuestionModel.TYPE_MULTIPLECHOICE || question.getType() == QuestionModel.TYPE_DISCRETERANGE) {
                    val alternative = question.getAlternatives().where().equalTo("uuid", answer).findFirst()
                    answer = alternative?.getValue() ?: ""
                }
            }

            if (question != null && question.isFork_skipped) answer = "0.0"

            if (answer != null && answer.isNotEmpty() && answer != "-") value = BigDecimal.valueOf(answer.toDouble())
        }

        return value
    }

    private fun shareCheckListUploadingAnnouncement() {
        _checkListIsUploaded.value = true
    }

    /**
     * Only the exact string "true" counts; a missing property or any other value is false.
     */
    val executionHasMandatoryAnswers: Boolean
        get() = screenNavigation.execution?.getProperty("mandatory_answers") == "true"

    /**
     * Sales executions take the name from salesStore, others from store; both are prefixed with
     * the localized store label. Null when there is no context.
     */
    val formattedSelectedStoreName: String?
        get() {
            if (context != null) {
                val formattedStoreName = if (screenNavigation.execution!!.isSalesActivity)
                    context!!.getString(R.string.store) +": " + screenNavigation.execution!!.salesStore.name
                else
                    context!!.getString(R.string.store) +": " + screenNavigation.execution!!.store.name
                return formattedStoreName
            }
            return null
        }

    /**
     * Returns the execution uuid, and throws if there is no execution.
     */
    val screenIdForCard: String?
        get() = screenNavigation.execution!!.execution_uuid

    /**
     * Repetition nodes of the current screen sorted by title; throws if there is no current screen
     * or its nodes are null.
     */
    val screensFromNode: RealmResults<ScreenModel>
        get() {
            val screenList = screenNavigation.currentScreen?.nodes
            return screenList!!.where().sort("title", Sort.ASCENDING).findAll()
        }

    fun goToExecutionIndex() {
        val bundle = Bundle()
        bundle.putString("BUNDLE_SCREEN_UUID", currentScreenUuid())

        flowManager.goToActivity(ExecutionIndex::class.java, bundle, true)
    }

    fun goToExecutionView(bundle: Bundle? = null) {
        flowManager.goToActivity(ExecutionView3::class.java, bundle, true )
    }

    fun goToExternalData(bundle: Bundle? = null) {
        flowManager.goToActivity(TaskManagementExternalDataViewer::class.java, bundle, false )
    }

    /**
     * Opens the system location settings screen from the given activity.
     */
    fun goToGpPSSettings(activity: Activity) {
        val viewIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(viewIntent)
    }

    /**
     * Returns at once with no context. A rejected store shows a toast and stops before anything is
     * marked finished. The product reference and the sku flag are read up front because later
     * steps reset session state.
     */
    fun goToHomeExecutions(setExecutionAsUploading: Boolean = true) {

        if (context == null) {
            return
        }

        val execution = CurrentSession.getInstance().execution
        val sessionManager = SessionManager.getInstance(context!!)
        val hasProductReference = sessionManager.getReferences().containsKey("product")
        val productReference = if (hasProductReference) sessionManager.getReferences()["product"] else null
        val taskModel = CurrentSession.getInstance().taskModel
        // True only when the task type is exactly "task_sku" or "task_sku_info".
        val sku = arrayOf("task_sku", "task_sku_info").contains(taskModel?.type)

        // Verificar si la tienda está rechazada
        if (execution?.store?.stateIsRejected() == true) {
            DialogManager.showToast(context, R.string.current_store_is_rejected, Toast.LENGTH_SHORT)
            return
        }

        val bundle = Bundle()
        // Upload path: mark the execution finished, update its period, generate upload events,
        // broadcast, then flag the bundle so the home view shows finished executions and notify
        // observers. Otherwise it only confirms the save.
        if (setExecutionAsUploading) {
            executionTreeHelper.setExecutionFinished(screenNavigation.execution!!, taskModel)
            executionTreeHelper.updateActivityPeriod(execution?.period, screenNavigation.execution!!)


            executionTreeHelper.generateEventsToUpload(screenNavigation.execution!!, fileManager) { answer ->
                addResultUseCase.invoke(screenNavigation.execution!!, answer)
            }

            val broadcastHelper = BroadcastHelper(context!!)
            broadcastHelper.uploadExecutionBroadcast(execution!!.execution_uuid)

            // Mostrar un Toast al usuario
            Toast.makeText(activity, context!!.getString(R.string.uploading_execution), Toast.LENGTH_SHORT).show()


            bundle.putBoolean("BUNDLE_SHOW_FINISHED_EXECUTIONS", true)

            shareCheckListUploadingAnnouncement()

        } else {
            Toast.makeText(activity, context!!.getString(R.string.the_execution_was_saved_successfully), Toast.LENGTH_SHORT).show()
        }

        // The session's execution is cleared here, so the routing below uses the execution
        // captured at the start of the method.
        CurrentSession.getInstance().resetExecution()

        when {
            execution!!.isActivity -> {
                flowManager.goToActivity(HomeActivitiesView::class.java, bundle, true)
            }
            execution.isCPGActivity -> {
                flowManager.goToActivity(HomeCPGActivitiesView::class.java, bundle, true)
            }
            execution.isTaskManagement -> {
                // Shelf manager "v2" tasks just finish the hosting activity; other tasks mark the
                // product processing in Realm and open task management with the sku flag.
                if (taskModel?.shelfManagerVersion == "v2") {
                    (context as Activity).finish()
                } else {
                    if (productReference != null) {
                        executeOnRealm {
                            (productReference as ProductOpportunity).isProcessing = true
                        }
                    }
                    goToTaskManagement(sku)
                }
            }
            else -> {}
        }
    }

    /**
     * With null extras nothing is added and the dashboard opens with no extras; otherwise the back
     * target, current screen uuid and dashboard flag are set. A current screen is required.
     */
    fun goToPowerBI(extras: Bundle?, openerClass: String = ExecutionView3::class.java.simpleName ) {
        extras?.putString("bundleKeyBackActivity", openerClass)
        extras?.putString("BUNDLE_SCREEN_UUID", screenNavigation.currentScreen!!.uuid)
        extras?.putBoolean(BaseViewModel.BUNDLE_DASHBOARD, true)

        flowManager.goToActivity(DashboardView::class.java, extras,true)
    }

    /**
     * Does nothing without a context; the back target is always ExecutionView3.
     */
    fun goToSummaryTaskView(executionIsCompleted : Boolean = false) {
        if (context != null) {
            val bundle = Bundle()
            bundle.putString(SummaryTaskView.TITLE, context!!.getString(R.string.activity_completed))
            bundle.putBoolean(SummaryTaskView.COMPLETED, executionIsCompleted)
            bundle.putString("bundleKeyBackActivity", ExecutionView3::class.java.simpleName)

            flowManager.goToActivity(SummaryTaskView::class.java, bundle, true)
        }
    }

    fun goToSummaryView(extras: Bundle?, openerClass: String = ExecutionView3::class.java.simpleName ) {
        extras?.putString("bundleKeyBackActivity", openerClass)
        extras?.putString("BUNDLE_SCREEN_UUID", screenNavigation.currentScreen!!.uuid)

        flowManager.goToActivity(SummaryView::class.java, extras, true)
    }

    fun markScreenAsLastVisited( screen: ScreenModel ) = screenNavigation.markScreenAsLastVisited( screen )

    /**
     * Deleting the node, recomputing the screen's completion and calling onConfirmRemove all
     * happen inside one transaction, so the callback runs before the Realm is closed.
     */
    fun removeNode(position: Int, onConfirmRemove: () -> Unit) {
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        realm.executeTransaction {
            screenNavigation.deleteNodeOnCurrentScreen(position)

            screenNavigation.updateCurrentScreenAsCompleted()

            onConfirmRemove()
        }

        realm.close()
    }

    /**
     * Also reached from the locationManager callback with every non-null location.
     */
    fun saveGeotagValue( location: Location ) {
        screenNavigation.setGeotagValue( location )
    }

    /**
     * Every question's model must be non-null. After saving, the current screen is marked shown,
     * or skipped when there is no current screen.
     */
    fun saveIQuestions(questionsToSave: ArrayList<IQuestion>) {
        val realm = Realm.getInstance( RealmConfigs.getRealmUserConfig()!! )

        val manager = ActivityTreeManager( realm )

        for ( question in questionsToSave ) {
            manager.saveAnswersToModel(question.model!!, question.answer)
        }

        screenNavigation.currentScreen?.was_showed = true

        realm.close()
    }

    /**
     * Unlike saveIQuestions, this requires a current screen and throws without one.
     */
    fun saveQuestion(questionsToSave: UIQuestionModelBindable ) {
        val realm = Realm.getInstance( RealmConfigs.getRealmUserConfig()!! )

        val manager = ActivityTreeManager( realm )

        manager.saveAnswersToModel(questionsToSave.question, questionsToSave.answers)

        screenNavigation.currentScreen!!.was_showed = true

        realm.close()
    }

    /**
     * No-op when there is no execution, though the transaction still runs.
     */
    fun setCanShowSummaryInCurrentExecution() {
        val realm = Realm.getInstance( RealmConfigs.getRealmUserConfig()!! )

        realm.executeTransaction {
            screenNavigation.execution?.can_show_summary = true
        }

        realm.close()
    }

    fun setExecution(execution: ActivityTreeModel) {
        screenNavigation.execution = execution
    }

    /**
     * Asks for confirmation only when the user setting is on and a context exists; otherwise it
     * goes straight to the upload path of goToHomeExecutions.
     */
    fun showConfirmUploadExecutionDialog() {
        val isMustConfirmExecutionUpload = session.getUser()?.settings?.isMust_confirm_execution_upload == true

        if ( isMustConfirmExecutionUpload && context != null ) {
            val builder = AlertDialog.Builder(context)
                .setTitle(context!!.getString(R.string.confirm_upload_execution))
                .setPositiveButton(context!!.getString(R.string.yes)) { _, _ -> goToHomeExecutions() }
                .setNegativeButton(context!!.getString(R.string.cancel), null)

            builder.create().show()
        } else {
            goToHomeExecutions()
        }
    }

    fun showDialogToFinishExecution(
        onComplete: () -> Unit,
        onStoreRejected: () -> Unit,
        onRequiredFieldsIncomplete: () -> Unit,
        onGeoTagNotFound: () -> Unit
    ) {
        // The helper takes the callbacks in a different order (rejected, geotag, incomplete,
        // complete); keep this mapping when editing either side.
        ExecutionUIHelper( screenNavigation.execution!! ).showDialogToFinishExecution(onStoreRejected, onGeoTagNotFound, onRequiredFieldsIncomplete, onComplete)
    }

    fun showGeotagRequiredDialog( onPositiveAction: () -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert_Text_Color_Black)
            .setTitle(R.string.no_location_found)
            .setMessage(R.string.geotag_required_location_must_be_found)

        // While location services are available, the button only dismisses so the wait goes on;
        // otherwise it runs onPositiveAction, such as opening GPS settings.
        if (NeoCaldatoApplication.isLocationServicesAvailable) {
            builder.setPositiveButton( R.string.keep_waiting, null )
        } else {
            builder.setPositiveButton(R.string.open_gps_settings) { _, _ -> onPositiveAction() }
        }

        builder.create().show()
    }

    /**
     * Shows nothing without a context; continue runs onContinue and cancel only dismisses.
     */
    fun showQuestionsLeftDialog(onContinue: () -> Unit) {
        if (context != null) {
            DialogManager.showSimpleDialog(context ,
                context!!.getString(R.string.questions_left_to_answer_text),
                { _, _ -> onContinue() },
                null, R.string.continue_button, R.string.cancel)
                .create().show()
        }
    }

    /**
     * The dialog is shown only with a context; OK removes the node through removeNode, which calls
     * onConfirmRemove.
     */
    fun showRemoveNodeAlert( position: Int, onConfirmRemove: () -> Unit) {
        val builder = AlertDialog.Builder(context)

        if (context != null) {
            builder.setTitle(context!!.getString(R.string.sure_delete_this_repetition))
            builder.setMessage(context!!.getString(R.string.changes_cannot_be_reverted))
            builder.setPositiveButton(context!!.getString(R.string.ok)
            ) { dialog, which -> removeNode(position, onConfirmRemove) }
            builder.setNeutralButton(context!!.getString(R.string.cancel), null)
            builder.create().show()
        }
    }

    fun startFindLocation(ctx: Context) = locationManager.startListening( ctx )

    /**
     * The default argument needs a non-null context when no ctx is passed.
     */
    fun stopFindLocation(ctx: Context = context!!) = locationManager.stopListening(ctx)

    /**
     * The fork helper gets the Realm together with the current screen, repetition flag, current
     * level and CPG flag; the Realm is closed as soon as the helper returns.
     */
    fun updateCurrentForkQuestion(
        question: QuestionModel,
        oldAlternative: AlternativeModel?,
        selectedAlternative: AlternativeModel
    ) {
        val realm = Realm.getInstance(RealmConfigs.getRealmUserConfig()!!)

        forkHelper.updateCurrentForkQuestion(
            question,
            oldAlternative,
            selectedAlternative,
            realm,
            screenNavigation.currentScreen!!,
            screenNavigation.isCurrentScreenARepetition(),
            screenNavigation.getCurrentLevel()!!,
            screenNavigation.execution!!.isCPGActivity
        )

        realm.close()
    }
}
