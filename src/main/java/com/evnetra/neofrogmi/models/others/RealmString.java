/*
 * Wraps a single required string in a RealmObject so that it can be stored where Realm expects an
 * object.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class RealmString extends RealmObject{
    @Required
    private String val;

    public RealmString(){}

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
