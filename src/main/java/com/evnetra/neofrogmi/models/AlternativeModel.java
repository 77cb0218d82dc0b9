/*
 * A Realm-persisted answer alternative: label, value, display order, a comma-separated group
 * string and a go-to target given as a UUID plus a type string, along with selection and total
 * flags. The accessors are plain field reads and writes, except getGroupList, which splits the
 * group string.
 */
package com.evnetra.neofrogmi.models;

import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RealmClass
public class AlternativeModel extends RealmObject {

    @Required
    private String uuid;

    @Required
    private String label;

    private int order;

    @Required
    private String value;

    private String group;

    @Required
    private String go_to_uuid;

    @Required
    private String go_to_type;

    @Required
    private String execution_uuid;

    private boolean is_total;

    private boolean selected;

    @Required
    private String creator_uuid;

    /**
     * Realm does not store static fields; these hold named go-to type strings, and only
     * GO_TO_TYPE_REPETITION is final.
     */
    @Ignore
    public static String GO_TO_TYPE_PAGE = "Page";

    @Ignore
    public static String GO_TO_TYPE_QUESTION = "Question";

    public static String GO_TO_TYPE_END_OF_PAGE = "EndOfPage";

    public static final String GO_TO_TYPE_REPETITION = "Repetition";

    public AlternativeModel () {}

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setGo_to_uuid(String go_to_uuid) {
        this.go_to_uuid = go_to_uuid;
    }

    public void setGo_to_type(String go_to_type) {
        this.go_to_type = go_to_type;
    }

    public void setExecution_uuid(String execution_uuid) {
        this.execution_uuid = execution_uuid;
    }

    public void setCreator_uuid(String creator_uuid) {
        this.creator_uuid = creator_uuid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUuid() {
        return uuid;
    }

    public String getLabel() {
        return label;
    }

    public int getOrder() {
        return order;
    }

    public String getValue() {
        return value;
    }

    public String getGo_to_uuid() {
        return go_to_uuid;
    }

    public String getGo_to_type() {
        return go_to_type;
    }

    public String getExecution_uuid() {
        return execution_uuid;
    }

    public String getCreator_uuid() {
        return creator_uuid;
    }

    /**
     * Both getSelected and isSelected read the same field.
     */
    public boolean getSelected() {
        return isSelected();
    }

    public boolean isSelected() {
        return selected;
    }

    public String getGroup() {
        return group;
    }

    public boolean is_total() {
        return is_total;
    }

    public void setIs_total(boolean is_total) {
        this.is_total = is_total;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Splits on commas without trimming: "a,b" gives [a, b], "a, b" gives "a" and " b" with a
     * leading space, and trailing empty parts are dropped, so "a,b," gives two items. The split
     * result is a fixed-size list that rejects add and remove, while the null or empty case
     * returns a modifiable ArrayList.
     */
    public List<String> getGroupList() {
        return StringFormatUtils.isNullOrEmpty(getGroup()) ? new ArrayList<>() : Arrays.asList(getGroup().split(","));
    }
}
