/*
 * Declares user session operations: password login with optional MFA, SSO token confirmation,
 * authority URL lookup by company, API key persistence, logout and clearing user data. Results
 * arrive through success and error callbacks rather than return values. The remaining members have
 * default bodies that do nothing or return null, so implementers must supply only the four
 * abstract methods.
 */
package com.evnetra.neofrogmi.v2.data.daos.interfaces

import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.v2.data.models.enums.SSOErrors
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator

interface IUserSessionDAO {
    fun saveApiKeyModel(apiKeyModel: ApiKeyModel)
    fun confirmSSOTokenWithCaldato(
        token: String,
        companyName: String,
        authorityUrl: String,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (Exception) -> Unit
    )

    /**
     * Callers that omit onMfaRequired get a handler that does nothing.
     */
    fun login(
        username: String,
        password: String,
        mfaCode: String?,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (Exception) -> Unit,
        onMfaRequired: () -> Unit = {}
    )

    fun updateNewServerVersion(lastServerVersion: String, priorityIsHigh: Boolean) {}

    fun getAuthURLByCompanyName(
        companyName: String,
        onSuccess: (String) -> Unit,
        onError: (SSOErrors) -> Unit
    )

    fun recoverLastRealmObjects() {}
    fun loggedUser(): UserModel? = null
    /**
     * The sign-out callback also defaults to doing nothing, so it can be left out.
     */
    fun logout(signOutFromB2CCallback: (String) -> Unit = { }) {}
    fun clearUserData() {}

    fun checkCurrentSessionValues(onChecked: (UserDecorator) -> Unit) {}

}
