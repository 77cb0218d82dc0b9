/*
 * Realm-persisted tree node whose children are a RealmList of the same type. This lets a store,
 * brand or zone hierarchy nest to any depth. type, level and source are stored exactly as given;
 * nothing here checks that a child sits one level deeper or shares its parent's source.
 */
package com.evnetra.neofrogmi.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class NestedData extends RealmObject{
    @Required
    private String type;
    @PrimaryKey
    private String uuid;
    private String title;
    private int level;

    /**
     * When never set, source stays 0, which matches neither SOURCE_FILTER (1) nor SOURCE_CREATION
     * (2).
     */
    private int source;

    private RealmList<NestedData> children;
    public static final int SOURCE_FILTER = 1;
    public static final int SOURCE_CREATION = 2;

    /**
     * Candidate values for type; setType accepts any string.
     */
    public static final String TYPE_STORE = "store";
    public static final String TYPE_BRAND = "brand";
    public static final String TYPE_ZONE = "zone";

    public NestedData() {
    }

    //region getters

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public RealmList<NestedData> getChildren() {
        return children;
    }

    public int getSource() {
        return source;
    }

    //endregion

    //region setters

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChildren(RealmList<NestedData> children) {
        this.children = children;
    }

    public void setSource (int source) {
        this.source = source;
    }

    //endregion

    //region sugar

    public boolean hasChilden() {
        // Treats both a null list and an empty list as a leaf, so a caller can test this before
        // iterating children.
        return this.children != null && this.children.size() > 0;
    }

    //endregion
}
