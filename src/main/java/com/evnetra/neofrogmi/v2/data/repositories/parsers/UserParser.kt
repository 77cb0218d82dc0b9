/*
 * Turns a login or token-refresh response into the locally stored session: a user record with its
 * settings, modules and permissions, plus an API key that the single current-session record points
 * to. The JWT path decodes the "token" claims through three private helpers, which fill a
 * UserModel in place and so must run inside an open Realm write transaction. The two save methods
 * whose names start with saveApiKeyModelAndUser delete all stored users, settings and API keys
 * before creating new ones. updateDataFromJWT reuses the same helpers to rewrite the stored user
 * after a token renewal. Theme and SSO parsing only read the JSON and write nothing to Realm.
 */
package com.evnetra.neofrogmi.v2.data.repositories.parsers

import com.auth0.android.jwt.JWT
import com.google.gson.JsonObject
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.models.others.ModuleModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.models.others.UserSettingsModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/***
 *parser que se encarga de guardar la informacion del usuario y del apikey
 */
class UserParser {




    /**
     * Privado.
     */
    private fun setModules(userModel: UserModel, jwt:JWT)
    {
        NeoCaldatoApplication.logInfo ("Set Modules")

        // Clearing first means a second call, such as after a token refresh, replaces the module
        // list instead of appending duplicates.
        userModel.modules.clear()

        // A missing "company_modules" claim gives null, so nothing is added and the list stays
        // empty. Each element's first key is the module name and that key's value is its enabled
        // flag; for example {"tasks": true, "ui_names": {...}} yields name "tasks", enabled true.
        jwt.getClaim("company_modules").asArray(JsonObject::class.java)?.forEach { moduleJSONObject:JsonObject ->
            NeoCaldatoApplication.logInfo ("[moduleJSONObject] in $moduleJSONObject")

            val moduleNameList = moduleJSONObject.keySet()
            // Gson keeps keys in insertion order, so the first key of the claim object is used; an
            // empty object makes first() throw NoSuchElementException.
            val name = moduleNameList.first()

            ModuleModel().also { module->
                module.name = name
                module.enabled = moduleJSONObject.get(name).asBoolean

                // The ui_names block is optional, but when it is present each of "en", "es" and
                // "pt" must exist, because get returns null for a missing key and asString is then
                // called on it.
                if (moduleJSONObject.has("ui_names")) {
                    moduleJSONObject.getAsJsonObject("ui_names").let { ui_names:JsonObject->
                        module.ui_nameEn = ui_names.get("en").asString
                        module.ui_nameEs = ui_names.get("es").asString
                        module.ui_namePt = ui_names.get("pt").asString
                    }
                }
                userModel.modules.add(module)
            }
        }
    }


    /**
     * Privado.
     */
    private fun setPermissions(userModel:UserModel, jwt:JWT)
    {
        NeoCaldatoApplication.logInfo ("Set Permissions")

        // If the "permissions" claim is absent, both flags keep their previous values, which
        // matters when this runs on an already stored user. If the claim is present but a key is
        // missing, that flag becomes false.
        jwt.getClaim("permissions").asObject(JsonObject::class.java)?.let {jwtPermissions: JsonObject->
            userModel.allow_store_creation =  (jwtPermissions.has("allow_store_creation")
                && jwtPermissions.get("allow_store_creation").asBoolean)

            userModel.userCanCreateTickets = (jwtPermissions.has("create_ticket")
                    && jwtPermissions.get("create_ticket").asBoolean)

        }

    }


    /**
     * Privada.
     */
    private fun setUserModelData(userModel: UserModel, jwt:JWT)
    {
        NeoCaldatoApplication.logInfo ("Set User Model Data")

        userModel.apply {

            // asString returns null for a missing claim, so each absent claim overwrites the field
            // with null rather than leaving it as it was.
            uuid = jwt.getClaim("uuid").asString()
            username = jwt.getClaim("username").asString()
            email = jwt.getClaim("email").asString()
            language = jwt.getClaim("language").asString()
            company_uuid = jwt.getClaim("company_uuid").asString()
            company_slug = jwt.getClaim("company_slug").asString()
            last_name = jwt.getClaim("last_name").asString()
            name = jwt.getClaim("name").asString()
            company_name = jwt.getClaim("company_name").asString()
            timezone = jwt.getClaim("timezone").asString()
            // Only time_zone_offset has a fallback. SimpleDateFormat("Z") gives the device offset
            // in the form "-0300"; characters 0–3 give "-03", characters 3–5 give "00", and the
            // result is "-03:00".
            time_zone_offset = jwt.getClaim("time_zone_offset").asString() ?:let {
                val cal = Calendar.getInstance()
                val formatoGMT = SimpleDateFormat("Z", Locale.getDefault()).format(cal.time)
                val horas = formatoGMT.substring(0, 3)
                val minutos = formatoGMT.substring(3, 5)
                "${horas}:${minutos}"
            }
        }
    }



