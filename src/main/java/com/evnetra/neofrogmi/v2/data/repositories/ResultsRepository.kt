/*
 * Reads and writes Result objects in the user Realm, so RealmConfigs.realmUserConfig must be set
 * before any call or the !! throws.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.models.ExecutionResult
import com.evnetra.neofrogmi.models.Result
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IResultsRepository
import io.realm.Realm

/**
 * Repository for working with locally stored results
 */
class ResultsRepository : IResultsRepository {

	/**
	 * Returns all results whose resultType equals [typeFilter]
	 */
	override suspend fun getResults(typeFilter: String): List<Result> {
		val masterRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
		return masterRealm.where(Result::class.java).equalTo("resultType", typeFilter).findAll()
	}

	override fun addResult(result: Result) {
		val masterRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
		masterRealm.executeTransaction {
			// The managed copy res, not the unmanaged argument, is the one linked below, so
			// extraResult points at the stored row.
			val res = it.copyToRealmOrUpdate(result)
			// Only these two result types are linked; if no ExecutionResult has this uuid, the
			// result is stored but left unlinked.
			if (result.resultType in arrayOf("store_beat", "cpg")) {
				val dRes = it.where(ExecutionResult::class.java)
					.equalTo("uuid", result.id)
					.findFirst()
				dRes?.extraResult = res
			}
		}
	}

}
