/*
 * Stores a store record in Realm and presents it to filtering and search through Filtrable. Name,
 * full address and the zone and brand references are persisted fields. Distance and pending state
 * are fixed values, and the search keys are built from the zone and brand uuids.
 */
package com.evnetra.neofrogmi.models.ticketmanager;

import com.evnetra.neofrogmi.models.NestedData;
import com.evnetra.neofrogmi.utils.interfaces.Filtrable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.jetbrains.annotations.NotNull;

public class TicketStore extends RealmObject implements Filtrable {

    @PrimaryKey
    private String uuid;

    private String name;

    private int source;
    private String address_full;
    private NestedData zone;
    private NestedData brand;

    public String getAddress_full() {
        return address_full;
    }

    public NestedData getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public int getSource() {
        return source;
    }

    public String getUuid() {
        return uuid;
    }

    public NestedData getZone() {
        return zone;
    }

    public void setAddress_full(String address_full) {
        this.address_full = address_full;
    }

    public void setBrand(NestedData brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setZone(NestedData zone) {
        this.zone = zone;
    }

    @Override
    @NotNull
    public String getFiltrableAddress() {
        return address_full;
    }

    /**
     * No location is kept, so the distance is always 0.0.
     */
    @Override
    public double getFiltrableDistance() {
        return 0.0;
    }

    @NotNull
    @Override
    public String getFiltrableName() {
        return getName();
    }

    @NotNull
    @Override
    public String getFiltrableUUID() {
        return uuid;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    /**
     * Joins the zone and brand uuids with a space, so z1 and b1 give "z1 b1". With only a brand
     * the result starts with a space, and with neither it is empty.
     */
    @NotNull
    @Override
    public String getSearchableKeys() {
        String keysSeparatedByASpace = "";
        if (getZone() != null) {
            keysSeparatedByASpace += getZone().getUuid();
        }
        if (getBrand() != null) {
            keysSeparatedByASpace += String.format(" %s", getBrand().getUuid());
        }
        return keysSeparatedByASpace;
    }

    /**
     * A null name gives an empty string.
     */
    @NotNull
    @Override
    public String getSearchableText() {
        String name = this.name != null ? getName() : "";

        return name;
    }
}
