/*
 * Exposes a RealmList as LiveData. The change listener is attached only while observers are
 * active, and each changed list becomes the value, so nothing is emitted before the first change.
 */
package com.evnetra.neofrogmi.v2.base.realm

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmModel

class LiveRealmList<T : RealmModel>(val realmList: RealmList<T>) : LiveData<RealmList<T>>()
{
    var listener : RealmChangeListener<RealmList<T>> = RealmChangeListener {
        value = it
    }

    override fun onActive()
    {
        realmList.addChangeListener(listener)
    }

    override fun onInactive()
    {
        realmList.removeChangeListener(listener)
    }
}
