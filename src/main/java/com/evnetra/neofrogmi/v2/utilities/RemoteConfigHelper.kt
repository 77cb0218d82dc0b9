/*
 * Reads Firebase Remote Config values and decides per company, by comparing them with the current
 * session's companyUuid, whether features such as store-time caching, Rollbar logging or remote
 * fixes apply, or which dynamic modules to load. Most keys hold a comma-separated list of company
 * UUIDs, matched exactly after splitting with no trimming. All methods sit in a companion object
 * and read the config on each call, so results follow the current config values.
 */
package com.evnetra.neofrogmi.v2.utilities

import android.util.Log

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.models.DynamicModule

import org.json.JSONException
import org.json.JSONObject

class RemoteConfigHelper {

    companion object {
        private val remoteConfig = Firebase.remoteConfig

        /**
         * An empty value gives false, and any value containing allcompanies enables everyone. A
         * list like "a,b" matches when the session UUID equals a whole item, while a single value
         * must equal the UUID exactly.
         */
        fun checkIsAvailableCache() : Boolean {
            val isCacheStoreTimeAvailableCompanies = Firebase.remoteConfig["isStoreTimeAvailable"].asString()
            if (isCacheStoreTimeAvailableCompanies.isEmpty()) return false
            if (isCacheStoreTimeAvailableCompanies.contains("allcompanies"))
                return true
            return if (isCacheStoreTimeAvailableCompanies.contains(",")) {
                val separated = isCacheStoreTimeAvailableCompanies.split(",")
                Log.d("[CustomCacheEnabled]", "companies ${isCacheStoreTimeAvailableCompanies}")
                separated.contains(CurrentSession.getInstance().companyUuid)
            } else {
                CurrentSession.getInstance().companyUuid ==isCacheStoreTimeAvailableCompanies

            }
        }

        /**
         * Same rules as checkIsAvailableCache, applied to the LogRollbar key.
         */
        fun checkIsRollbarEnabled() : Boolean {
            val isCacheStoreTimeAvailableCompanies = Firebase.remoteConfig["LogRollbar"].asString()
            if (isCacheStoreTimeAvailableCompanies.isEmpty()) return false
            if (isCacheStoreTimeAvailableCompanies.contains("allcompanies"))
                return true
            return if (isCacheStoreTimeAvailableCompanies.contains(",")) {
                val separated = isCacheStoreTimeAvailableCompanies.split(",")
                Log.d("[CustomCacheEnabled]", "companies ${isCacheStoreTimeAvailableCompanies}")
                separated.contains(CurrentSession.getInstance().companyUuid)
            } else {
                CurrentSession.getInstance().companyUuid == isCacheStoreTimeAvailableCompanies
            }
        }

        /**
         * Compares checkIfExist, not the session company, against each comma-separated item; "x,y"
         * with checkIfExist "y" gives true.
         */
        fun checkActivateRemoteFix(remoteKey: String, checkIfExist: String): Boolean {
            val companies = remoteConfig[remoteKey].asString()
            val separated = companies.split(",")
            for (company in separated) {
                if (company == checkIfExist) return true
            }
            return false
        }

        /**
         * A value exactly equal to defaultEnableValue enables every company. Otherwise the session
         * UUID must equal one comma-separated item, e.g. "a,b" with UUID "b" gives true.
         */
        fun valueForCompany(remoteKey: String, defaultEnableValue: String = "enabled"): Boolean {
            val companies = remoteConfig[remoteKey].asString()
            return if (companies == defaultEnableValue) true else {
                var isCompanyAccepted = false
                val separated = companies.split(",")
                for (company in separated) {
                    if (CurrentSession.getInstance().companyUuid == company)
                        isCompanyAccepted = true
                }
                isCompanyAccepted
            }
        }

        fun getBoolean(remoteKey: String): Boolean {
            return remoteConfig[remoteKey].asBoolean()
        }
        /**
         * Expects {"companies":[{"uuid","company_module":[{name,id,url}]}]} and returns the
         * modules of the first company whose uuid matches the session, which may be an empty list.
         * It returns null when the value is empty, when no company matches, or when a
         * JSONException occurs, including one for a missing key.
         */
        fun getCompanyModulesFromConfig(): List<DynamicModule>? {
            val jsonFirebase = remoteConfig["custom_module"].asString()
            if (jsonFirebase.isEmpty()) {
                Log.e("RemoteConfigHelper", "The Remote Config JSON is empty or null")
                return null
            }

            try {
                val companies = JSONObject(jsonFirebase).getJSONArray("companies")

                val currentCompanyUuid = CurrentSession.getInstance().companyUuid

                for (i in 0 until companies.length()) {
                    val company = companies.getJSONObject(i)

                    if (company.getString("uuid") == currentCompanyUuid) {
                        val modules = company.getJSONArray("company_module")
                        val moduleList = mutableListOf<DynamicModule>()

                        for (j in 0 until modules.length()) {
                            val module = modules.getJSONObject(j)
                            val name = module.getString("name")
                            // get().toString() accepts a numeric or string id, so 7 becomes "7".
                            val id = module.get("id").toString()
                            val url = module.getString("url")
                            moduleList.add(DynamicModule(name, id, url))
                        }

                        return moduleList
                    }
                }

            } catch (e: JSONException) {
                Log.e("RemoteConfigHelper", "Error parsing the JSON: ${e.message}")
            }

            return null
        }

    }

}
