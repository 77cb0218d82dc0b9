/*
 * Realm record holding a string key and value under a string namespace, used as one filter entry.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmObject;

public class FilterKeyValue extends RealmObject{
    /**
     * There is no primary key, so Realm keeps duplicate key and namespace pairs as separate rows.
     */
    private String key, namespace, value;

    public FilterKeyValue(){}

    public String getKey() {
        return key;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
