/*
 * A shared base for screen view models that reads the app-wide session singleton and sends the
 * user to other screens through one FlowManager. Most navigation methods fill a Bundle with the
 * next view, the view to go back to and some flags, then pass it to FlowManager.goToActivity.
 * Several of them branch on whether a store is selected: with no store the user goes to a store
 * picker, with the next view carried in the bundle. Other methods reach Realm with the user
 * configuration, Firebase Remote Config flags, Crashlytics keys and shared preferences. Values
 * needed by many screens are exposed as computed properties, so each read reflects the session at
 * that moment.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.FlowBundleBuilder
import com.evnetra.neofrogmi.helpers.FlowManager
import com.evnetra.neofrogmi.helpers.ModelManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.UserDataSender
import com.evnetra.neofrogmi.helpers.execution.ExecutionTreeHelper
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.others.CaldatoNumberModel
import com.evnetra.neofrogmi.models.others.ModuleModel
import com.evnetra.neofrogmi.utils.views.NeoCaldatoEmptyActivity
import com.evnetra.neofrogmi.v2.background.SendDatabaseToSupportWorker
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.data.usecases.AddResultForExecutionUseCase
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper
import com.evnetra.neofrogmi.views.HomeActivitiesView
import com.evnetra.neofrogmi.views.HomeCPGActivitiesView
import com.evnetra.neofrogmi.views.HomeRoutineManagerActivity
import com.evnetra.neofrogmi.views.HomeSalesView
import com.evnetra.neofrogmi.views.HomeTaskManagementView
import com.evnetra.neofrogmi.views.HomeTicketManagerView2
import com.evnetra.neofrogmi.views.HomeView
import com.evnetra.neofrogmi.views.RoutinesType
import com.evnetra.neofrogmi.views.StoreDetailsView
import com.evnetra.neofrogmi.views.StoreView
import com.evnetra.neofrogmi.views.TaskManagementProductsView
import com.evnetra.neofrogmi.views.TicketWorkflowHomeView
import com.evnetra.neofrogmi.views.components.fragments.StoreFragment
import com.evnetra.neofrogmi.views.login.LoginView
import com.evnetra.neofrogmi.views.stores.StoreView2
import com.evnetra.neofrogmi.views.support.MaintenanceActivity
import com.evnetra.neofrogmi.views.webpanels.DashboardView

import io.realm.Realm
import io.realm.RealmResults

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Although context is nullable in the signature, the kodein and flowManager initializers
 * dereference it with !!, so building a subclass with a null context throws at construction. The
 * other methods only guard against null with let.
 */
open class BaseViewModel(protected val context: Context?, val session: IUserSessionRepository) : ViewModel(), KodeinAware {

    companion object {
        val BUNDLE_DASHBOARD = "dashboard"
    }

    /**
     * The two delegated fields below are resolved through this Kodein container, which is built
     * from the given context.
     */
    override val kodein: Kodein by kodein(context!!)
    val cloudEventBuilder : CloudEventBuilder by instance()
    val addResultUseCase: AddResultForExecutionUseCase by instance()

    protected val flowManager: FlowManager = FlowManager(context!!)
    /**
     * Lazy, so cloudEventBuilder is first resolved from Kodein when the helper is first used, not
     * when the view model is created.
     */
    protected val executionTreeHelper: ExecutionTreeHelper by lazy {
        ExecutionTreeHelper(context!!, cloudEventBuilder)
    }
    protected val colorManager: UIColorManager = UIColorManager.getInstance()!!

    /**
     * All work happens inside the repository callback, which receives the user. If context is
     * null, neither the theme nor the Crashlytics keys are set.
     */
    fun checkCurrentSessionValues() {
        session.checkCurrentSessionValues { user ->
            context?.let {
                // The theme is chosen by the company UUID that was last saved in shared
                // preferences, not by the user's companyUuid.
                val uuid = SharedPreferencesHelper(it)
                    .getStringSharedPreferences("COMPANY_UUID_USED")

                val model = UIColorManager.getThemeModel(uuid)
                UIColorManager.getInstance().setCurrentThemeModel(model)

                FirebaseCrashlytics.getInstance().apply {
                    setUserId(user.decoratorModel.uuid)
                    setCustomKey("email", user.decoratorModel.email)
                    setCustomKey("username", user.decoratorModel.username)
                    setCustomKey("company_uuid", user.decoratorModel.companyUuid)
                    // The flavor key is always the literal "release", whatever build is running.
                    setCustomKey("flavor", "release")
                }
            }
        }
    }

