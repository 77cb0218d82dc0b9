/*
 * Realm record holding one named metric value as a string, keyed by its keyword, plus a display
 * mode that says whether to show the value as a percent or as a plain number. The static strings
 * list the known metric keywords, time scopes and display modes; only the display modes are used
 * by this class.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CaldatoNumberModel extends RealmObject{
    /**
     * Realm never stores static fields, so these shared strings take no part in the stored schema.
     */
    @Ignore
    public static String METRICS_KEYWORD_ASSIGNATION = "assignation",
            METRICS_KEYWORD_EVENTS = "events",
            METRICS_KEYWORD_STORECOVERAGE = "store_coverage",

            METRICS_SCOPE_DAILY = "daily",
            METRICS_SCOPE_WEEKLY = "weekly",
            METRICS_SCOPE_MONTHLY = "monthly",
            METRICS_SCOPE_QUARTERLY = "quarterly",
            METRICS_SCOPE_YEARLY = "yearly",

            METRICS_DISPLAY_PERCENT = "percent",
            METRICS_DISPLAY_NUMERIC = "numeric";

    /**
     * Each keyword keeps one row; saving again under the same keyword replaces the old value.
     */
    @PrimaryKey
    private String keyword;
    private String value;
    private String display; //percent or numeric

    public CaldatoNumberModel(){}

    public String getDisplay() {
        return display;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getValue() {
        return value;
    }

    /**
     * Throws NullPointerException if display was never set; a display matching neither mode makes
     * both isNumeric and isPercent return false.
     */
    public boolean isNumeric(){
        return getDisplay().equals(METRICS_DISPLAY_NUMERIC);
    }

    public boolean isPercent(){
        return getDisplay().equals(METRICS_DISPLAY_PERCENT);
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
