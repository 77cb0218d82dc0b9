/*
 * Stores one priority definition as a Realm object keyed by uuid. It pairs an integer value and a
 * priority label with a times count and a period string, and it is a plain data holder that
 * TicketDefinitionModel links to through its priority field.
 */
package com.evnetra.neofrogmi.models.ticketmanager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PriorityModel extends RealmObject {
    @PrimaryKey private String uuid;
    private int value;
    private String priority;
    private int times;
    private String period;

    public PriorityModel() {
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getUuid() {
        return uuid;
    }

    public int getValue() {
        return value;
    }

    public String getPriority() {
        return priority;
    }

    public int getTimes() {
        return times;
    }

    public String getPeriod() {
        return period;
    }
}
