/*
 * Stores in Realm a record that names one store by uuid, name and code under its own uuid, and
 * presents it through Filtrable. Only the store name and the record's own uuid feed filtering.
 * Address, search keys and search text are empty, distance is 0, and the record is never pending.
 */
package com.evnetra.neofrogmi.models.ticketmanager;

import com.evnetra.neofrogmi.utils.interfaces.Filtrable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.jetbrains.annotations.NotNull;

public class TicketStoreAssignation extends RealmObject implements Filtrable{
    @PrimaryKey
    private String uuid;
    private String store_uuid;
    private String store_name;
    private String store_code;

    public String getStore_code() {
        return store_code;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_uuid() {
        return store_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_uuid(String store_uuid) {
        this.store_uuid = store_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    @NotNull
    public String getFiltrableAddress() {
        return "";
    }

    @Override
    public double getFiltrableDistance() {
        return 0;
    }

    @NotNull
    @Override
    public String getFiltrableName() {
        return getStore_name();
    }

    /**
     * Returns the record's own uuid, not store_uuid, so filtering picks out assignation records
     * rather than stores.
     */
    @NotNull
    @Override
    public String getFiltrableUUID() {
        return getUuid();
    }

    /**
     * Both searchable values are empty, and store_code is not offered to search.
     */
    @NotNull
    @Override
    public String getSearchableKeys() {
        return "";
    }

    @NotNull
    @Override
    public String getSearchableText() {
        return "";
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
