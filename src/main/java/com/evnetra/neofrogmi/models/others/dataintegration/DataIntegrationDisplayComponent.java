/*
 * Describes one way to present data as a stored Realm object: a title, a description, a type
 * string and a linked settings object.
 */
package com.evnetra.neofrogmi.models.others.dataintegration;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class DataIntegrationDisplayComponent extends RealmObject {

    /**
     * Named values for the type field. The setter does not enforce them, so any string can be
     * stored in type.
     */
    public static final String DATA_COMPONENT_TYPE_TEXT = "text";
    public static final String DATA_COMPONENT_TYPE_TABLE = "table";
    public static final String DATA_COMPONENT_TYPE_CHART = "chart";

    /**
     * Required primary key, so a component cannot be saved until its uuid is set.
     */
    @PrimaryKey
    @Required private String uuid;

    private String title;
    private String description;
    private String type;
    /**
     * A single Realm link that may be null. The linked object carries both chart fields and table
     * fields, whatever the type.
     */
    private DataIntegrationSettings settings;

    public DataIntegrationDisplayComponent() {
    }

    public String getDescription() {
        return description;
    }

    public DataIntegrationSettings getSettings() {
        return settings;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSettings(DataIntegrationSettings settings) {
        this.settings = settings;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
