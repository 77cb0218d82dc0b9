/*
 * Exposes a single Realm object as LiveData, registering an object change listener only while
 * observers are active. Each change sets the same object as the value and ignores the changeset.
 */
package com.evnetra.neofrogmi.v2.base.realm

import androidx.lifecycle.LiveData
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener

class LiveRealmModel<T : RealmModel>(val realmModel: T) : LiveData<T>()
{
    var listener : RealmObjectChangeListener<T> = RealmObjectChangeListener {
            realmModel, _ ->
        value = realmModel
    }

    override fun onActive()
    {
        RealmObject.addChangeListener(realmModel, listener)
    }

    override fun onInactive()
    {
        RealmObject.removeChangeListener(realmModel, listener)
    }
}