    /**
     * Works on the context passed in, not on the field. Both the current execution and the stored
     * references are cleared, in that order.
     */
    fun clearExecutionSelections(context: Context) {
        SessionManager.getInstance(context).setCurrentExecution(null)
        SessionManager.getInstance(context).references.clear()
    }

    /**
     * Opens a Realm on the user configuration, so it throws if RealmConfigs.realmUserConfig is
     * null. The lambda runs inside one Realm transaction, and the instance is closed after
     * executeTransaction returns.
     */
    fun executeOnRealm(transaction: () -> Unit) {
        val where = Realm.getInstance(RealmConfigs.realmUserConfig!!)
        where.executeTransaction {
            transaction()
        }
        where.close()
    }

    /**
     * Passes straight through to the execution tree helper. That first use creates the lazy
     * helper.
     */
    fun getAllScheduledEventsForCurrentUser(type: String, isAvailable: RoutinesType = RoutinesType.ALL): RealmResults<ActivityPeriod> {
        return executionTreeHelper.getAllScheduledEventsForCurrentUser(type, isAvailable)
    }

    // Session values

    val currentStore get() = CurrentSession.instance.store
    /**
     * False when there is no current store, as well as when the store is not rejected.
     */
    val currentStoreWasRejected get() = currentStore?.stateIsRejected() ?: false
    /**
     * These three fall back to an empty string when there is no user or decorator, so callers
     * never get null.
     */
    val currentUserCompanyName: String get() = CurrentSession.instance.user?.decoratorModel?.companyName ?: ""
    val currentUserEmail: String get() = CurrentSession.instance.user?.decoratorModel?.email ?: ""
    val currentUserName: String get() = CurrentSession.instance.user?.decoratorModel?.name ?: ""

    /**
     * Only the store execution module has a fallback: with no user, or no such module, it returns
     * a Module labelled with the activities string and true. Any other module name can give null,
     * so the return type is nullable.
     */
    fun getUserModule(moduleName: String, context : Context) = if (moduleName == ModuleModel.STORE_EXECUTION) {
        CurrentSession.instance.user?.decoratorModel?.getModule(moduleName, context) ?: UserDecorator.Module(context.getString(R.string.activities), true)
    } else {
        CurrentSession.instance.user?.decoratorModel?.getModule(moduleName, context)
    }

    val userHasStoreSelected: Boolean get() = CurrentSession.instance.store != null
    val userHasSalesStoreSelected: Boolean get() = CurrentSession.instance.salesStore != null
    /**
     * Logged in here means only that the session repository returns a user.
     */
    val userIsLogged: Boolean get() = session.getUser() != null
    val userStartsFromStore: Boolean get() = session.getUser()?.startingPointIsFromStore() ?: false

    /**
     * With no store, returns the localized "no store selected" text. It is null only when there is
     * also no context.
     */
    val selectedStoreName: String? get() = CurrentSession.instance.store?.name ?: context?.getString(R.string.no_store_selected)
    val selectedStoreUuid: String? get() = CurrentSession.instance.store?.uuid
    /**
     * The property above already produces a JVM getter named getSelectedStoreUuid. Renaming this
     * function's JVM name avoids a clash of signatures, and Kotlin callers still call
     * getSelectedStoreUuid().
     */
    @JvmName("selectedStoreUuidNow") fun getSelectedStoreUuid() = selectedStoreUuid

    /**
     * True only when exactly one caldato number has the assignation keyword, compared
     * case-insensitively. Zero or several matches, or no user, give false.
     */
    val userHasOnlyOneAssignedStore: Boolean get() = session.getUser()?.caldato_numbers?.let {
        it.filter {
            it.keyword.equals(CaldatoNumberModel.METRICS_KEYWORD_ASSIGNATION, true)
        }.size == 1
    } ?: false


    //Go to actions

