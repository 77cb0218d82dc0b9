/*
 * Stores one data set: a name, its raw data kept as one string, and the ordered list of display
 * components tied to it.
 */
package com.evnetra.neofrogmi.models.others.dataintegration;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class DataIntegrationDataSet extends RealmObject {
    @PrimaryKey
    @Required private String uuid;

    private String name;
    private String data;
    /**
     * A RealmList of links to stored component objects. The setter replaces the whole list and
     * does not merge into it.
     */
    private RealmList<DataIntegrationDisplayComponent> display_components;

    public DataIntegrationDataSet() {
    }

    public String getData() {
        return data;
    }

    public RealmList<DataIntegrationDisplayComponent> getDisplay_components() {
        return display_components;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDisplay_components(RealmList<DataIntegrationDisplayComponent> display_components) {
        this.display_components = display_components;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
