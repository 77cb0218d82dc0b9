/*
 * Exposes RealmResults as LiveData using the same active/inactive listener pattern. The results
 * are optional: when they are null, no listener is attached and the value stays unset.
 */
package com.evnetra.neofrogmi.v2.base.realm

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class LiveRealmResults<T : RealmModel>(val realmResults: RealmResults<T>? = null) : LiveData<RealmResults<T>>()
{
    var listener : RealmChangeListener<RealmResults<T>> = RealmChangeListener {
        value = it
    }

    override fun onActive()
    {
        realmResults?.addChangeListener(listener)
    }

    override fun onInactive()
    {
       realmResults?.removeChangeListener(listener)
    }
}
