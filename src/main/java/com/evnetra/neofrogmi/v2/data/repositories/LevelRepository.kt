package com.evnetra.neofrogmi.v2.data.repositories

import com.evnetra.neofrogmi.models.ticketworkflow.TagLevelModel
import com.evnetra.neofrogmi.models.ticketworkflow.TagPathModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import com.evnetra.neofrogmi.v2.data.repositories.interfaces.ILevelRepository
import io.realm.Realm
import io.realm.RealmResults

/**
 * Repository for working with levels
 */
class LevelRepository : ILevelRepository {

	/**
	 * Get level name for given [level]
	 */
	override fun getLevelName(level: Int) : String {
		// Throws a NullPointerException if the user realm config is not set yet. The other methods
		// here do the same.
		val masterRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
		// Returns an empty string when no level matches. If several match, only the first one's
		// name is used.
		return masterRealm.where(TagLevelModel::class.java)
			.equalTo("level", level)
			.findFirst()?.name ?: ""
	}

	/**
	 * Get all instances of tag path for given tag [level]
	 */
	override fun getLevel(level: Int): RealmResults<TagPathModel> {
		val masterRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
		// Realm returns an empty result, not null, when nothing has this level.
		return masterRealm.where(TagPathModel::class.java)
			.equalTo("level", level)
			.findAll()
	}

	/**
	 * Get all tag paths for given [path]
	 */
	override fun getTagsByPath(path: String): RealmResults<TagPathModel> {
		val masterRealm = Realm.getInstance(RealmConfigs.realmUserConfig!!)
		return masterRealm.where(TagPathModel::class.java)
			.equalTo("path", path)
			.findAll()
	}

}