    /**
     * Devuelve el endpoint SSO de la empresa
     */
    fun parseCompanySSOEndpoint(json:JSONObject): String? {
        // A missing "endpoint_url" key throws JSONException instead of returning null, so callers
        // must catch it.
        return json.getString("endpoint_url")
    }

    /*
    recibe como primer parametro el response de un login, si el usuario pertenece a una empresa
    que tiene un tema personalizado se llama onHasTheme con un objeto en el que estan
    los datos, de lo contrario se llama onDoNotHasTheme
    * */

    fun parseCompanyThemeIfHas(response:JSONObject,
                               companyUuid:String,
                               onHasTheme:(UIColorManager.ThemeColorModel)->Unit,
                               onDoNotHasTheme:()->Unit,
                               onError:()->Unit) {
        try {

                // When "company_theme" is present, all four keys are required. A missing key
                // throws before onHasTheme is reached, so onError runs instead.
                if (response.has("company_theme")) {
                    val companyTheme:JSONObject = response.getJSONObject("company_theme")

                    val  customTheme = UIColorManager.ThemeColorModel().apply {
                        isCustom = true
                        // The company uuid comes from the caller, not from the response; this.
                        // assigns the property rather than the parameter with the same name.
                        this.companyUuid = companyUuid
                        logoLarge = companyTheme.getString("logo_large")
                        logoSmall = companyTheme.getString("logo_small")
                        primaryColor = companyTheme.getString("primary_color")
                        secondaryColor = companyTheme.getString("secondary_color")
                    }
                    onHasTheme(customTheme)

                } else {
                    onDoNotHasTheme()
                }


            } catch (e: JSONException) {
                e.printStackTrace()
                onError()
            }


    }



