/*
 * A Realm row kept in an ActivityPeriod's storeCount list, holding for one store UUID an integer
 * count and an optional remote execution UUID; ActivityPeriod treats a count above zero as the
 * store being used.
 */
package com.evnetra.neofrogmi.models;

import io.realm.RealmObject;

public class ActivityPeriodStoreCount extends RealmObject {

    private String store_uuid;

    private int count;

    private String remote_execution_uuid;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public ActivityPeriodStoreCount() {}

    public String getStore_uuid() {
        return store_uuid;
    }

    public int getCount() {
        return count;
    }

    public void setStore_uuid(String store_uuid) {
        this.store_uuid = store_uuid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRemote_execution_uuid(String remote_execution_uuid) {
        this.remote_execution_uuid = remote_execution_uuid;
    }

    public String getRemote_execution_uuid() {
        return remote_execution_uuid;
    }
}
