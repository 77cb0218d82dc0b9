/*
 * Implements the user session repository, mostly by forwarding calls unchanged to the injected
 * DAO. Azure AD B2C sign-in and sign-out go through an MSAL single-account client that getClient
 * builds anew on each call. Sign-in has two steps: MSAL gets an access token, then
 * confirmSSOTokenWithCaldato exchanges it for an ApiKeyModel, and its errors are narrowed to
 * SSOErrors codes. Logout lets the DAO supply the authority URL that the B2C sign-out then uses.
 * getUser is the one read that goes to the CurrentSession singleton instead of the DAO.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import android.app.Activity
import android.content.Context

import com.android.volley.TimeoutError
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.UserModel
import com.evnetra.neofrogmi.v2.data.daos.interfaces.IUserSessionDAO
import com.evnetra.neofrogmi.v2.data.models.enums.SSOErrors
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IUserSessionRepository
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator
import com.evnetra.neofrogmi.v2.ui.viewmodels.LoginViewModel
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplicationConfigurationFactory
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.common.internal.authorities.AzureActiveDirectoryB2CAuthority

class UserSessionRepository constructor(private val dao: IUserSessionDAO):
    IUserSessionRepository {

    /**
     * Each call loads R.raw.auth_config_single_account and drops every authority it lists, so the
     * client knows only a B2C authority built from authorityUrl. Sign-in and sign-out must pass
     * the same URL to act on the same account.
     */
    private fun getClient(context: Context, authorityUrl: String): LoginViewModel.CustomSingleAccountPublicClientApplication {
        // Create configuration from the raw single account config
        val configuration = PublicClientApplicationConfigurationFactory.initializeConfiguration(
            context,
            R.raw.auth_config_single_account
        )

        // Create authority
        val authority = AzureActiveDirectoryB2CAuthority(authorityUrl)


        // Marked as default because it is the only authority left once the list below is cleared.
        authority.setDefault(true)

        // Replace the authorities with our custom one
        configuration.authorities.clear()
        configuration.authorities.add(authority)

        return LoginViewModel.CustomSingleAccountPublicClientApplication(configuration)
    }

    override fun checkCurrentSessionValues(onChecked: (UserDecorator) -> Unit) {
        dao.checkCurrentSessionValues(onChecked)
    }

    override fun clearUserData() {
        dao.clearUserData()
    }

    override fun confirmSSOTokenWithCaldato(
        accessToken: String,
        companyName: String,
        authorityUrl: String,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (Exception) -> Unit
    ) {
        dao.confirmSSOTokenWithCaldato(accessToken, companyName, authorityUrl, onSuccess, onError)
    }

    override fun getAuthURLByCompanyName(
        companyName: String,
        onSuccess: (String) -> Unit,
        onError: (SSOErrors) -> Unit
    ) {
        dao.getAuthURLByCompanyName(companyName, onSuccess, onError)
    }

    /**
     * Returns null when CurrentSession holds no user; the DAO is not consulted.
     */
    override fun getUser(): UserModel? {
        return CurrentSession.getInstance().user?.userModel
    }

    override fun login(
        username: String,
        password: String,
        mfaCode: String?,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (Exception) -> Unit,
        onMfaRequired: () -> Unit
    ) {
        dao.login(username, password, mfaCode, onSuccess, onError, onMfaRequired)
    }

    override fun logout(context: Context?) {
        // The DAO hands the authority URL to this callback. A null context turns the B2C sign-out
        // into a no-op.
        dao.logout { authorityUrl ->
            signOutB2CPlatform(context, authorityUrl)
        }
    }

    override fun recoverLastRealmObjects() {
        dao.recoverLastRealmObjects()
    }

    override fun saveApiKeyModel(apiKeyModel: ApiKeyModel) {
        dao.saveApiKeyModel(apiKeyModel)
    }

    override suspend fun signInB2CPlatform(
        activity: Activity,
        companyName: String,
        authorityUrl: String,
        onSuccess: (ApiKeyModel) -> Unit,
        onError: (SSOErrors) -> Unit
    ) {
        // Only a single scope, the read scope taken from string resources, is requested.
        val scopes = arrayOf(activity.getString(R.string.caldato_azure_scope_read))
        val application = getClient(activity, authorityUrl)
        application.signIn(activity, companyName, scopes, object :
            AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                // The MSAL token is forwarded with the same company name and authority URL.
                // onSuccess runs only after this confirm step succeeds, not when MSAL alone
                // succeeds.
                confirmSSOTokenWithCaldato(
                    authenticationResult.accessToken,
                    companyName,
                    authorityUrl,
                    onSuccess = {
                        onSuccess(it)
                    },
                    onError = {
                        if(it is TimeoutError){
                            onError(SSOErrors.B2C_TIMEOUT)
                        }
                        else{
                            onError(SSOErrors.B2C_ERROR_REQUEST)
                        }
                    }
                )
            }

            // The caller receives FINISHING_PREVIOUS_SESSION, and then a sign-out runs for the
            // same authority. That sign-out uses the default no-op callback, so its outcome is not
            // reported.
            override fun onError(exception: MsalException?) {
                exception?.printStackTrace()
                onError(SSOErrors.FINISHING_PREVIOUS_SESSION)
                signOutB2CPlatform(activity, authorityUrl)
            }

            // A user cancel maps to CANCELED and triggers no sign-out.
            override fun onCancel() {
                onError(SSOErrors.CANCELED)
            }
        })
    }

    /**
     * Does nothing when context is null. Both outcomes go through onError: onSignOut reports
     * FINISHING_PREVIOUS_SESSION, and an MSAL failure reports FINISHING_PREVIOUS_SESSION_ERROR.
     * The default onError ignores both.
     */
    fun signOutB2CPlatform(context: Context?, authorityUrl:String, onError: (SSOErrors) -> Unit = {}) {
        context?.let {
            val application = getClient(context, authorityUrl)

            application.signOut(object :
                ISingleAccountPublicClientApplication.SignOutCallback {
                override fun onSignOut() {
                    onError(SSOErrors.FINISHING_PREVIOUS_SESSION)
                }

                override fun onError(exception: MsalException) {
                    onError(SSOErrors.FINISHING_PREVIOUS_SESSION_ERROR)
                }
            })
        }

    }

    /**
     * Passes the version string and priority flag to the DAO unchanged.
     */
    override fun updateNewServerVersion(
        lastServerVersion: String,
        lastPriorityIsHigh: Boolean
    ) {
        dao.updateNewServerVersion(lastServerVersion, lastPriorityIsHigh)
    }
}