    /*
   Método para parsear el objeto api key después de que hicimos un login.

   */
    @Deprecated("Use saveApiKeyModelAndUserFromJWT() instead")
    fun saveApiKeyModelAndUser(json: JSONObject, isFederated: Boolean, companyName:String = "", authorityUrl:String = ""): ApiKeyModel? {

        // The session record is looked up before the transaction so it survives the wipe below,
        // which deletes only settings, API keys and users.
        val theRealm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)
        var currentSession = theRealm.where(CurrentSessionModel::class.java).findFirst()
        var apiKey:ApiKeyModel? = null
        // All writes share one transaction. If any required getString or getBoolean below throws,
        // Realm cancels the transaction, the deletions are rolled back, and the exception reaches
        // the caller.
        theRealm.executeTransaction {

            if (currentSession == null) {
                currentSession = theRealm.createObject(CurrentSessionModel::class.java)
            }
            theRealm.where(UserSettingsModel::class.java).findAll()?.deleteAllFromRealm()
            theRealm.where(ApiKeyModel::class.java).findAll()?.deleteAllFromRealm()
            theRealm.where(UserModel::class.java).findAll()?.deleteAllFromRealm()

            // Fresh default settings for every login: no upload confirmation, confirmation mail
            // on, and the workflow starting from the store.
            val userSettings = theRealm.createObject(UserSettingsModel::class.java)
            userSettings.must_confirm_execution_upload = false
            userSettings.receive_confirmation_mail =  true
            userSettings.workflow_starting_point = "WORKFLOW_STARTING_POINT_STORE"

            val user = theRealm.createObject(UserModel::class.java)

            user.apply {
                // These keys are required, because getString and getBoolean throw JSONException
                // when a key is missing. The keys read below with optString fall back to defaults.
                uuid = json.getString("uuid")
                allow_store_creation = json.getBoolean("allow_store_creation")
                username = json.getString("username")
                email = json.getString("email")
                language = json.getString("language")
                company_uuid = json.getString("company_uuid")
                company_slug = json.getString("company_slug")
                last_name = json.getString("last_name")
            }

            user.apply {
                name = json.optString("first_name","No viene")
                company_name = json.getString("company_name")
                timezone = json.optString("timezone"
                        ,TimeZone.getDefault().id)

                // The let block that builds the fallback offset runs before optString is called,
                // even when the response has "time_zone_offset"; the format is the same "-03:00"
                // as in setUserModelData.
                time_zone_offset = json.optString("time_zone_offset"
                        ,let{
                            val cal = Calendar.getInstance()
                            val formatoGMT = SimpleDateFormat("Z"
                                    , Locale.getDefault())
                                    .format(cal.time)
                            val horas = formatoGMT.substring(0, 3)
                            val minutos = formatoGMT.substring(3, 5)
                            "${horas}:${minutos}" // se supone que puede verse algo tipo "-03:00"
                        })
            }

            user.settings = userSettings

            // Modules from the response body carry only a name and an enabled flag. The name is
            // the first key of each object, and localized ui names are not read on this path.
            json.optJSONArray("company_modules")?.also{jsonArray->
                for (i in 0 until jsonArray.length()) {
                    val moduleJSONObject = jsonArray.getJSONObject(i)
                    val moduleName = moduleJSONObject.keys().next()
                    val module = ModuleModel()
                    module.name = moduleName
                    module.enabled = moduleJSONObject.getBoolean(moduleName)
                    user.modules.add(module)
                }
            }


            // The API key's primary key is the user's uuid. createObject throws on a duplicate
            // primary key, which the deletion of all API keys above prevents.
            apiKey = theRealm.createObject(ApiKeyModel::class.java, user.uuid)
            apiKey?.apply {
                access_token = json.getString("token")
                // Only access_token is filled on this path; token and refresh_token are stored as
                // null.
                token = null
                refresh_token = null

                last_login = Calendar.getInstance().time
                environment = NeoCaldatoApplication.currentApiEnvironment
                authenticationIsFederated = isFederated

                users?.let { myUser->
                    if (isFederated) {
                        myUser.company_name = companyName
                    }
                }
                // Only federated logins record the authority URL on the key.
                if (isFederated) {
                    authorityUrl?.let {
                        this.authorityUrl = it
                    }
                }

                // Only "create_ticket" is read from the permissions here; allow_store_creation
                // came from the top level above. A malformed permissions value is logged and the
                // flag keeps its default.
                if (json.has("permissions")) {
                    try {
                        val permisos = json.getJSONObject("permissions")
                        if (permisos.has("create_ticket")) user.userCanCreateTickets =  permisos.getBoolean("create_ticket") else user.userCanCreateTickets = false
                    } catch (exApponUpdating: JSONException) {
                        exApponUpdating.printStackTrace()
                    }

                }
                users = user
            }

            // Pointing the session record at the new key makes it the entry point that tells later
            // code which login is current.
            apiKey?.also {
                currentSession?.current_apikey = it
            }
        }
        return apiKey

    }

    /**
     * Follows the same wipe-and-create steps as the deprecated method, but reads the user fields,
     * modules and permissions from the decoded "token" JWT instead of the response body. Both
     * "token" and "refresh_token" are required.
     */
    fun saveApiKeyModelAndUserFromJWT(json: JSONObject, isFederated: Boolean, companyName:String = "", authorityUrl:String = ""): ApiKeyModel? {
        NeoCaldatoApplication.logInfo ("Save ApiKeyModel and User From JWT")

        val theRealm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)
        var currentSession = theRealm.where(CurrentSessionModel::class.java).findFirst()
        var apiKey:ApiKeyModel? = null
        theRealm.executeTransaction {

            if (currentSession == null) {
                currentSession = theRealm.createObject(CurrentSessionModel::class.java)
            }
            theRealm.where(UserSettingsModel::class.java).findAll()?.deleteAllFromRealm()
            theRealm.where(ApiKeyModel::class.java).findAll()?.deleteAllFromRealm()
            theRealm.where(UserModel::class.java).findAll()?.deleteAllFromRealm()

            val userSettings = theRealm.createObject(UserSettingsModel::class.java)
            userSettings.apply {
                must_confirm_execution_upload = false
                receive_confirmation_mail =  true
                workflow_starting_point = "WORKFLOW_STARTING_POINT_STORE"
            }


            val jwrToken = json.getString("token")
            // The decoded tokens are also held in memory on CurrentSession. A malformed token
            // makes the JWT constructor throw inside the transaction, which cancels all the
            // writes.
            CurrentSession.instance.jwt = JWT(jwrToken)
            CurrentSession.instance.refreshJwt = JWT(json.getString("refresh_token"))

            CurrentSession.instance.jwt!!.also {jwtInUse->
                val user = theRealm.createObject(UserModel::class.java)
                user.apply {
                    // setUserModelData must run before the API key is created, because user.uuid
                    // becomes that key's primary key.
                    setUserModelData(this, jwtInUse)

                }

                user.settings = userSettings

                // Modules and permissions are filled on the already managed user, so these calls
                // also depend on the open transaction.
                setModules(user, jwtInUse)
                setPermissions(user, jwtInUse)

                apiKey = theRealm.createObject(ApiKeyModel::class.java, user.uuid)
                apiKey?.apply {
                    // JWT.toString returns the raw encoded token, so the same string is stored as
                    // both access_token and token.
                    access_token = jwtInUse.toString()
                    token = jwtInUse.toString()
                    refresh_token = CurrentSession.instance.refreshJwt.toString()

                    last_login = Calendar.getInstance().time
                    environment = NeoCaldatoApplication.currentApiEnvironment
                    authenticationIsFederated = isFederated

                    users?.let { myUser->
                        if (isFederated) {
                            myUser.company_name = companyName
                        }
                    }
                    if (isFederated) {
                        authorityUrl?.let {
                            this.authorityUrl = it
                        }
                    }


                    users = user
                }

                apiKey?.also {
                    currentSession?.current_apikey = it
                }
            }


        }
        // Brings this Realm instance up to date with the write that was just committed before the
        // key is returned.
        theRealm.refresh()
        return apiKey

    }


