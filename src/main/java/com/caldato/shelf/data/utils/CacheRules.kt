/*
 * Decides from the remote config string "isStoreTimeAvailable" whether a feature is on for the
 * current user's company.
 */
package com.caldato.shelf.data.utils

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.v2.data.daos.interfaces.UserInfoDao

class CacheRules constructor(private val userInfoDao: UserInfoDao) {

    fun isEnabled(): Boolean {
        val remoteConfig = Firebase.remoteConfig
        val enabledCompanies = remoteConfig["isStoreTimeAvailable"].asString()
        if (enabledCompanies.isEmpty()) {
            return false
        }
        // "allcompanies" anywhere in the value enables everyone. "c1,c2" is split and compared
        // exactly, spaces included. A single uuid with no comma falls through and returns false.
        return if (enabledCompanies.contains("allcompanies")) {
            true
        } else if (enabledCompanies.contains(",")) {
            val companies = enabledCompanies.split(",")
            Log.d("[CustomCacheEnabled]", "companies $enabledCompanies")
            companies.contains(userInfoDao.getCompanyUuid())
        } else {
            false
        }
    }
}
