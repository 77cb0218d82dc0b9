/*
 * Wraps a single Date in a RealmObject so that a date can be stored where Realm expects an object.
 * The date is required and cannot be null.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmObject;
import io.realm.annotations.Required;

import java.util.Date;

public class RealmDate extends RealmObject {
    @Required
    private Date period;

    public RealmDate(){}

    public Date getPeriod() {
        return period;
    }

    public void setPeriod(Date period) {
        this.period = period;
    }
}
