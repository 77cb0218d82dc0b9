/*
 * Copies the access token, company UUID and store code from the CurrentSession singleton once, at
 * construction, and exposes them read-only. Session changes made later don't reach these copies,
 * but the selected module and the screen title are read from the session each time they are asked
 * for.
 */
package com.evnetra.neofrogmi.views.webpanels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.jwt.JWT
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.v2.local.modeldecorators.UserDecorator

class DashBoardViewModel : ViewModel() {

    /**
     * Each copied value starts as an empty string and stays empty when the session has no value
     * for it.
     */
    private var _userAccessToken: String = ""
    private var _companyUuid: String = ""
    private var _storeCode: String = ""
    private var _screenTitle: MutableLiveData<String> = MutableLiveData()

    init {
        userAccessToken()
        userCompanyUuid()
        setUserStoreCode()
    }

    val userAccessToken get() = _userAccessToken
    val companyUuid get() = _companyUuid
    val screenTitle: LiveData<String> get() = _screenTitle
    val storeCode get() = _storeCode

    private fun hasSelectedModule() = userCurrentSession().selectedModule != null

    fun setTitlesInScreen() {
        // Only emits a title when a module is selected. Otherwise the previous LiveData value
        // stays.
        if (hasSelectedModule()) _screenTitle.value = selectedModule()!!.name
    }

    fun selectedModule(): UserDecorator.Module? = userCurrentSession().selectedModule

    private fun userCompanyUuid() {
        userCurrentSession().companyUuid?.let { _companyUuid = it }
    }

    private fun setUserStoreCode() {
        _storeCode = userCurrentSession().store?.store_code ?: ""
    }

    /**
     * The JWT's string form wins over the raw accessToken. If both are null, the token stays "".
     */
    private fun userAccessToken() {
        if (userJwt() != null) _userAccessToken = userJwt().toString() else {
            userCurrentSession().accessToken?.let { _userAccessToken = it }
        }
    }

    fun userJwt(): JWT? = userCurrentSession().jwt

    private fun userCurrentSession() = CurrentSession.getInstance()

}