    fun goToStoreBeat() {
        val bundle = Bundle()
        // Going back from the store beat returns to HomeActivitiesView, and the flag lets that
        // screen offer store creation.
        bundle.putString("bundleKeyBackActivity", HomeActivitiesView::class.java.simpleName)
        bundle.putBoolean("BUNDLE_ALLOW_CREATE_STORES", true)
        flowManager.goToActivity(HomeActivitiesView::class.java, bundle, true)
    }

    fun goToHome() {
        flowManager.apply {
            goToActivity(HomeView::class.java, null, true)
        }
    }

    /**
     * FlowManager reads the back class out of the bundle, and the same bundle is forwarded to that
     * screen. The default empty bundle leaves the choice of back class entirely to
     * FlowManager.getBackClassFromBundle.
     */
    fun goBack(consideringBackClassInBundle: Bundle = Bundle()) {
        flowManager.goToActivity(
            FlowManager.getBackClassFromBundle(consideringBackClassInBundle),
            consideringBackClassInBundle, true)
    }

    fun goToTicketManager(forceUpdate: Boolean = false){
        val bundle = Bundle()
        bundle.putString("NEXT_VIEW", HomeTicketManagerView2::class.java.simpleName)
        bundle.putString("bundleKeyBackActivity", HomeView::class.java.simpleName)
        bundle.putBoolean("MODULE_IS_STARTING", true)

        // The force_update_list key is only added when it is requested, so its absence is what
        // means no forced update.
        if (forceUpdate) {
            bundle.putBoolean("force_update_list", true)
        }

        flowManager.goToActivity(HomeTicketManagerView2::class.java, bundle, false)
    }

    fun goToTicketWorkFlow(forceUpdate: Boolean = false){
        val bundle = Bundle()
        bundle.putString("NEXT_VIEW", TicketWorkflowHomeView::class.java.simpleName)
        bundle.putString("bundleKeyBackActivity", HomeView::class.java.simpleName)
        if (forceUpdate) {
            bundle.putBoolean("force_update_list", true)
        }
        flowManager.goToActivity(TicketWorkflowHomeView::class.java, bundle, false)
    }

    /**
     * With no store selected, the bundle carries neither activity_uuid nor store_code. Example: a
     * store with code "S1" and no current execution gives activity_uuid "" and store_code "S1".
     * With powerBIModule set, the dashboard flag is added in any case.
     */
    fun goToDataIntegration(powerBIModule: Boolean = false) {
        var activityUuid: String
        var storeCode: String

        val bundle = Bundle()

        if (userHasStoreSelected) {
            activityUuid = CurrentSession.instance.execution?.uuid ?: ""
            storeCode = CurrentSession.instance.store?.store_code ?: ""

            if (CurrentSession.instance.execution != null) {
                bundle.putString("activity_uuid", activityUuid)
            } else {
                bundle.putString("activity_uuid", "")
            }

            bundle.putString("store_code", storeCode)
        }

        if(powerBIModule) {
            bundle.putBoolean(BUNDLE_DASHBOARD, true)
        }

        flowManager.goToActivity(DashboardView::class.java, bundle, true)
    }


    fun goToSalesAction() {
        // Both branches get the same bundle: the store-creation option hidden, the sales store
        // source, and HomeSalesView as the back class.
        val bundle = StoreView.BundleBuilder()
                .setHideCreateStoreOption(true)
                .setStoreSource(StoreFragment.SOURCE_SALES_STORES)
                .setBackClass(HomeSalesView::class.java.simpleName)

        // With no sales store selected, the user first picks one in StoreView. Otherwise
        // HomeSalesView opens directly.
        if(!userHasSalesStoreSelected) {
            flowManager.goToActivity(StoreView::class.java,bundle.build() , true)
        } else {
            flowManager.goToActivity(HomeSalesView::class.java,bundle.build() , false)
        }
    }

    fun goToCPG() {
        val bundle = Bundle()
        bundle.putString("NEXT_VIEW", HomeCPGActivitiesView::class.java.simpleName)

        // With no store, StoreView opens with HomeCPGActivitiesView as both next and back view.
        // With a store, the CPG home opens directly, and going back leads to HomeView.
        if (!userHasStoreSelected) {
            bundle.putString("bundleKeyBackActivity", HomeCPGActivitiesView::class.java.simpleName)
            flowManager.goToActivity(StoreView::class.java, bundle, true)
        } else {
            bundle.putString("bundleKeyBackActivity", HomeView::class.java.simpleName)
            flowManager.goToActivity(HomeCPGActivitiesView::class.java, bundle, true)
        }
    }

