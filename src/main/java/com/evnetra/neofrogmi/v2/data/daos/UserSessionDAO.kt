/*
 * Manages the signed-in user's session. Login and SSO confirmation send POST requests through
 * NetworkManager, and replies go to persistApiKeyModel, which stores the API key and user and then
 * calls onSuccess. checkCurrentSessionValues reads the stored CurrentSessionModel from the default
 * Realm, copies it into the CurrentSession singleton, builds RealmConfigs.realmUserConfig and then
 * restores the last selections from the per-user Realm. Logout sends a DELETE and, whether it
 * succeeds or fails, runs clearUserSessionData. That method wipes preferences, filters, tickets,
 * cache, the stored key, the user Realm config and notifications. realmUserConfig must be set
 * before recoverLastRealmObjects runs, because that method dereferences it with !!.
 */
package com.evnetra.neofrogmi.v2.data.daos

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri

import com.android.volley.Request
import com.android.volley.Response
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.FileManager
import com.evnetra.neofrogmi.helpers.HTTPRequestUtils
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.SessionManager
import com.evnetra.neofrogmi.helpers.api.ApiFilters
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.v2.base.push.BasePushHandler.Companion.NotificationId
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.interfaces.IUserSessionDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.models.enums.SSOErrors
import com.evnetra.neofrogmi.v2.data.repositories.parsers.UserParser
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import com.evnetra.neofrogmi.v2.utilities.helpers.SharedPreferencesHelper

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Context must be an Application for logout cleanup to work, because clearUserSessionData casts it
 * to Application when clearing the request cache.
 */
class UserSessionDAO(private val context: Context) : IUserSessionDAO {

    /**
     * Opened on first access and reused for every later call on this object. Realm instances are
     * confined to the thread that opened them, so this object's methods that touch it must run on
     * that thread.
     */
    private val defaultRealm: Realm by lazy {
        Realm.getInstance(RealmConfigs.realmDefaultConfig)
    }

    /**
     * If there is no CurrentSessionModel, or it has no current_apikey, nothing is set and
     * onChecked is never called.
     */
    override fun checkCurrentSessionValues(onChecked: (UserDecorator) -> Unit) {

        //proveniente do sessionManager -> carregar informações do realm usuário e configurar
        defaultRealm.where(CurrentSessionModel::class.java).findFirst()?.let { currentSessionModel ->

            currentSessionModel.current_apikey?.let { apikeyModel ->
                CurrentSession.getInstance().accessToken = apikeyModel.access_token
                // These fields come straight from the stored key and its linked user, so
                // apikeyModel.users must be non-null or this line throws.
                CurrentSession.getInstance().userUuid = apikeyModel.user_uuid
                CurrentSession.getInstance().companyUuid = apikeyModel.users.company_uuid
                // Setting the user here is what makes the user!! dereferences further down
                // non-null.
                CurrentSession.getInstance().user = UserDecorator(apikeyModel.users)

                // A null username becomes empty, so the file name is still built, as
                // "_<uuid>.realm".
                val previousRealmUserName =
                    if (apikeyModel.users.username == null) "" else apikeyModel.users.username

                // Per-user Realm file name. For example, username "user1" and uuid "u9" give
                // "user1_u9.realm", so each account on the device gets its own database file.
                val databaseRealmName: String =
                    String.format(
                        "%s_%s.realm",
                        previousRealmUserName,
                        apikeyModel.users.uuid
                    )
                //persistir o nome do realm do usuario logado
                SharedPreferencesHelper(NeoCaldatoApplication.getContext() as NeoCaldatoApplication).apply {
                    // Saves the chosen file name so it can be looked up again outside this call.
                    writeInSharedPreferences(
                        "database_tu_use_realm",
                        databaseRealmName
                    )
                    // Also saves the user's uuid under the companion key, read back through
                    // CURRENT_SESSION_USER_UUID.
                    writeInSharedPreferences(
                        CURRENT_SESSION_USER_UUID,
                        CurrentSession.getInstance().user!!.userModel.uuid
                    )
                }

                //persistir o config do realm usuario
                RealmConfigs.realmUserConfig =
                    RealmConfiguration.Builder()
                        .name(databaseRealmName)
                        .allowWritesOnUiThread(true)
                        .schemaVersion(NeoCaldatoApplication.REALM_SCHEMA_VERSION)
                        .migration(NeoCaldatoApplication.migrations)
                        .build()

                //recuperar objetos no realm do usuário
                recoverLastRealmObjects()


                // Called only after the user Realm config is built and the previous selections are
                // restored, so the callback sees a fully prepared session.
                onChecked(CurrentSession.getInstance().user!!)

            }

        }


    }

