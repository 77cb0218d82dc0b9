package com.caldato.shelf.data.db

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

class StoreDaoImpl: StoreDao {
    override fun supportStore(storeUUID: String): StoreModel? {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).use { realm ->
            return realm.where(StoreModel::class.java).equalTo("uuid", storeUUID).findFirst()
        }
    }

    override fun insertStore(store: StoreModel) {
        Realm.getInstance(RealmConfigs.superRealmUserConfig).let { realm ->
            realm.executeTransaction { realmToInsert -> realmToInsert.copyToRealmOrUpdate(store) }
            realm.close()
        }
    }

    override fun storeName(storeUUID: String): String {
        // Empty string for an unknown store or a null name. The name is read while this instance
        // is open, since the caller's thread may hold no other.
        Realm.getInstance(RealmConfigs.superRealmUserConfig).use {
            val storeTM: StoreModel? = supportStore(storeUUID)
            return storeTM?.name ?: ""
        }
    }
}
