/*
 * Sends one deactivation request to every DAO passed to the constructor, in argument order; with
 * no DAOs, makeExecutionsInactive does nothing.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.data.daos.interfaces.ActivityTreeDAO
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IActivityTreeRepository

class ExecutionRepository(private vararg val daos: ActivityTreeDAO) : IActivityTreeRepository {

	override fun makeExecutionsInactive(store: StoreModel) {
		daos.forEach { it.makeExecutionsInactive(store) }
	}

}
