/*
 * Holds one stored availability record as a Realm object. It keeps a date window from start_date
 * to end_date, a goal kept as text, and uuid references to an entity, a place, an activity and
 * clusters, with the place name stored beside them. Each field is read and written only through
 * plain getters and setters, with no checks or conversions, so any parsing of these strings is not
 * done here.
 */
package com.evnetra.neofrogmi.models.others.cpg;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class CPGAvailability extends RealmObject  {
    /**
     * Primary key, so Realm keeps it unique in this table. Saving a record whose uuid already
     * exists either fails or, with an update-style insert, overwrites the stored one.
     */
    @PrimaryKey private String uuid;

    /**
     * Static, so Realm does not store it as a column. Neither of the two labels is used inside
     * this class.
     */
    public static String ITEM_TYPE_CATEGORY = "CATEGORY";
    public static String ITEM_TYPE_PRODUCT = "SKU";

    private Date start_date;
    private Date end_date;
    private String item_goal;
    private String entity_uuid;
    private String place_uuid;
    private String place_name;
    private String activity_uuid;
    /**
     * The plural name covers a single String column, and this class never splits it into separate
     * uuids.
     */
    private String cluster_uuids;
    private String entity_type;

    public CPGAvailability() {
    }

    public String getActivity_uuid() {
        return activity_uuid;
    }

    public String getCluster_uuids() {
        return cluster_uuids;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public String getEntity_type() {
        return entity_type;
    }

    public String getEntity_uuid() {
        return entity_uuid;
    }

    public String getItem_goal() {
        return item_goal;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getPlace_uuid() {
        return place_uuid;
    }

    public Date getStart_date() {
        return start_date;
    }

    public String getUuid() {
        return uuid;
    }

    public void setActivity_uuid(String activity_uuid) {
        this.activity_uuid = activity_uuid;
    }

    public void setCluster_uuids(String cluster_uuids) {
        this.cluster_uuids = cluster_uuids;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }

    public void setEntity_uuid(String entity_uuid) {
        this.entity_uuid = entity_uuid;
    }

    public void setItem_goal(String item_goal) {
        this.item_goal = item_goal;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setPlace_uuid(String place_uuid) {
        this.place_uuid = place_uuid;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
