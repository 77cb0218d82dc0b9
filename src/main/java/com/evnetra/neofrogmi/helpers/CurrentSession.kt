/*
 * Holds the app's current login and working context in one lazily created, shared object. Auth
 * tokens and user identity sit beside nested selections: period, execution, store, question, task,
 * place category and product. Three reset methods clear nested scopes. resetAll calls
 * resetCurrentInstance, which calls resetExecution, and resetExecution also clears the matching
 * persisted preference entries. On first creation, the object can be refilled from the session
 * stored in Realm, depending on a remote config flag.
 */
package com.evnetra.neofrogmi.helpers

import com.auth0.android.jwt.JWT
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.models.ActivityPeriod
import com.evnetra.neofrogmi.models.QuestionModel
import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.models.sales.SalesStore
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.Realm
import org.json.JSONObject

class CurrentSession private constructor() {

    var accessToken: String? = null

    var jwt: JWT? = null

    var refreshJwt: JWT? = null

    var userUuid: String? = null

    var companyUuid: String? = null

    var user: UserDecorator? = null

    var period: ActivityPeriod? = null

    var execution: ActivityTreeModel? = null

    var storeUuid: String? = null

    var question: QuestionModel? = null

    var store: StoreModel? = null

    var salesStore: SalesStore? = null

    var taskModel: TaskModel? = null

    var selectedModule: UserDecorator.Module? = null

    var selectedPlaceCategoryUuid: String? = null

    var selectedProductUuid: String? = null

    /**
     * These functions give Java callers names such as jwtNow() that do not clash with the property
     * accessors.
     */
    @JvmName("jwtNow") fun getJwt() = jwt
    @JvmName("userUuidNow") fun getUserUuid() = userUuid
    @JvmName("userNow") fun getUser() = user
    @JvmName("executionNow") fun getExecution() = execution
    @JvmName("storeUuidNow") fun getStoreUuid() = storeUuid
    @JvmName("storeNow") fun getStore() = store
    /**
     * This shares the JVM name storeNow with getStore, and the two are told apart by the
     * parameter.
     */
    @JvmName("storeNow") fun setStore(value: StoreModel?) { store = value }
    @JvmName("periodNow") fun setPeriod(value: ActivityPeriod?) { period = value }

    /**
     * Only user, userUuid and companyUuid are checked, so a holder with no tokens still counts as
     * valid.
     */
    fun isHolderValid(): Boolean {
        return user != null && userUuid != null && companyUuid != null
    }

    /**
     * Nested context is cleared first, then identity and auth fields, leaving every field except
     * selectedModule null.
     */
    fun resetAll() {
        resetCurrentInstance()
        accessToken = null
        jwt = null
        refreshJwt = null
        userUuid = null
        companyUuid = null
        user = null
        period = null
        store = null
    }

    /**
     * This keeps auth, user and the store model but drops the store selection and per-visit data.
     */
    fun resetCurrentInstance() {
        resetExecution()
        storeUuid = null
        salesStore = null
        question = null
        taskModel = null
    }

    /**
     * Besides the in-memory fields, the four matching SharedPreferences entries are overwritten so
     * stored selections do not outlive the reset.
     */
    fun resetExecution() {
        question = null
        period = null
        execution = null
        selectedPlaceCategoryUuid = null
        selectedProductUuid = null
        SharedPreferencesHelper.saveSharedPreferenceValue(
            SessionManager.SHARED_PREFERENCES_PERIOD,
            ""
        )
        SharedPreferencesHelper.saveSharedPreferenceValue(
            SessionManager.SHARED_PREFERENCES_EXECUTION,
            ""
        )
        SharedPreferencesHelper.saveSharedPreferenceValue(
            SessionManager.SHARED_PREFERENCES_PLACE_CATEGORY,
            ""
        )
        SharedPreferencesHelper.saveSharedPreferenceValue(
            SessionManager.SHARED_PREFERENCES_PRODUCT,
            ""
        )
    }


    /**
     * org.json drops a key whose value is null, so absent fields are missing from the output.
     * Model objects are stored as they are, not converted.
     */
    fun toJson(): JSONObject {
        val objReturn = JSONObject()
        objReturn.put("userUuid", userUuid)
        objReturn.put("companyUuid", companyUuid)
        objReturn.put("user", user)
        objReturn.put("period", period)
        objReturn.put("store", store)
        return objReturn
    }

    companion object {
        @Volatile
        private var sInstance: CurrentSession? = null

        val instance: CurrentSession @JvmName("instance") get() = getInstance()

        // Refills the new session from the stored API key when the remote flag is on
        private fun fillVars() {
            // If the flag is off, the new session stays empty until callers fill it.
            if (Firebase.remoteConfig.get("main_user_data_refill").asBoolean()) {

                val realm: Realm = Realm.getInstance(RealmConfigs.realmDefaultConfig)

                val currentSessionModel =
                    realm.where(CurrentSessionModel::class.java).findFirst()

                val apiKeyModel: ApiKeyModel? = currentSessionModel?.current_apikey

                // Fields are set only when a stored session with an API key exists.
                if (currentSessionModel != null && apiKeyModel != null) {
                    sInstance?.accessToken = apiKeyModel.access_token

                    // The refresh token is parsed only when the main token is present, while
                    // accessToken is copied either way.
                    if (apiKeyModel.token != null) {
                        sInstance?.jwt = JWT(apiKeyModel.token)

                        sInstance?.refreshJwt = JWT(apiKeyModel.refresh_token)
                    }
                    sInstance?.userUuid = apiKeyModel.user_uuid
                    sInstance?.companyUuid = apiKeyModel.users.company_uuid
                    sInstance?.user = UserDecorator(apiKeyModel.users)
                }
            }
        }

        /**
         * sInstance is assigned before fillVars because fillVars writes through sInstance. Called
         * in the other order, every write would hit null. Later calls return the same object
         * without refilling.
         */
        fun getInstance(): CurrentSession {
            if (sInstance == null) {
                sInstance = CurrentSession()
                fillVars()
            }
            return sInstance!!
        }
    }
}