/*
* Metodo para parsear el objeto api key despues de que hicimos un login
* */

    @Deprecated("Use saveApiKeyModelAndUser() instead")
    fun saveCredentialsFromJson(json: JSONObject, password: String = "",
                                isFederated: Boolean = false, companyName:String = "", authorityUrl:String = ""): ApiKeyModel {

        // Expects a nested "api_key" object holding a "users" object, and imports the key and user
        // with createOrUpdateObjectFromJson rather than deleting stored records first.
        val theRealm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)
        var currentSession = theRealm.where(CurrentSessionModel::class.java).findFirst()
        var apiKey: ApiKeyModel? = null
        var settings: UserSettingsModel? = null
        theRealm.executeTransaction {
            try {
                val apiKeyJSONObject = json.getJSONObject("api_key")
                var modulesInArray = JSONArray()
                if (apiKeyJSONObject.getJSONObject("users").has("modules")) {
                    modulesInArray = apiKeyJSONObject.getJSONObject("users").getJSONArray("modules")
                }
                // The modules are taken out before the import so it never sees them; they are
                // added by hand in the loop below.
                apiKeyJSONObject.getJSONObject("users").remove("modules")

                // Copies the user's uuid into the key's JSON as "user_uuid" so the imported API
                // key carries it.
                apiKeyJSONObject.put("user_uuid", apiKeyJSONObject.getJSONObject("users").getString("uuid"))

                if (currentSession == null) {
                    currentSession = theRealm.createObject(CurrentSessionModel::class.java)
                }
                if (apiKey == null) {
                    apiKey = theRealm.createOrUpdateObjectFromJson(ApiKeyModel::class.java, apiKeyJSONObject)
                    currentSession?.current_apikey = apiKey
                }
                val userJSONObject = apiKeyJSONObject.getJSONObject("users")
                // The user is the object imported from the nested "users" JSON and linked to the
                // key.
                val user = apiKey!!.users

                for (i in 0 until modulesInArray.length()) {
                    val moduleJSONObject = modulesInArray.getJSONObject(i)
                    val moduleName = moduleJSONObject.keys().next()
                    val module = ModuleModel().also {
                        it.name = moduleName
                        it.enabled = moduleJSONObject.getBoolean(moduleName)
                    }
                    user.modules.add(module)
                }

                // Device defaults are filled only for the time-zone fields that the response left
                // out.
                if (!userJSONObject.has("timezone")) {
                    user.timezone = TimeZone.getDefault().id
                }
                if (!userJSONObject.has("time_zone_offset")) {
                    val cal = Calendar.getInstance()
                    val formatoGMT = SimpleDateFormat("Z"
                            , Locale.getDefault())
                            .format(cal.time)
                    val horas = formatoGMT.substring(0, 3)
                    val minutos = formatoGMT.substring(3, 5)
                    user.time_zone_offset =  "${horas}:${minutos}" // se supone que puede verse algo tipo "-03:00"
                }

                settings = user.settings

                // Settings imported with the user are reused; otherwise a new record is created.
                if(settings == null){
                    settings = theRealm.createObject(UserSettingsModel::class.java)
                }

                if (userJSONObject.has("settings")) {
                    val settingsJSON = userJSONObject.getJSONObject("settings")
                    settings?.also {mySettings ->
                        if (settingsJSON == null) {
                            mySettings.receive_confirmation_mail = true
                            mySettings.workflow_starting_point = "WORKFLOW_STARTING_POINT_ACTIVITY"
                        } else {
                            mySettings.receive_confirmation_mail = true
                            mySettings.workflow_starting_point = settingsJSON.getString("workflow_starting_point")
                        }
                    }
                } else {
                    // Without a "settings" object, this path starts the workflow at the activity,
                    // while the other save methods default to the store.
                    settings!!.workflow_starting_point = "WORKFLOW_STARTING_POINT_ACTIVITY"
                }

                apiKey?.last_login = Calendar.getInstance().time
                apiKey?.environment = NeoCaldatoApplication.currentApiEnvironment
                user.settings = settings
                user.password = password
                apiKey?.authenticationIsFederated = isFederated

                if (isFederated) {
                    apiKey?.users?.company_name = companyName
                }
                if (isFederated) {
                    apiKey?.authorityUrl = authorityUrl
                }

                if (userJSONObject.has("permissions")) {
                    try {
                        val permisos = userJSONObject.getJSONObject("permissions")
                        if (permisos.has("create_ticket")) {
                            user.userCanCreateTickets = permisos.getBoolean("create_ticket")
                        } else {
                            user.userCanCreateTickets = false
                        }
                    } catch (exApponUpdating: JSONException) {
                        exApponUpdating.printStackTrace()
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        theRealm.close()
        return apiKey!!
    }


/**
 * Actualiza datos varios en Realm
 */
    fun updateDataFromJWT(json: JSONObject)
    {
        // Updates the first stored API key with renewed tokens and, when a decoded JWT is already
        // in memory, rewrites the linked user from the new token.
        NeoCaldatoApplication.logInfo ("Update Data From JWT")


        val theRealm = Realm.getInstance(RealmConfigs.getRealmDefaultConfig()!!)
        theRealm.executeTransaction {realm: Realm ->
            val apiKey = realm.where(ApiKeyModel::class.java).findFirst()
            apiKey?.also {myApiKey->
                myApiKey.access_token = json.getString("token")
                myApiKey.token = json.getString("token")
                myApiKey.refresh_token = json.getString("refresh_token")


                val jwrToken = json.getString("token")




                // The in-memory tokens are replaced, and the user is refreshed, only if
                // CurrentSession already holds a JWT; otherwise only the stored token strings
                // change.
                CurrentSession.instance.jwt?.also {jwtInUse->
                    CurrentSession.instance.jwt = JWT(jwrToken)
                    CurrentSession.instance.refreshJwt = JWT(json.getString("refresh_token"))

                    // The helpers write straight into the stored user linked to the key.
                    // setModules replaces its module list, while setPermissions leaves the flags
                    // unchanged if the new token has no permissions claim.
                    setUserModelData(myApiKey.users,CurrentSession.instance.jwt!! )
                    setModules(myApiKey.users,CurrentSession.instance.jwt!! )
                    setPermissions(myApiKey.users,CurrentSession.instance.jwt!! )

                }

            }

        }
    }


}
