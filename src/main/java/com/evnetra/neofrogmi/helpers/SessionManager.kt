/*
 * Keeps the logged-in user's session: which API key, user, Realm databases, store, activity
 * period, execution, question and screen selections are current. login() reads the current API key
 * from the default realm, fills CurrentSession, opens a per-user realm named from the username and
 * uuid, moves working activity trees out of an older per-user file, and reloads the last
 * selections from shared preferences. The setters write selections into CurrentSession and save
 * their ids to shared preferences, and the getters read them back from the user realm when the
 * cached objects are missing or no longer valid. logoutFromSession() sends a server logout, clears
 * preferences, cached objects and session fields, closes the user realm and empties the default
 * realm. The default realm and the logged user's realm live in the companion, so every caller
 * shares them.
 */
package com.evnetra.neofrogmi.helpers

import android.app.NotificationManager
import android.content.Context
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.auth0.android.jwt.JWT
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.ScreenModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.models.sales.SalesStore
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.utils.kotlin.KotlinSingleton
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.isValid
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Session state for the app. The constructor is private, so an instance comes from the companion,
 * which builds it with ::SessionManager from a Context.
 */
class SessionManager private constructor(val mContext: Context) {

    private var mStoreModel: StoreModel? = null
    private var mSalesStoreModel: SalesStore? = null
    /**
     * API key read from the default realm by login(). It is null while nobody is logged in, which
     * is the whole test behind userIsLogged().
     */
    var currentApiKeyModelFromDefaultRealm: ApiKeyModel? = null
    @JvmName("currentApiKeyModelFromDefaultRealmNow") fun getCurrentApiKeyModelFromDefaultRealm() = currentApiKeyModelFromDefaultRealm
    var currentApiKeyScheduledEvent: ActivityPeriod? = null
    /**
     * Insertion-ordered map of shared objects. setCurrentExecution() puts the execution here under
     * "execution" and never removes it.
     */
    val references: MutableMap<String, Any> = LinkedHashMap()
    @JvmName("referencesNow") fun getReferences() = references

    /**
     * Cached execution tree. setCurrentExecution() sets it, and recoverLastRealmObjects() reloads
     * it when it is null or invalid.
     */
    private var mCurrentExecutionTree: ActivityTreeModel? = null

    /**
     * The !! makes this throw only if the companion getter returns null. That getter opens the
     * super-user realm when no user realm is set yet.
     */
    val userRealm: Realm
        get() = userLoggedRealm!!

    @JvmName("userRealmNow")
    fun getUserRealm(): Realm = userRealm

    /**
     * The application's default realm.
     */
    val defaultRealm: Realm
        get() = mDefaultRealm

    /**
     * Both this and user return the same users object. They throw NullPointerException when no API
     * key is loaded, so call them only after a successful login().
     */
    val currentUserFromDefaultRealm: UserModel
        get() = currentApiKeyModelFromDefaultRealm!!.users

    val user: UserModel
        get() = currentApiKeyModelFromDefaultRealm!!.users

    /**
     * Refreshes the saved objects first. It then returns the activity tree of the current period,
     * or null when no period could be restored.
     */
    val currentApiKeyActivity: ActivityTreeModel?
        get() {
            recoverLastRealmObjects()
            return if (currentApiKeyScheduledEvent == null) null else currentApiKeyScheduledEvent!!.activity_tree
        }

    val currentApiKeyExecution: ActivityTreeModel?
        get() {
            recoverLastRealmObjects()
            return mCurrentExecutionTree
        }

    val currentApiKeyModelQuestion: QuestionModel?
        get() {
            recoverLastRealmObjects()
            return mQuestionInProgress
        }

    val currentApiKeyStore: StoreModel?
        get() {
            // Looks up the store only when nothing is cached and the user has a selected store
            // uuid. The lookup uses the logged realm, so login() opens that realm before reading
            // this.
            if (mStoreModel == null && currentApiKeyModelFromDefaultRealm != null && currentApiKeyModelFromDefaultRealm!!.users.selectedStoreUuid != null)
                mStoreModel = userLoggedRealm?.where(StoreModel::class.java)?.equalTo("uuid", currentApiKeyModelFromDefaultRealm!!.users.selectedStoreUuid)?.findFirst()
            return mStoreModel
        }


