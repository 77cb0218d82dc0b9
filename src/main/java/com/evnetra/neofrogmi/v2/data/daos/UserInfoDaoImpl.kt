/*
 * Supplies the current company and user UUIDs. It prefers the in-memory CurrentSession and falls
 * back to the CurrentSessionModel stored in the default Realm. The fallback is chosen only when
 * the session's company UUID is null or empty. If the fallback path finds no value, it returns an
 * empty string.
 */
package com.evnetra.neofrogmi.v2.data.daos

import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.others.ApiKeyModel
import com.evnetra.neofrogmi.models.others.CurrentSessionModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.daos.interfaces.UserInfoDao

import io.realm.Realm

import javax.inject.Inject

class UserInfoDaoImpl @Inject constructor() : UserInfoDao {

    private fun getCurrentApiKeyModelFromDefaultRealm(): ApiKeyModel? {
        // use closes the Realm even on the early return. The API key is copied out first so it can
        // still be read after the close.
        Realm.getInstance(RealmConfigs.getRealmDefaultConfig()).use { realm ->
            val currentSessionModel = realm.where(CurrentSessionModel::class.java).findFirst()
            return currentSessionModel?.getCurrent_apikey()?.let { realm.copyFromRealm(it) }
        }
    }

    override fun getCompanyUuid(): String {
        val currentSessionCompany = CurrentSession.getInstance().companyUuid
        if (currentSessionCompany.isNullOrEmpty()) {
            val currentApiKeyModel = getCurrentApiKeyModelFromDefaultRealm()
            // A missing session row, API key, users or company_uuid all produce an empty string.
            return currentApiKeyModel?.users?.company_uuid ?: ""
        }
        return CurrentSession.getInstance().companyUuid!!
    }

    override fun getUserUuid(): String {
        val currentSessionCompany = CurrentSession.getInstance().companyUuid
        // The choice depends on the session company UUID, not the user UUID. A session with a
        // company but no user UUID goes to the !! line below.
        if (currentSessionCompany.isNullOrEmpty()) {
            val currentApiKeyModel = getCurrentApiKeyModelFromDefaultRealm()
            return currentApiKeyModel?.user_uuid ?: ""
        }
        return CurrentSession.getInstance().userUuid!!
    }

}
