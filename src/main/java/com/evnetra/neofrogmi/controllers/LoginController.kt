/*
 * Runs the login flow against the server and the steps that follow it. It posts the credentials,
 * then on success saves the credentials and the company theme from the response, queues
 * high-priority cloud downloads for the user picture and the theme logos, and hands the key model
 * to the caller. It also sends password-reset requests, persists a chosen session and opens
 * HomeView. The theme is saved before the custom-theme check reads UIColorManager, so the logo
 * downloads use the logo names from this response.
 */
package com.evnetra.neofrogmi.controllers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evnetra.neofrogmi.helpers.NetworkManager
import com.evnetra.neofrogmi.helpers.treehelpers.Paths
import com.evnetra.neofrogmi.helpers.ui.UIColorManager
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication
import com.evnetra.neofrogmi.utils.NeoCaldatoController
import com.evnetra.neofrogmi.v2.base.workers.FCMServerRequestWorker
import com.evnetra.neofrogmi.v2.data.daos.S3CloudEventDAO
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import com.evnetra.neofrogmi.v2.data.repositories.S3CloudRepository
import com.evnetra.neofrogmi.v2.data.repositories.parsers.UserParser
import com.evnetra.neofrogmi.v2.premvvmarchitecture.CloudEventBuilder
import com.evnetra.neofrogmi.v2.utilities.broadcasts.BroadcastHelper
import com.evnetra.neofrogmi.views.HomeView

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class LoginController(activity: Activity) : NeoCaldatoController(activity) {
    /**
     * Reads the api_key object from the login response. When it holds company_theme, builds a
     * custom theme, saves it and records the company uuid under COMPANY_UUID_USED. Otherwise, or
     * when any JSONException is thrown, it writes an empty string there instead.
     */
    private fun saveCompanyThemeIfHas(response: JSONObject) {
        val sharedPreferences = context.getSharedPreferences(
            NeoCaldatoApplication.APP_NAME,
            Context.MODE_PRIVATE
        )
        try {
            val jsonObject = response.getJSONObject("api_key")
            // Fetched before the company_theme check, so a response without users lands in the
            // catch even when it has no theme.
            val users = jsonObject.getJSONObject("users")
            if (jsonObject.has("company_theme")) {
                val themeModule = jsonObject.getJSONObject("company_theme")
                val themeColorModel = UIColorManager.ThemeColorModel()
                themeColorModel.isCustom = true
                themeColorModel.companyUuid = users.getString("company_uuid")
                themeColorModel.logoLarge = themeModule.getString("logo_large")
                themeColorModel.logoSmall = themeModule.getString("logo_small")
                themeColorModel.primaryColor = themeModule.getString("primary_color")
                themeColorModel.secondaryColor = themeModule.getString("secondary_color")
                // Runs only after all four theme fields were read, so a theme missing one of them
                // is never saved and takes the catch branch.
                UIColorManager.saveTheme(themeColorModel.toJSON())
                sharedPreferences
                    .edit()
                    .putString(
                        "COMPANY_UUID_USED",
                        themeColorModel.companyUuid
                    )
                    .apply()
            } else {
                sharedPreferences
                    .edit()
                    .putString("COMPANY_UUID_USED", "")
                    .apply()
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
            sharedPreferences
                .edit()
                .putString("COMPANY_UUID_USED", "")
                .apply()
        }
        // Reached on all three paths, so the UI colors are refreshed whether or not a custom theme
        // was stored.
        NeoCaldatoApplication.setUIColor()
    }

    fun goToNextViewAfterClickLogin() {
        val bundle = Bundle()
        // Marks the HomeView launch as coming from the login screen.
        bundle.putBoolean("BUNDLE_COME_FROM_LOGIN", true)
        goToActivity(HomeView::class.java, bundle, true)
    }

    /**
     * Builds the login request from loginUrl and sends it as a JSON POST. Success and failure both
     * reach the caller only through listener.
     */
    fun loginFromServer(listener: NetworkManager.HTTPRequestListener<ApiKeyModel>, username: String, password: String) {
        val url = Uri.parse(NeoCaldatoApplication.loginUrl).buildUpon()
        val params = hashMapOf<String, String>()
        params["username_or_email"] = username
        params["password"] = password
        // The session type is sent along with the user's credentials on every login.
        params["session_type"] = Paths.API.SESSION_TYPE

        // Runs in order: save credentials, save theme, queue downloads, then notify the caller.
        // The downloads depend on the uuids parsed in the first step.
        val apiKeyResponseListener = Response.Listener<JSONObject> { response ->
            val keyModel =
                UserParser().saveCredentialsFromJson(response, password)
            val usersModel = keyModel.users
            saveCompanyThemeIfHas(response)

            // Get user image
            val dao = S3CloudEventDAO(context)
            val repository = S3CloudRepository(dao)

            //region GET USER IMAGE
            if (usersModel.picture_name != null && usersModel.picture_name.isNotEmpty()) {
                val formatString = Paths.Filesystem.user(usersModel.uuid)
                val path = formatString
                val folder = File(path)
                folder.mkdirs()
                NeoCaldatoApplication.logInfo(
                    String.format(
                        "Downloading User image from s3 (%s)",
                        usersModel.picture_name
                    )
                )
                CloudEventBuilder(repository)
                    .buildDownloadEvent { val cloudEvent = this
                        cloudEvent.userUuid = usersModel.uuid
                        cloudEvent.priority = CloudEvent.PRIORITY_HIGH
                        // Throws if the images bucket has not been set, which aborts the rest of
                        // this listener.
                        cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                        // For example, company c1, user u1 and picture p.jpg give
                        // company_c1/users/u1/assets/p.jpg in the bucket.
                        cloudEvent.cloudPath = "company_" + usersModel.company_uuid + "/users/" + usersModel.uuid + "/assets/" + usersModel.picture_name
                        cloudEvent.localFullPath = folder.path + "/" + usersModel.picture_name
                    }
                    .save()
            }
            //endregion

            //region GET THEME AND LOGOS

            val colorManager = UIColorManager.getInstance()
            // True only when a theme is in use that the response may have just saved. Both logos
            // then go into the local company folder.
            if (colorManager.isUsingCustomTheme) {
                val formatStringCompany = Paths.Filesystem.company(usersModel.company_uuid)
                val themeFolder = File(formatStringCompany)
                themeFolder.mkdirs()

                String.format(
                    "%s/company_%s/theme",
                    NeoCaldatoApplication.s3ImagesBucket,
                    usersModel.company_uuid
                )
                // The logo names come from the stored theme model, not from the response JSON.
                val logoLarge = colorManager.themeModel.logoLarge
                val logoSmall = colorManager.themeModel.logoSmall
                CloudEventBuilder(repository)
                    .buildDownloadEvent { val cloudEvent = this
                        cloudEvent.userUuid = usersModel.uuid
                        cloudEvent.priority = CloudEvent.PRIORITY_HIGH
                        cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                        // For example, company c1 and logo big.png give company_c1/theme/big.png,
                        // saved as big.png in the company folder.
                        cloudEvent.cloudPath = "company_" + usersModel.company_uuid + "/theme/" + logoLarge
                        cloudEvent.localFullPath = themeFolder.path + "/" + logoLarge
                    }
                    .save()
                CloudEventBuilder(
                    repository
                )
                    .buildDownloadEvent { val cloudEvent = this
                        cloudEvent.userUuid = usersModel.uuid
                        cloudEvent.priority = CloudEvent.PRIORITY_HIGH
                        cloudEvent.cloudBase = NeoCaldatoApplication.s3ImagesBucket!!
                        cloudEvent.cloudPath = "company_" + usersModel.company_uuid + "/theme/" + logoSmall
                        cloudEvent.localFullPath = themeFolder.path + "/" + logoSmall
                    }
                    .save()
            }
            //endregion
            FCMServerRequestWorker.newInstance()
            // The caller receives a list holding exactly one key model.
            listener.onSuccess(arrayListOf(keyModel))
        }

        // Volley errors are passed to the caller unchanged.
        val apiKeyErrorListener = Response.ErrorListener { volleyError: VolleyError ->
            listener.onError(volleyError)
        }

        // Runs before the login request is even sent, so it does not wait for the new credentials.
        BroadcastHelper(context).executeCloudOperations()

        // The URL string is handed to the logger as a separate argument alongside the message.
        NeoCaldatoApplication.logInfo(
            "[LoginController] Loging in %s",
            url.toString()
        )

        //region MAKE LOGIN REQUEST FROM SERVER
        HTTPJSONRequest(
            Request.Method.POST,
            url.toString(),
            JSONObject(params),
            apiKeyResponseListener,
            apiKeyErrorListener
        )
        //endregion
    }

    /**
     * Builds baseUrl/api/v1/users/password_reset with the email as a query parameter and posts it
     * with no body.
     */
    fun recoverPasswordFromServer(listener: NetworkManager.HTTPRequestListener<ApiKeyModel>, emailString: String) {
        val url = Uri.parse(NeoCaldatoApplication.baseUrl).buildUpon()
        url.appendEncodedPath("api")
        url.appendEncodedPath("v1")
        url.appendEncodedPath("users")
        url.appendEncodedPath("password_reset")
        // appendQueryParameter encodes the email, so characters such as + or @ survive in the
        // query.
        url.appendQueryParameter("email", emailString)
        val stringResponseListener = Response.Listener<String> {
            // The response body is ignored, and success is reported with null instead of a model.
            listener.onSuccess(null)
        }
        val stringErrorListener = Response.ErrorListener { volleyError: VolleyError ->
            listener.onError(volleyError)
        }
        HTTPRequest(Request.Method.POST, url.toString(), null, stringResponseListener, stringErrorListener)
    }

    /**
     * Saves the key model through modelManager before sessionManager is told the user is logged
     * in.
     */
    fun saveCurrentSession(apiKeyModel: ApiKeyModel) {
        modelManager.saveCurrentSession(apiKeyModel)
        sessionManager.login()
    }
}