    /**
     * Empties the whole per-user Realm and the app's root file directory, but removes only
     * CloudEvent rows from the default Realm, which keeps the stored session and key.
     */
    override fun clearUserData() {
        val sessionManager = SessionManager.getInstance(context)
        val userRealm = sessionManager.userRealm
        userRealm.executeTransaction { realm ->
            realm.deleteAll()
            // delete all files
            val rootFile = File(Paths.Filesystem.getRootPath())
            // Runs inside the transaction, so an exception while deleting files cancels the Realm
            // deleteAll as well.
            FileManager.deleteDirectory(rootFile)
        }
        //Delete all cloud events
        SessionManager.getInstance(context).defaultRealm.executeTransaction {
            // Only CloudEvent objects are removed here; every other class in the default Realm is
            // left.
            it.where(CloudEvent::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Fills only the CurrentSession fields that are still null, looking each one up in the user
     * Realm by an id saved in shared preferences. Fields already set in memory are never
     * overwritten.
     */
    override fun recoverLastRealmObjects() {
        val session = CurrentSession.getInstance()

        SharedPreferencesHelper(context).apply {
            val userRealmConfig =  RealmConfigs.realmUserConfig
            // Throws if realmUserConfig was never built, for example before
            // checkCurrentSessionValues has run or after logout set it to null.
            val userRealm = Realm.getInstance(userRealmConfig!!)
            // Brings this instance up to the latest committed state, so writes made by other
            // threads are visible to the queries below.
            userRealm.refresh()

            if(session.period == null){
                session.period = userRealm.where(ActivityPeriod::class.java)
                    .equalTo("id", getStringSharedPreferences(SessionManager.SHARED_PREFERENCES_PERIOD))
                    .findFirst()
            }

            if(session.execution == null){
                val executionUuid = getStringSharedPreferences(SessionManager.SHARED_PREFERENCES_EXECUTION)

                session.execution = userRealm.where(ActivityTreeModel::class.java)
                    .equalTo("execution_uuid", executionUuid)
                    .findFirst()
            }

            // storeUuid is taken from the model that was found, so it becomes null when the saved
            // uuid matches no store.
            if(session.store == null){
                val storeUuid = getStringSharedPreferences(SessionManager.SHARED_PREFERENCES_STORE)
                val storeModel = userRealm.where(StoreModel::class.java)
                    .equalTo("uuid", storeUuid)
                    .findFirst()

                session.store = storeModel
                session.storeUuid = storeModel?.uuid
            }

            // The question lookup runs only when an execution is known, and it is limited to that
            // execution's uuid, so a saved question belonging to another execution is not
            // restored.
            if(session.question == null && session.execution != null){
                session.question =
                    userRealm.where(QuestionModel::class.java)
                        .equalTo(
                            "uuid",
                            getStringSharedPreferences(SessionManager.SHARED_PREFERENCES_QUESTION)
                        )
                        .equalTo("execution_uuid",  CurrentSession.getInstance().execution!!.execution_uuid)
                        .findFirst()
            }

            // The data flows the other way here: in-memory selections are written back to
            // preferences so a later restore can see them.
            if (session.selectedPlaceCategoryUuid != null) {
                writeInSharedPreferences(SessionManager.SHARED_PREFERENCES_PLACE_CATEGORY,session.selectedPlaceCategoryUuid!!)
            }

            if (session.selectedProductUuid != null) {
                writeInSharedPreferences(SessionManager.SHARED_PREFERENCES_PRODUCT,session.selectedProductUuid!!)
            }
        }
    }

    /**
     * Returns the first UserModel in the default Realm, or null when none is stored.
     */
    override fun loggedUser(): UserModel? {
        return defaultRealm.where(UserModel::class.java).findFirst()
    }

    /**
     * The server call and cleanup happen only when there is a user and a user Realm config.
     * Otherwise only the flag at the end is reset.
     */
    override fun logout(signOutFromB2CCallback: (String) -> Unit) {

        if(CurrentSession.getInstance().user != null){
            CurrentSession.getInstance().user?.decoratorModel?.username?.let {
                SharedPreferencesHelper(context).apply {
                    // Saves the username under its own key before the session is cleared.
                    writeInSharedPreferences("SHARED_PREFERECE_USERNAME", it)
                }
            }
            if( RealmConfigs.realmUserConfig != null) {
                val androidDeviceId = (NeoCaldatoApplication.getContext() as NeoCaldatoApplication).androidDeviceId
                //end user session in cloud
                NeoCaldatoApplication.logInfo("Logout re questing " +  Paths.API.logout(androidDeviceId, "android") + " sending")
                // Asynchronous request: both the success and the error handler run the same local
                // cleanup, so the device logs out even when the server cannot be reached.
                NetworkManager(context).HTTPJSONRequest( Request.Method.DELETE,  Paths.API.logout(androidDeviceId, "android"), null, {
                    NeoCaldatoApplication.logInfo("Logout done")

                    clearUserSessionData(signOutFromB2CCallback)
                }) {
                    //clean user session
                    NeoCaldatoApplication.logInfo("Logout error: " + it.message)

                    clearUserSessionData(signOutFromB2CCallback)
                }
            }
        }
        // Runs right away, before the DELETE request has completed.
        NeoCaldatoApplication.ACTIVITY_LIST_WAS_UPDATED_FOR_THIS_SESSION = false
    }

    /**
     * Keeps a single session row: the first existing CurrentSessionModel gets the new key, and a
     * row is created only when none exists.
     */
    override fun saveApiKeyModel(apiKeyModel: ApiKeyModel) {
        defaultRealm.executeTransaction { realm ->
            if( realm.where(CurrentSessionModel::class.java).count() > 0){
                val meta = realm.where(CurrentSessionModel::class.java).findFirst()
                meta?.let { it.current_apikey = apiKeyModel }
            }else{
                val newMeta = realm.createObject(CurrentSessionModel::class.java)
                newMeta.current_apikey = apiKeyModel
            }
        }
    }

    override fun login(
        username: String,
        password: String,
        mfaCode: String?,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (Exception) -> Unit,
        onMfaRequired: () -> Unit
    ) {
        val path = Paths.API.loginWithJWT()

        val params = hashMapOf(
            "username_or_email" to username,
            "password" to password,
            "session_type" to Paths.API.SESSION_TYPE
        )
        // mfa_code is sent only when a code was supplied, so the first attempt carries only
        // credentials.
        if (mfaCode != null) params["mfa_code"] = mfaCode

        val onSuccessListener = Response.Listener<JSONObject> { response ->
            persistApiKeyModel(
                response = response,
                onSuccess = onSuccess,
                onMfaRequired = onMfaRequired
            )
        }

        // Exactly one callback fires. A 401 whose body parses as JSON with mfa_required true calls
        // onMfaRequired. Every other failure calls onError, including other status codes, no
        // response, an empty body, invalid JSON, or the flag missing or false.
        val onErrorListener = Response.ErrorListener { error ->
            if(error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED){
                var loggedWithCreds = false
                if(error.networkResponse.data != null){
                    val errorObject = String(error.networkResponse.data, Charsets.UTF_8)
                    // Invalid JSON becomes null, and the null then fails the check below, which
                    // leads to onError.
                    val jsonObject = try { JSONObject(errorObject) } catch (e: JSONException) { null }

                    if(jsonObject?.optBoolean("mfa_required", false) != true){
                        onError(error)
                    } else {
                        loggedWithCreds = true
                    }
                } else {
                    onError(error)
                }
                if(loggedWithCreds){
                    onMfaRequired()
                }
            } else {
                onError(error)
            }
        }

        NeoCaldatoApplication.logInfo("[UserSessionDAO] Log-in in %s", path)
        val networkManager = NetworkManager(context)
        // params is cast to a plain Map so the JSONObject(Map) constructor is chosen.
        networkManager.HTTPJSONRequest(
            Request.Method.POST,
            path,
            JSONObject(params as Map<*, *>),
            onSuccessListener,
            onErrorListener
        )
    }

    /**
     * Looks up a company's SSO endpoint. The company name goes in the query string, and the POST
     * has no body.
     */
    override fun getAuthURLByCompanyName(
        companyName: String,
        onSuccess: (String) -> Unit,
        onError: (SSOErrors) -> Unit
    ) {
        val builtUri = Uri.parse(Paths.API.companyLogin())
            .buildUpon()
            .appendQueryParameter("company_data", companyName)
            .build()

        val onSuccessListener = Response.Listener<JSONObject> { response ->
            val ssoEndpoint = UserParser().parseCompanySSOEndpoint(response)
            // A 2xx reply that the parser cannot turn into an endpoint is treated the same as an
            // unknown company.
            if (ssoEndpoint != null) {
                onSuccess(ssoEndpoint)
            } else {
                onError(SSOErrors.COMPANY_NOT_REGISTERED)
            }
        }

        val onErrorListener = Response.ErrorListener { error ->
            val ssoError = when (error.networkResponse?.statusCode) {
                // Only a 404 means the company is unknown. Any other status, or a null one when no
                // response arrived, is reported as COMPANY_NAME_ERROR.
                404 -> SSOErrors.COMPANY_NOT_REGISTERED
                else -> SSOErrors.COMPANY_NAME_ERROR
            }

            onError(ssoError)
        }

        val networkManager = NetworkManager(context)
        networkManager.HTTPJSONRequest(
            Request.Method.POST,
            builtUri.toString(),
            null,
            onSuccessListener,
            onErrorListener
        )
    }

    /**
     * Exchanges an SSO token for an API key. The key is stored as federated, together with
     * authorityUrl, so clearUserSessionData can later call the sign-out callback with that URL.
     */
    override fun confirmSSOTokenWithCaldato(
        token: String,
        companyName: String,
        authorityUrl: String,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // buildUpon followed by build with no changes just gives back the parsed path.
        val builtUri = Uri.parse(Paths.API.companyLoginConfirmation())
                .buildUpon()
                .build()

        val params = mapOf(
            "session_type" to Paths.API.SESSION_TYPE,
            "company_data" to companyName,
            "token" to token)

        // No onMfaRequired is passed, so the default no-op is used. A reply flagged mfa_required
        // therefore calls neither onSuccess nor onError.
        val onSuccessListener = Response.Listener<JSONObject> { response ->

            persistApiKeyModel(
                response = response,
                onSuccess = onSuccess,
                isFederated = true,
                companyName = companyName,
                authorityUrl = authorityUrl
            )
        }

        // Volley's VolleyError is an Exception, so onError can be used directly as the listener.
        val onErrorListener = Response.ErrorListener(onError)

        val networkManager = NetworkManager(context)
        networkManager.HTTPJSONRequest(
            Request.Method.POST,
            builtUri.toString(),
            JSONObject(params as Map<*, *>),
            onSuccessListener,
            onErrorListener
        )
    }

    /**
     * Throws if the default config is null. Nothing is written when no user is in the session.
     */
    override fun updateNewServerVersion(lastServerVersion: String, priorityIsHigh: Boolean) {
        val defaultConfiguration = RealmConfigs.realmDefaultConfig
        val realm = Realm.getInstance(defaultConfiguration!!)
        realm.executeTransaction { realmT ->
            CurrentSession.getInstance().user?.userModel?.let { userM ->
                userM.caldato_server_last_version = lastServerVersion
                // The Realm model and the decorator are both updated, so stored and in-memory
                // values stay the same.
                userM.caldato_server_priority = priorityIsHigh

                CurrentSession.getInstance().user?.decoratorModel?.lastServerVersionHighPriority =
                    priorityIsHigh
                // The decorator copy is updated inside the same transaction as the stored fields.
                CurrentSession.getInstance().user?.decoratorModel?.caldatoServerLastVersion =
                    lastServerVersion
            }
        }

    }

    /**
     * Shared by password and SSO login. When the reply carries the MFA flag, it stops before
     * parsing; otherwise it stores the key and user, handles any company theme and then reports
     * success.
     */
    private fun persistApiKeyModel(
        response: JSONObject,
        onSuccess: (ApiKeyModel) -> Unit,
        onMfaRequired: () -> Unit = {},
        isFederated: Boolean = false,
        companyName: String = "",
        authorityUrl: String = ""

    ) {

        // An MFA challenge can arrive on a success response too, not only as a 401, so it is
        // checked before "token" is read.
        if(response.optBoolean("mfa_required", false)){
            onMfaRequired()
            return
        }
        // getString throws JSONException when "token" is absent, and it is not caught here.
        val splitApiKey = response.getString("token").split(".")

        // A token with more than two dot-separated segments goes to the JWT parser. For example,
        // "h.p.s" splits into 3 parts and takes the JWT path, while "abc" splits into 1 part and
        // takes the other path.
        val apikeyModel: ApiKeyModel? = if (splitApiKey.size > 2) {
            UserParser().saveApiKeyModelAndUserFromJWT(
                response,
                isFederated,
                companyName,
                authorityUrl
            )
        } else {
            UserParser().saveApiKeyModelAndUser(
                response,
                isFederated,
                companyName,
                authorityUrl
            )
        }
        // If the parser returns null, neither onSuccess nor any other callback fires.
        apikeyModel?.let {
            // Requires the parsed key to have a user with a company_uuid; the !! throws otherwise.
            UserParser().parseCompanyThemeIfHas(
                response = response,
                companyUuid = apikeyModel.users?.company_uuid!!,
                onHasTheme = { companyTheme ->
                    //If the user has the theme then we save the theme and apply the UI color
                    UIColorManager.saveTheme(companyTheme.toJSON())

                    //saving only company uuid used
                    SharedPreferencesHelper(context).apply {
                        // Stores the uuid of the company whose theme was just saved.
                        writeInSharedPreferences(
                            "COMPANY_UUID_USED",
                            companyTheme.companyUuid
                        )
                    }
                    NeoCaldatoApplication.setUIColor()
                },
                onDoNotHasTheme = {
                    //The user doesn't have company theme so we delete the saved company uuid
                    SharedPreferencesHelper(context).apply {
                        // The saved company uuid is cleared so no earlier company's value stays
                        // after this login.
                        resetSharedPreference("COMPANY_UUID_USED")
                    }
                },
                onError = {
                    SharedPreferencesHelper(context).apply {
                        // A theme parsing error is handled the same as having no theme.
                        resetSharedPreference("COMPANY_UUID_USED")
                    }
                }
            )
            //when success login
            onSuccess(apikeyModel)
        }
    }

    /**
     * User-Realm cleanup runs only when a user config exists. The stored key, the in-memory
     * session, notifications and the GCM flag are reset in every case.
     */
    private fun clearUserSessionData(
        signOutFromB2CCallback: (String) -> Unit
    ) {
        val userConfig =  RealmConfigs.realmUserConfig

        userConfig?.let {
            val userRealm = Realm.getInstance(userConfig)

            //removendo todas as preferências salvas
            SharedPreferencesHelper(context).resetAll()

            //marcar o token FCM como não enviado
            com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.saveSharedPreferenceValue(
                com.evnetra.neofrogmi.helpers.SharedPreferencesHelper.FCM_TOKEN_SENT,
                false
            )

            // This coroutine only writes a log line; none of the cleanup depends on it.
            CoroutineScope(Dispatchers.IO).launch {
                NeoCaldatoApplication.logInfo("[Coroutine] logoutCoroutine launched in UserSessionDAO class")
            }

            //remover os dados de filtros de API e os tickets salvos

            userRealm.executeTransaction { realm ->
                ApiFilters.getInstance(userRealm)
                    .useNamespace("sales_filters")
                    .removeAllFiltersFromNamespace()
                // Every TicketInstanceModel is removed, in the same transaction as the filter
                // removal, so both commit together.
                userRealm.delete(TicketInstanceModel::class.java)
            }

            //remover o cache do volley
            HTTPRequestUtils(context as Application).clearAllCache()
            // The ApiFilters singleton was obtained with userRealm, so it is dropped before that
            // Realm is closed on the next line.
            ApiFilters.destroyInstance()
            // Closes only the instance opened in this method.
            userRealm.close()

        }

        defaultRealm.executeTransaction { realm ->
            realm.where(CurrentSessionModel::class.java).findFirst()?.let { currentSessionModel ->
                if (currentSessionModel.current_apikey != null) {
                    // authorityUrl is read before current_apikey is set to null below. The
                    // callback runs inside the default Realm transaction.
                    if (currentSessionModel.current_apikey!!.authenticationIsFederated) {
                        //sign out from B2C
                        signOutFromB2CCallback(currentSessionModel.current_apikey!!.authorityUrl)
                    }

                    //apagando os dados do storeUuid do usuario
                    currentSessionModel.current_apikey!!.users.reg_id = ""
                    // The user's stored store selections are blanked, along with reg_id just
                    // above.
                    currentSessionModel.current_apikey!!.users.setSelectedStoreUuid("")
                    currentSessionModel.current_apikey!!.users.setSelectedSalesStoreUuid("")
                    // Only the link is removed; the ApiKeyModel object stays in the Realm.
                    currentSessionModel.current_apikey = null
                }
                // Runs only when a session row exists. resetAll below runs in every case.
                CurrentSession.getInstance().resetCurrentInstance()
            }
        }

        // Until checkCurrentSessionValues builds a new config, recoverLastRealmObjects will throw.
        RealmConfigs.realmUserConfig = null
        CurrentSession.getInstance().resetAll()

        //remove all notification from gcm queue
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only these two notification ids are cancelled; any other notification stays.
        notificationManager.cancel(NotificationId.NOTIFICATION_UPLOADING_EXECUTION)
        // Cancelling an id that is not currently shown is a no-op in NotificationManager.
        notificationManager.cancel(NotificationId.NOTIFICATION_FINISHED_EXECUTION)

        //resetting the control to the gcm push due to the log out
        NeoCaldatoController.sIsRegistratingInGCM = false
    }

    companion object {
        /**
         * Preference key under which checkCurrentSessionValues saves the signed-in user's uuid.
         */
        const val CURRENT_SESSION_USER_UUID = "current_session_user_uuid"
    }
}