    fun goToRoutines() {
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_DOWNLOAD_ACTIVITIES", true)
        bundle.putString("NEXT_VIEW", HomeRoutineManagerActivity::class.java.simpleName)

        // Both branches set the same back class. Only the target differs: the store picker first,
        // or the routine manager directly.
        if (!userHasStoreSelected) {
            bundle.putString("bundleKeyBackActivity", HomeRoutineManagerActivity::class.java.simpleName)
            flowManager.goToActivity(StoreView::class.java, bundle, true)
        } else {
            bundle.putString("bundleKeyBackActivity", HomeRoutineManagerActivity::class.java.simpleName)
            flowManager.goToActivity(HomeRoutineManagerActivity::class.java, bundle, true)
        }
    }

    /**
     * The defaults open the regular store list, download activities after a store is picked, don't
     * allow creating stores and don't jump straight into execution.
     */
    fun goToStoreView(backClassName: String = HomeActivitiesView::class.java.simpleName,
                      source: Int = StoreFragment.SOURCE_STORES,
                      downloadActivitiesAfterStoreSelection: Boolean = true,
                      allowCreateStores: Boolean = false,
                      goDirectlyToExecution: Boolean = false) {

        val bundle = StoreView.BundleBuilder()
                .setAllowCreateStores(allowCreateStores)
                .setStoreSource(source)
                .setBackClass(backClassName)
                .setGoToExecutionImmediately(goDirectlyToExecution)
                .setDownloadActivities(downloadActivitiesAfterStoreSelection)
                .build()

        flowManager.goToActivity(StoreView::class.java, bundle, true)
    }

    fun goToEmptyView(iconResource: Int,
                      showBackground: Boolean = false,
                      title: String, message: String = "",
                      positiveButtonText: String = "") {

        // The screen is built as an Intent from the field context, which may be null. The empty
        // message and button text default to empty strings.
        val intent = NeoCaldatoEmptyActivity.IntentBuilder(context).setIconResource(iconResource, showBackground)
                .setMainTitle(title)
                .setSubTitle(message)
                .setButtonText(positiveButtonText).build()

        flowManager.goToActivity(intent, false)
    }

    /**
     * Logout runs before navigating to LoginView. The store check comes after both calls, so it
     * sees whatever store the session holds once logout has run.
     */
    fun goToLogoutAndLogin() {
        session.logout(context)
        flowManager.goToActivity(LoginView::class.java, null, true)

        if (userHasStoreSelected) {
            context?.let {
                SessionManager.getInstance(it).removeStoreSelected(it)
            }
        }
    }

    /**
     * With a store, SKU tasks open the products view, and everything else opens StoreView2 with no
     * bundle. With no store, StoreView2 opens with HomeTaskManagementView as next and back view
     * and forces the activity download.
     */
    fun goToTaskManagement(comeFromSkuTask : Boolean = false) {
        if (userHasStoreSelected) {
            if (comeFromSkuTask) {
                flowManager.goToActivity(TaskManagementProductsView::class.java, null, true)
            } else {
                flowManager.goToActivity(StoreView2::class.java, null, true)
            }
        } else {
            val bundle = FlowBundleBuilder()
                    .setNextActivity(HomeTaskManagementView::class.java.simpleName)
                    .setBackActivity(HomeTaskManagementView::class.java.simpleName)
                    .forceDownloadActivities(true).build()

            flowManager.goToActivity(StoreView2::class.java, bundle, true)
        }
    }

    /**
     * The in-memory session is always updated. Period id and execution UUID are written to shared
     * preferences under the SessionManager keys only when context is non-null.
     */
    fun setInCurrentSession(period : ActivityPeriod, execution : ActivityTreeModel){
        CurrentSession.instance.period = period
        CurrentSession.instance.execution = execution

        context?.let {
            val spv = SharedPreferencesHelper(it)
            val spv2 = SharedPreferencesHelper(it)
            spv.writeInSharedPreferences(SessionManager.SHARED_PREFERENCES_PERIOD, period.id)
            spv2.writeInSharedPreferences(SessionManager.SHARED_PREFERENCES_EXECUTION, execution.execution_uuid)
        }
    }

