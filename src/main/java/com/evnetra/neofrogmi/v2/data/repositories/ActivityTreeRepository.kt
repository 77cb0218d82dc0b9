/*
 * Activity tree repository that returns the DAO's tree results unchanged, with no filtering,
 * sorting or copying in between.
 */
package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.v2.data.daos.interfaces.ActivityTreeDAO
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.IActivityTreeRepository
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel
import io.realm.RealmResults

class ActivityTreeRepository(private val dao: ActivityTreeDAO) : IActivityTreeRepository {
	override fun getTrees(): RealmResults<ActivityTreeModel> {
		return dao.getTrees()
	}

}
