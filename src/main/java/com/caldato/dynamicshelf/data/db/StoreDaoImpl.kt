package com.caldato.dynamicshelf.data.db

import com.evnetra.neofrogmi.models.StoreModel
import com.evnetra.neofrogmi.v2.base.realm.RealmConfigs
import io.realm.Realm

class StoreDaoImpl : StoreDao {

    override fun insertStore(store: StoreModel) {
        val realm = Realm.getInstance(RealmConfigs.superRealmUserConfig)
        realm.executeTransaction {
            // Inserts the store, or overwrites the stored one with the same primary key.
            it.copyToRealmOrUpdate(store)
        }
        realm.close()
    }

    override fun supportStore(storeUUID: String): StoreModel? {
        return Realm.getInstance(RealmConfigs.superRealmUserConfig).use { it.where(StoreModel::class.java).equalTo("uuid", storeUUID).findFirst() }
    }

    override fun storeName(storeUUID: String): String {
        // Empty string when the store is missing or its name is null. The name is read while this
        // instance is open, since the caller's thread may hold no other.
        return Realm.getInstance(RealmConfigs.superRealmUserConfig).use { supportStore(storeUUID)?.name ?: "" }
    }
}
