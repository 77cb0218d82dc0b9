/*
 * Holds one question's schedule as a Realm object keyed by uuid, with a mode, start and end
 * strings, skippable and alert flags, and a leeway. Mode and leeway are plain strings that are
 * compared against the constants below through isInMode and isLeeway.
 */
package com.evnetra.neofrogmi.models.routinemanager;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class QuestionScheduleModel extends RealmObject{
    @Ignore public static final String MODE_LOCKED = "locked";
    @Ignore public static final String MODE_MEASURED = "measured";

    @Ignore public static final String LEEWAY_ANYTIME = "anytime";
    @Ignore public static final String LEEWAY_SOONER = "sooner";
    @Ignore public static final String LEEWAY_LATERE = "later";
    @Ignore public static final String LEEWAY_NONE = "none";

    @PrimaryKey private String uuid;
    private String mode;
    private String start;
    private String end;
    private boolean skippable;
    private String leeway;
    private boolean alert;

    public QuestionScheduleModel() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public String getLeeway() {
        return leeway;
    }

    public void setLeeway(String leeway) {
        this.leeway = leeway;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    /**
     * A null-safe comparison: it returns false instead of throwing when no mode is stored, and it
     * is case-sensitive, so "Locked" does not match MODE_LOCKED.
     */
    public boolean isInMode(String mode) {
        return this.mode != null && this.mode.equals(mode);
    }

    /**
     * Works the same way for leeway: a null stored value gives false, and only an exact match with
     * a LEEWAY_ constant gives true.
     */
    public boolean isLeeway(String leeway) {
        return this.leeway != null && this.leeway.equals(leeway);
    }
}
