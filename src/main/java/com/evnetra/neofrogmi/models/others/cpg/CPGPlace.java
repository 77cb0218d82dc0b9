/*
 * Stores a named place with a cluster code and exposes it through SelectableSimpleName, so a
 * selection list can show its name and identify it by uuid.
 */
package com.evnetra.neofrogmi.models.others.cpg;

import com.evnetra.neofrogmi.views.components.adapters.cpg.interfaces.SelectableSimpleName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.jetbrains.annotations.NotNull;

public class CPGPlace extends RealmObject implements SelectableSimpleName{
    @PrimaryKey private String uuid;

    private String name;
    private String cluster_data_code;

    public CPGPlace() {
    }

    public String getCluster_data_code() {
        return cluster_data_code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getName, so the selectable label follows whatever name was stored.
     */
    @NotNull
    @Override
    public String getSelectableName() {
        return name;
    }

    /**
     * Returns the primary key, the same value as getUuid, so a chosen item maps back to exactly
     * one stored place.
     */
    @NotNull
    @Override
    public String getSelectableUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCluster_data_code(String cluster_data_code) {
        this.cluster_data_code = cluster_data_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