    /**
     * The first matching predicate wins, in the order activity, CPG, routine, task management.
     * With no current execution, or a type that matches none, nothing happens.
     */
    fun goToMainModuleView() {
        val currentExecution : ActivityTreeModel? = CurrentSession.instance.execution

        currentExecution?.apply {
            when {
                this.isActivity() -> goToStoreBeat()
                this.isCPGActivity() -> goToCPG()
                this.isTreeARoutine() -> goToRoutines()
                this.isTaskManagement() -> {
                    // Example: tree_type "task_sku_info" gives true and opens
                    // TaskManagementProductsView when a store is selected. Any other task type
                    // gives false.
                    val goToSkuTasks = arrayOf("task_sku", "task_sku_info").contains(this.tree_type)
                    goToTaskManagement(goToSkuTasks)
                }
            }
        }
    }

    fun goToMaintenanceMode() {
        flowManager.goToActivity(MaintenanceActivity::class.java, null, true)
    }

     /**
      * The Crashlytics non-fatal record is written before the null check on context, so it happens
      * even when nothing is sent.
      */
     fun sendDatabaseToSupport() {
        Frog.mi("sendDatabaseToSupport", "Sending user data, main menu option used.");

         val remoteConfig = Firebase.remoteConfig
         // A Remote Config boolean that has no fetched or default value reads as false, so the
         // direct UserDataSender path is then taken.
         val useWorker = remoteConfig["upload_database_s3_using_worker"].asBoolean()

         FirebaseCrashlytics.getInstance().recordException(UserDataSender.UserDataSenderException("Sending user data, main menu option used."));
         context?.let {
             if(useWorker){
                 // The worker path only queues a one-time request. The else branch appends the
                 // default realm, then the user realm, then all data, on the calling thread.
                 val uploadDatabaseRequest = OneTimeWorkRequest.Builder(SendDatabaseToSupportWorker::class.java).build()
                 WorkManager.getInstance(it).enqueue(uploadDatabaseRequest)
             } else {
                 UserDataSender(it)
                     .appendDefaultRealm()
                     .appendUserRealm()
                     .appendAllData()
             }
         }
    }

    /**
     * Returns true only when at least one complete draft matched treeFilter and was processed. It
     * returns false when the user realm configuration or context is null, or when there are no
     * drafts.
     */
    fun uploadAllPendingDrafts(treeFilter: String) : Boolean {
        var uploadStarted = false

        RealmConfigs.realmUserConfig?.let {
            context?.let {
                val realm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
                val modelManager = ModelManager(it, realm)
                val broadcastHelper = BroadcastHelper(it)
                val result = modelManager.getAllCompleteDrafts(treeFilter)
                if (result != null && result.size > 0) {
                    val fileManager = FileManager(it)
                    for (element in result) {
                        // The finish operations hand their result to the callback, which records
                        // it through addResultUseCase for the same draft. The upload broadcast for
                        // that execution UUID is then sent for each draft.
                        executionTreeHelper.executeFinishOperations(element, fileManager) { result->
                            addResultUseCase.invoke(element, result)
                        }
                        broadcastHelper.uploadExecutionBroadcast(element.execution_uuid)
                    }
                    uploadStarted = true
                }

                // The Realm opened above is closed after all drafts are handled, and only on the
                // path where both null checks passed.
                realm.close()
            }
        }

        return uploadStarted
    }

    fun userUsesCustomColors() : Boolean {
        return colorManager.isUsingCustomTheme
    }

    /**
     * Reads the maintenance_mode Remote Config flag each time it is called. Like the flag above,
     * it is false when no value is present.
     */
    fun maintenaceMode() : Boolean {
        val remoteConfig = Firebase.remoteConfig
        return remoteConfig["maintenance_mode"].asBoolean()
    }

    /**
     * Does nothing when no store is selected. Otherwise StoreDetailsView opens with the given
     * extras, which may be null.
     */
    fun openDetailsIfStoreWasSelected(extras: Bundle? = null) {
        if (userHasStoreSelected) {
            flowManager.goToActivity(StoreDetailsView::class.java, extras, false)
        }
    }
}
