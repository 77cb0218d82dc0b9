package com.evnetra.neofrogmi.v2.data.repositories.interfaces

import android.app.Activity
import android.content.Context
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.v2.data.models.enums.SSOErrors
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator

interface IUserSessionRepository {

    /**
     * Hands the current session values to the given callback.
     * @param onChecked Callback to be executed with queried values.
     */
    fun checkCurrentSessionValues(onChecked: (UserDecorator) -> Unit) {}

    /**
     * Stores a [ApiKeyModel] instance.
     * @param apiKeyModel Object to be stored.
     */
    fun saveApiKeyModel(apiKeyModel: ApiKeyModel) {}

    /**
     * This defaults to a no-op, like every method here that has a body.
     */
    fun clearUserData() {}

    /**
     * Clears the current session.
     * @param context Optional context for the logout flow.
     */
    fun logout(
        context: Context? = null,
    ) {}

    /**
     * getUser and the login and SSO calls below have no defaults. In login, mfaCode may be null,
     * and onMfaRequired is called instead of onSuccess when a code is needed.
     */
    fun getUser(): UserModel?
    fun login(
        username: String,
        password: String,
        mfaCode: String?,
        onSuccess: (api_key: ApiKeyModel) -> Unit,
        onError: (error: Exception) -> Unit,
        onMfaRequired: () -> Unit
    )

    fun confirmSSOTokenWithCaldato(
        accessToken: String,
        companyName: String,
        authorityUrl: String,
        onSuccess: (api_key: ApiKeyModel) -> Unit,
        onError: (error: Exception) -> Unit,
    )

    fun getAuthURLByCompanyName(
        companyName: String,
        onSuccess: (companyB2CUrl: String) -> Unit,
        onError: (error: SSOErrors) -> Unit
    )

    /**
     * This suspends, so it must run inside a coroutine, and it needs an Activity rather than a
     * plain Context.
     */
    suspend fun signInB2CPlatform(
        activity: Activity,
        companyName: String,
        authorityUrl: String,
        onSuccess: (apiKey: ApiKeyModel) -> Unit,
        onError: (status: SSOErrors) -> Unit
    )

    /**
     * There is no default body, so every implementer must supply it.
     */
    fun recoverLastRealmObjects()

    /**
     * The default body ignores both values unless an implementer overrides it.
     */
    fun updateNewServerVersion(lastServerVersion: String, lastPriorityIsHigh: Boolean) {}

}