    val currentSalesApiKeyStore: SalesStore?
        get() {
            // Same lazy lookup for the sales store, matched by internal_hash. Unlike
            // currentApiKeyStore, it throws when no API key is loaded.
            if (mSalesStoreModel == null && currentApiKeyModelFromDefaultRealm!!.users.selectedSalesStoreUuid != null)
                mSalesStoreModel = userLoggedRealm!!.where(SalesStore::class.java).equalTo("internal_hash", currentApiKeyModelFromDefaultRealm!!.users.selectedSalesStoreUuid).findFirst()
            return mSalesStoreModel
        }


    /**
     * Reads from the app-wide preferences file named APP_NAME. A missing key gives false.
     */
    fun getBooleanSharedPreferences(key: String): Boolean {
        val sharedPreferences = mContext.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)
    }

    /**
     * Requires a loaded API key. The flag is set by migrateOldDataToNewDatabase() once a copy
     * finishes.
     */
    private fun hasAlreadyCurrentUserMigratedOldData(): Boolean {
        return currentApiKeyModelFromDefaultRealm!!.users.isOld_data_migrated
    }

    /**
     * Copies activity trees out of a user's older database file into the current user realm, once
     * per user. It returns quietly when nobody is logged in, the user is already marked, or no old
     * file exists.
     */
    private fun migrateOldDataToNewDatabase() {

        if (!userIsLogged() || hasAlreadyCurrentUserMigratedOldData()) return // already migrated.

        val userRealm = userRealm
        // Old file name is the last "_" segment of the user's file name with a leading "_". For
        // example, "name_u1.realm" splits into "name" and "u1.realm", which gives "_u1.realm".
        val oldDatabaseFile = String.format("_%s", userRealm.configuration.realmFileName.substringAfterLast("_"))
        val oldDatabasePath = String.format("%s/%s", userRealm.configuration.realmDirectory.toString(), oldDatabaseFile)
        val oldDatabasePathFile = File(oldDatabasePath)
        // No old file means nothing to migrate. The migrated flag stays unset, so later login()
        // calls check again.
        if (!oldDatabasePathFile.exists()) return

        val fileNameSplit = userRealm.configuration.realmFileName.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()

        // A file name with no "_" has nothing to split. For example, "abc.realm" gives
        // "_abc.realm" as the old name but only one split part, so it stops here. The name check
        // stops a user whose current file already is that name. With an empty username, login()
        // builds "_u1.realm", which equals the derived old name.
        if (fileNameSplit.size <= 1 || userRealm.configuration.realmFileName == oldDatabaseFile) return

        //Old database found. Need to copy the activities tree models.

        val configuration = RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(userRealm.version)
                .migration(NeoCaldatoApplication.getMigrations())
                .name(oldDatabaseFile)
                .build()

        // Opens the old file with the current realm's schema version and the app migrations, so
        // its schema can match the models being copied.
        val oldRealm = Realm.getInstance(configuration)
        // Only trees still in STATUS_WORKING that have a non-empty execution_uuid are carried
        // over.
        val activityTrees = oldRealm.where(ActivityTreeModel::class.java)
                .notEqualTo("execution_uuid", "")
                .equalTo("status", ActivityTreeModel.STATUS_WORKING)
                .findAll()

        // copyToRealmOrUpdate inserts each tree or overwrites the row with the same primary key,
        // so running the copy twice does not add rows.
        userRealm.executeTransaction { realm ->
            for (iterator in activityTrees) {
                realm.copyToRealmOrUpdate(iterator)
            }
        }

        // mark the user's old data as migrated
        executeInDefaultRealm(Realm.Transaction { realm -> currentApiKeyModelFromDefaultRealm!!.users.setOld_data_migrated(true) })

        //old data that were copied successfully.
        //it's important to delete this to avoid duplicated informations in user devices.
        oldDatabasePathFile.delete()
    }


    /**
     * Restores the period, execution, store, question and selections saved in the shared preferences.
     **/
    private fun recoverLastRealmObjects() {
        // Reloads the period when it was never loaded, or when its row was deleted or its realm
        // closed. It uses the id last saved by saveRealmReferencesInSharedPreferences().
        if (currentApiKeyScheduledEvent == null || !currentApiKeyScheduledEvent!!.isValid) {
            currentApiKeyScheduledEvent = userRealm.where(ActivityPeriod::class.java)
                    .equalTo("id", SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCES_PERIOD, ""))
                    .findFirst()
        }

        // Same rule for the execution, matched by execution_uuid from preferences.
        if (mCurrentExecutionTree == null || !mCurrentExecutionTree!!.isValid()) {
            val execution = SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCES_EXECUTION, "")
            mCurrentExecutionTree = userRealm.where(ActivityTreeModel::class.java)
                    .equalTo("execution_uuid", execution)
                    .findFirst()
        }

        // Reloads the store by its saved uuid. This can replace a store that currentApiKeyStore
        // had found through selectedStoreUuid.
        if (mStoreModel == null || !mStoreModel!!.isValid()) {
            mStoreModel = userRealm.where(StoreModel::class.java)
                    .equalTo("uuid", SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCES_STORE, ""))
                    .findFirst()
        }

        // The question is reloaded only while none is held, and only inside the current execution.
        // Both uuid and execution_uuid must match, so a question saved for another execution is
        // not restored.
        if (mQuestionInProgress == null && mCurrentExecutionTree != null) {
            mQuestionInProgress = userRealm.where(QuestionModel::class.java)
                    .equalTo("uuid", SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCES_QUESTION, ""))
                    .equalTo("execution_uuid", mCurrentExecutionTree!!.execution_uuid)
                    .findFirst()
        }

        val currentSession = CurrentSession.instance
        // Restores the place category only when the session has none. It becomes null when no
        // screen with the saved uuid exists in the current execution.
        if (currentSession.selectedPlaceCategoryUuid == null && mCurrentExecutionTree != null) {
            val placeCategoryFromDb = userRealm.where(ScreenModel::class.java)
                    .equalTo("uuid", SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCES_PLACE_CATEGORY, ""))
                    .equalTo("execution_uuid", mCurrentExecutionTree!!.execution_uuid)
                    .findFirst()

            currentSession.selectedPlaceCategoryUuid = if (placeCategoryFromDb != null) placeCategoryFromDb.uuid else null
        }

        // Products are restored from the ScreenModel table with the same rules as the place
        // category.
        if (currentSession.selectedProductUuid == null && mCurrentExecutionTree != null) {
            val productFromDatabase = userRealm.where(ScreenModel::class.java)
                    .equalTo("uuid", SharedPreferencesHelper.getSharedPreferenceValue(SHARED_PREFERENCES_PRODUCT, ""))
                    .equalTo("execution_uuid", mCurrentExecutionTree!!.execution_uuid)
                    .findFirst()

            currentSession.selectedProductUuid = if (productFromDatabase != null) productFromDatabase.uuid else null
        }
    }

    /**
     * Opens an instance from the default config, runs the transaction synchronously and closes it.
     * Realm caches instances per thread with a reference count, so close() only drops this call's
     * reference. With no default config nothing runs, without any error.
     */
    fun executeInDefaultRealm(transaction: Realm.Transaction) {
        val config = RealmConfigs.realmDefaultConfig

        if (config == null) return

        val realm = Realm.getInstance(config)

        if (!realm.isClosed)
            realm.executeTransaction(transaction)

        realm.close()
    }

    /**
     * Synchronous write on the logged realm. It is skipped when no user config exists or the realm
     * has been closed, for example after logout().
     */
    fun executeInUserLoggedRealm(transaction: Realm.Transaction) {
        if (RealmConfigs.realmUserConfig == null) return
        if (!userLoggedRealm!!.isClosed)
            userLoggedRealm!!.executeTransaction(transaction)
    }

    /**
     * Asynchronous write. onSuccess runs after the commit. There is no config or closed check
     * here.
     */
    fun executeInUserLoggedRealm(transaction: Realm.Transaction, onSuccesListener: Realm.Transaction.OnSuccess) {
        userLoggedRealm!!.executeTransactionAsync(transaction, onSuccesListener)
    }

    /**
     * An already loaded, still valid API key only retries the old-data migration. Otherwise the
     * session is rebuilt from CurrentSessionModel in the default realm.
     */
    fun login() {
        if (this.currentApiKeyModelFromDefaultRealm != null && this.currentApiKeyModelFromDefaultRealm!!.isValid) {
            migrateOldDataToNewDatabase()
            return
        }

        val currentSessionModel = mDefaultRealm.where(CurrentSessionModel::class.java).findFirst()

        val currentApiKeyModel = if (currentSessionModel == null) null else currentSessionModel.current_apikey

        // This is assigned before the null check, so a missing session or API key leaves the
        // manager logged out.
        this.currentApiKeyModelFromDefaultRealm = currentApiKeyModel

        if (currentSessionModel == null || currentApiKeyModel == null) return

        CurrentSession.instance.accessToken = currentApiKeyModel.access_token
        // Both JWTs are parsed only when an access token string exists. The refresh token is
        // parsed in the same branch.
        if (currentApiKeyModel.token != null) {
            CurrentSession.instance.jwt = JWT(currentApiKeyModel.token)
            CurrentSession.instance.refreshJwt = JWT(currentApiKeyModel.refresh_token)
        }

        CurrentSession.instance.userUuid = currentApiKeyModel.user_uuid
        CurrentSession.instance.companyUuid = currentApiKeyModel.users.company_uuid
        CurrentSession.instance.user = UserDecorator(currentApiKeyModel.users)

        //Every time a user uses the application
        //we set his database to be used on all the application operations
        // database name will be defined by his username and uuid (unique)

        val username = if (currentApiKeyModel.users.username != null) currentApiKeyModel.users.username else ""

        // Per-user file name. For example, username "ana" and uuid "u1" give "ana_u1.realm", and a
        // null username gives "_u1.realm".
        val databaseName = String.format("%s_%s.realm", username, currentApiKeyModel.users.uuid)

        // Writes the chosen file name and user uuid to the v2 preferences helper.
        val helper = com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper(NeoCaldatoApplication.getContext() as NeoCaldatoApplication)
        helper.writeInSharedPreferences("database_tu_use_realm", databaseName)
        helper.writeInSharedPreferences("current_session_user_uuid", CurrentSession.instance.user!!.userModel.uuid)

        // The user realm uses the app's schema version and migrations, and allows writes on the UI
        // thread like the other configs here.
        RealmConfigs.realmUserConfig =
                RealmConfiguration.Builder()
                        .name(databaseName)
                        .allowWritesOnUiThread(true)
                        .schemaVersion(NeoCaldatoApplication.REALM_SCHEMA_VERSION)
                        .migration(NeoCaldatoApplication.getMigrations())
                        .build()


        // This must run before currentApiKeyStore. Without it, the store query would run on the
        // super-user realm opened by the companion getter.
        setUserLoggedRealmConfiguration(RealmConfigs.realmUserConfig) // initializing.
        CurrentSession.instance.storeUuid = currentApiKeyStore?.uuid

        // Migration comes before recovery, so trees copied from the old file can be found as the
        // current execution.
        migrateOldDataToNewDatabase()
        recoverLastRealmObjects()

        // Tags crash reports with the user's uuid, email, username and company, plus a fixed
        // "release" flavor.
        val instance = FirebaseCrashlytics.getInstance()
        instance.setUserId(currentApiKeyModel.users.uuid)
        instance.setCustomKey("email", currentApiKeyModel.users.email)
        instance.setCustomKey("username", currentApiKeyModel.users.username)
        instance.setCustomKey("company_uuid", currentApiKeyModel.users.company_uuid)
        instance.setCustomKey("flavor", "release")
    }

    /**
     * Everything except the final flag reset needs a loaded API key. It throws if the default
     * realm has no CurrentSessionModel.
     */
    fun logout() {
        if (this.currentApiKeyModelFromDefaultRealm != null) {
            // Resetting these ticket-manager timestamps to 0 makes them count as never requested.
            SharedPreferencesHelper.saveSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_TICKET_MANAGER_DEFINITION_GROUPS, 0.toLong())
            SharedPreferencesHelper.saveSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_TICKET_MANAGER_FILTERS, 0.toLong())
            SharedPreferencesHelper.saveSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_TICKET_MANAGER_FILTERS_TO_CREATE, 0.toLong())

            // Blanks every saved reference, so recoverLastRealmObjects() does not restore this
            // user's selections.
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_PERIOD, "")
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_EXECUTION, "")
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_STORE, "")
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_QUESTION, "")
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_PLACE_CATEGORY, "")
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_PRODUCT, "")
            SharedPreferencesHelper.remove("store_data")
            SharedPreferencesHelper.removeAll()

            // Inside one user-realm transaction, it drops the "sales_filters" namespace and
            // deletes all ticket instances. The filters singleton is destroyed only after the
            // transaction.
            this.userRealm.executeTransaction { realm ->
                val apiFiltersSales = ApiFilters.getInstance(realm).useNamespace("sales_filters")
                apiFiltersSales.removeAllFiltersFromNamespace()

                realm.delete(TicketInstanceModel::class.java)
            }
            ApiFilters.destroyInstance()

            // The user's registration id and store selections are cleared while the API key is
            // still linked. The link is removed afterwards, all in one default-realm transaction.
            mDefaultRealm.beginTransaction()

            val currentSessionModel = mDefaultRealm.where(CurrentSessionModel::class.java).findFirst()
            currentSessionModel!!.current_apikey.getUsers().setReg_id("")
            currentSessionModel.current_apikey.getUsers().setSelectedStoreUuid("")
            currentSessionModel.current_apikey.getUsers().setSelectedSalesStoreUuid("")
            currentSessionModel.current_apikey = null
            // Cached fields go back to null, so the next login() loads everything again.
            this.currentApiKeyModelFromDefaultRealm = null
            mStoreModel = null
            mQuestionInProgress = null
            mSalesStoreModel = null


            mDefaultRealm.commitTransaction()

            // Closes the logged realm. The companion field still holds the closed instance until
            // setUserLoggedRealmConfiguration() replaces it, and executeInUserLoggedRealm checks
            // isClosed for this reason.
            userLoggedRealm!!.close()

            // Removes the upload and finished-execution notifications left from this session.
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_UPLOADING_EXECUTION)
            notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_FINISHED_EXECUTION)
            NeoCaldatoController.sIsRegistratingInGCM = false

            val currentSession = CurrentSession.instance
            currentSession.accessToken = null
            currentSession.jwt = null
            currentSession.refreshJwt = null
            currentSession.companyUuid = null
            currentSession.storeUuid = null
            currentSession.userUuid = null
            currentSession.selectedPlaceCategoryUuid = null
            currentSession.selectedProductUuid = null
        }

        // Runs even without an API key, so the activity list is requested again in the next
        // session.
        NeoCaldatoApplication.ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION = false
    }

    /**
     * Reads a long from the APP_NAME preferences file. A missing key gives 0.
     */
    fun getLongSharedPreferences(key: String): Long {
        val sharedPreferences = mContext.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, 0)
    }

    /**
     * True only when the session has a store and that store reports a rejected state.
     */
    val isCurrentSelectedStoreRejected: Boolean
        get() {
            val currentSelectedStore = CurrentSession.instance.store

            return currentSelectedStore != null && currentSelectedStore.stateIsRejected()
        }

    /**
     * Full sign-out. It clears notifications, calls the server, saves the username, runs logout()
     * when a key is loaded, then empties the default realm.
     */
    fun logoutFromSession() {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_FINISHED_EXECUTION)
        notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_UNPUBLISH)
        notificationManager.cancel(BasePushHandler.Companion.NotificationId.NOTIFICATION_UPLOADING_EXECUTION)

        // The server request runs even without an api key, and before logout() clears the token
        // it is sent with.
        requestForLogout()

        if (this.currentApiKeyModelFromDefaultRealm != null) {
            // This coroutine only writes a log line. The logout work itself stays on the calling
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                NeoCaldatoApplication.logInfo("[Coroutine] logoutFromSessionCoroutine launched in SessionManager class")
            }

            // An empty or null username falls back to the email. Nothing is saved when both are
            // null.
            var  usernameSet = this.currentApiKeyModelFromDefaultRealm!!.users.username

            if (usernameSet  == null || usernameSet .isEmpty()) {
                usernameSet  = this.currentApiKeyModelFromDefaultRealm!!.users.email
            }

            if (usernameSet  != null) {
                writeInSharedPreferences(SHARED_PREFERECE_USERNAME, usernameSet )

            }

            // Resetting the home-data timestamp to 0 makes the next user's home data count as
            // never requested.
            writeInSharedPreferences(NeoCaldatoApplication.NEOFROGMI_LAST_USER_HOME_DATA_REQUEST_TIMESTAMP, (0).toLong())
            logout()
        }

        // The wipe of the default realm runs even without an api key.
        // deleteAll also removes CurrentSessionModel, so a later login() finds no session.
        defaultRealm.beginTransaction()
        defaultRealm.deleteAll()
        defaultRealm.commitTransaction()

        // Resetting this timestamp to 0 marks the update endpoint as never requested.
        SharedPreferencesHelper.saveSharedPreferenceValue(SharedPreferencesHelper.LAST_REQUEST_UPDATE_ENDPOINT, 0.toLong())
    }

    /**
     * Sends a DELETE to the logout path built from the device id and "android", with no request
     * body.
     */
    private fun requestForLogout() {
        val app = NeoCaldatoApplication.getContext() as NeoCaldatoApplication
        val deviceId = app.androidDeviceId
        // The logout URL depends on this device's id, so the server can tell which device signed
        // out.
        val logoutUrl = Paths.API.logout(deviceId, "android")
        NeoCaldatoApplication.logInfo(String.format("[SessionManager] Logout requesting %s sending", logoutUrl))
        // A new NetworkManager is created for this single request and queues it.
        val networkManager = NetworkManager(mContext)

        // The headers are taken now: Volley asks for them when it sends, after logout() has
        // cleared the token. Both callbacks are empty, so the response and any error are ignored.
        val headers = networkManager.getHttpHeaders("application/json")
        networkManager.addToRequestQueue(object : JsonObjectRequest(Request.Method.DELETE, logoutUrl, null, { }, { }) {
            override fun getHeaders(): Map<String, String> = headers
        })
    }

    /**
     * Clears the session store and the saved store uuid. Unlike setStore(null), it leaves
     * mStoreModel and the user's selectedStoreUuid as they are.
     */
    fun removeStoreSelected(context: Context) {

        NeoCaldatoApplication.logInfo("Remove store selected on LogOut")
        CurrentSession.instance.store = null
        CurrentSession.instance.storeUuid = null
        val sharedPreferencesHelper = com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper(context)
        sharedPreferencesHelper.writeInSharedPreferences(SHARED_PREFERENCES_STORE, "")
        NeoCaldatoApplication.logInfo("Store selected was Removed on LogOut")
    }

    /**
     * Only sets the question in CurrentSession and then saves all session references to
     * preferences. No realm write happens.
     */
    fun saveCurrentQuestionInDefaultRealm(questionModel: QuestionModel) {
        CurrentSession.instance.question = questionModel
        saveRealmReferencesInSharedPreferences()
    }

    /**
     * The last_screen change runs inside a logged-realm transaction, which Realm requires for
     * changing a managed object.
     */
    fun saveCurrentScreenOnActivity(activityModel: ActivityTreeModel, screenModel: ScreenModel) {
        executeInUserLoggedRealm { activityModel.last_screen = screenModel }
        saveRealmReferencesInSharedPreferences()
    }

    /**
     * Each id is written only when its session field is non-null. Clearing a field in
     * CurrentSession therefore keeps the old saved id, and only logout() blanks the keys.
     */
    fun saveRealmReferencesInSharedPreferences() {
        val session = CurrentSession.instance

        if (session.period != null) {
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_PERIOD, session.period!!.id)
        }

        if (session.execution != null) {
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_EXECUTION, session.execution!!.execution_uuid)
        }

        if (session.store != null) {
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_STORE, session.store!!.uuid)
        }

        if (session.question != null) {
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_QUESTION, session.question!!.uuid)
        }

        if (session.selectedPlaceCategoryUuid != null) {
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_PLACE_CATEGORY, session.selectedPlaceCategoryUuid!!)
        }

        if (session.selectedProductUuid != null) {
            SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_PRODUCT, session.selectedProductUuid!!)
        }
    }

    /**
     * Only updates CurrentSession. The period id reaches preferences on the next
     * saveRealmReferencesInSharedPreferences() call.
     */
    fun setCurrentActivityPeriod(period: ActivityPeriod?) {
        CurrentSession.instance.period = period
    }

    /**
     * With a null execution, the cache and session are cleared, but the references entry and the
     * saved execution id keep their previous values.
     */
    fun setCurrentExecution(execution: ActivityTreeModel?) {
        if (execution != null) {
            references["execution"] = execution
        }

        mCurrentExecutionTree = execution

        if (execution != null) references["execution"] = execution

        CurrentSession.instance.execution = execution
        saveRealmReferencesInSharedPreferences()
    }

    /**
     * A null store is stored as "" in storeUuid and preferences, but as null in selectedStoreUuid.
     * Needs a loaded API key, because the default-realm transaction dereferences it.
     */
    fun setStore(store: StoreModel?) {
        CurrentSession.instance.storeUuid = store?.uuid ?: ""
        CurrentSession.instance.store = store
        mStoreModel = store

        executeInDefaultRealm {
            currentApiKeyModelFromDefaultRealm!!.users.setSelectedStoreUuid(if (store == null) null else store.uuid)
        }

        SharedPreferencesHelper.saveSharedPreferenceValue(SHARED_PREFERENCES_STORE, mStoreModel?.uuid ?: "")
    }



    /**
     * Sales store selection goes to the session, the cache and the user record only. No preference
     * key is written.
     */
    fun setStore(store: SalesStore?) {
        CurrentSession.instance.salesStore = store
        mSalesStoreModel = store

        executeInDefaultRealm { currentApiKeyModelFromDefaultRealm!!.users.setSelectedSalesStoreUuid(if (store == null) null else store.internal_hash) }
    }

    /**
     * Sets the shared user config and opens an instance from it. userRealm,
     * executeInUserLoggedRealm and the store getters use the instance opened here.
     */
    fun setUserLoggedRealmConfiguration(config: RealmConfiguration?) {
        RealmConfigs.realmUserConfig = config
        userLoggedRealm
        userLoggedRealm = Realm.getInstance(RealmConfigs.realmUserConfig)
    }


    /**
     * Checks CurrentSession, not the cached sales store in this class.
     */
    fun userHasSalesStoreSelected(): Boolean {
        return CurrentSession.instance.salesStore != null
    }

    /**
     * Checks CurrentSession, not mStoreModel.
     */
    fun userHasStoreSelected(): Boolean {
        return CurrentSession.instance.store != null
    }

    /**
     * True while an API key is loaded, even if its realm object has since become invalid.
     */
    fun userIsLogged(): Boolean {
        return currentApiKeyModelFromDefaultRealm != null
    }


    /**
     * Goes through currentApiKeyActivity, so calling it also runs recoverLastRealmObjects().
     */
    fun hasTreeSelected(): Boolean {
        return currentApiKeyActivity != null
    }

    /**
     * Returns null when the key is missing.
     */
    fun getStringSharedPreferences(key: String): String? {
        val sharedPreferences = mContext.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, null)
    }

    /**
     * commit() writes synchronously before returning. The boolean result is not checked.
     */
    fun writeInSharedPreferences(key: String, value: String) {
        val sharedPreferences = mContext.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun writeInSharedPreferences(key: String, value: Boolean) {
        val sharedPreferences = mContext.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun writeInSharedPreferences(key: String, value: Long) {
        val sharedPreferences = mContext.getSharedPreferences(NeoCaldatoApplication.APP_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    /**
     * The companion holds the shared realms, the question in progress and the preference key names
     * used by every instance.
     */
    companion object : KotlinSingleton<SessionManager, Context>(::SessionManager) {

        const val SHARED_PREFERECE_USERNAME = "SHARED_PREFERECE_USERNAME"
        const val SHARED_PREFERENCES_STORE_DATA = "store_data"

        const val keyHashProduct = "product"
        const val keyHashCategory = "category"
        const val keyHashSummary = "additionalInfo"
        const val keyHashActivity = "activity"
        const val keyHashTask = "task"
        const val keyHashSalesStore = "sales_store"
        const val keyHashExecution = "execution"
        const val keyHashStore = "store"

        /**
         * Opened once with the default config when the companion is first loaded. It is used
         * directly by login(), logout() and logoutFromSession().
         */
        private var mDefaultRealm: Realm = Realm.getInstance(RealmConfigs.realmDefaultConfig)
        /**
         * Realm of the logged user; opened with the super user configuration while none is set.
         */
        var userLoggedRealm: Realm? = null
            get() {
                // Lazily opens the super-user realm, so a realm exists before any user logs in.
                // setUserLoggedRealmConfiguration() replaces it.
                if (field == null) field = Realm.getInstance(RealmConfigs.superRealmUserConfig)
                return field
            }

        @JvmName("userLoggedRealmNow") fun getUserLoggedRealm() = userLoggedRealm

        /**
         * Question being answered. It is kept in the companion, restored by
         * recoverLastRealmObjects() and cleared only by logout().
         */
        private var mQuestionInProgress: QuestionModel? = null

        /**
         * Preference keys that hold the ids of the current period, store, execution, question,
         * place category and product.
         */
        val SHARED_PREFERENCES_PERIOD = "SHARED_PREFERENCES_PERIOD"
        val SHARED_PREFERENCES_STORE = "SHARED_PREFERENCES_STORE"
        val SHARED_PREFERENCES_EXECUTION = "SHARED_PREFERENCES_EXECUTION"
        val SHARED_PREFERENCES_QUESTION = "SHARED_PREFERENCES_QUESTION"
        val SHARED_PREFERENCES_LAST_PLACE = "SHARED_PREFERENCES_LAST_PLACE"
        val SHARED_PREFERENCES_PLACE_CATEGORY = "SHARED_PREFERENCES_PLACE_CATEGORY"
        val SHARED_PREFERENCES_PRODUCT = "SHARED_PREFERENCES_PRODUCT"

        val INTEGRITY_ISSUES_BUCKET_PATH = "integrity_issues"
        val LAST_DATABASE_SENT_DATE = "LAST_DATABSE_SENT_DATE"
        /**
         * 1000 * 3600 * 4 is 14,400,000, the existing comment's four hours counted in
         * milliseconds.
         */
        val LAST_DATABASE_SENT_DATE_THRESHOLD = (1000 * 3600 * 4).toLong() //4 horas
    }

}
