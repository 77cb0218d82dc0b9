/*
 * A Realm-persisted activity period for one user: start and end dates with optional time zone IDs,
 * the activity tree it belongs to, executions recorded in it and per-store count records.
 * storeIsValid decides store eligibility by combining the activity tree's flags and store list
 * with isStoreUsed, which reads the storeCount records. The remaining helpers compare the current
 * time with the period bounds and look up the remote execution UUID kept on a store's count
 * record.
 */
package com.evnetra.neofrogmi.models;

import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;
import com.evnetra.neofrogmi.v2.utilities.TimeZoneHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ActivityPeriod extends RealmObject {

    /**
     * Primary key, so Realm keeps one row per id, and a non-null value is required.
     */
    @PrimaryKey
    @Required
    private String id;

    @Required
    private Date start;

    @Required
    private Date end;

    private String startTimeZoneID;

    private String endTimeZoneID;

    private Date alarm_show_at;

    private boolean alarm_was_shown;

    @Required
    private String user_uuid;

    /**
     * Stored on its own and not computed from the storeCount list in this class; it changes only
     * through setStoreCountSize.
     */
    private int storeCountSize;

    private ActivityTreeModel activity_tree;

    private RealmList<ActivityTreeModel> executions;

    private RealmList<ActivityPeriodStoreCount> storeCount;

    public String getId() {
        return id;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public String getStartTimeZoneID() {
        return startTimeZoneID;
    }

    public String getEndTimeZoneID() {
        return endTimeZoneID;
    }

    public ActivityTreeModel getActivity_tree() {
        return activity_tree;
    }

    public RealmList<ActivityTreeModel> getExecutions() {
        return executions;
    }

    public RealmList<ActivityPeriodStoreCount> getStoreCount() {
        return storeCount;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public int getStoreCountSize() {
        return storeCountSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setStartTimeZoneID(String startTimeZoneID) {
        this.startTimeZoneID = startTimeZoneID;
    }

    public void setEndTimeZoneID(String endTimeZoneID) {
        this.endTimeZoneID = endTimeZoneID;
    }

    public Date getAlarm_show_at() {
        return alarm_show_at;
    }

    public void setAlarm_show_at(Date alarm_show_at) {
        this.alarm_show_at = alarm_show_at;
    }

    public void setActivity_tree(ActivityTreeModel activity_tree) {
        this.activity_tree = activity_tree;
    }

    public void setExecutions(RealmList<ActivityTreeModel> executions) {
        this.executions = executions;
    }

    public void setStoreCountSize(int storeCountSize) {
        this.storeCountSize = storeCountSize;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    /**
     * Matches store UUIDs ignoring case, unlike routinePeriodHasRemoteUUID and getRemoteUUID,
     * whose Realm equalTo queries compare case-sensitively by default. Returns the first matching
     * record, or null.
     */
    public ActivityPeriodStoreCount getStoreCountForStore(String storeUuid) {
        for (ActivityPeriodStoreCount route : storeCount) {
            if (route.getStore_uuid().equalsIgnoreCase(storeUuid)) {
                return route;
            }
        }

        return null;
    }

    public Date getRealStartDate() {

        // Without a stored start zone the raw start is returned; otherwise start is passed to
        // TimeZoneHelper with the device's default zone and the stored zone.
        return startTimeZoneID != null ? TimeZoneHelper.Companion.changeTimezoneOfDate(start,  TimeZone.getDefault(), TimeZone.getTimeZone(startTimeZoneID)) : start;
    }

    public boolean isStoreUsed(StoreModel store) {

        if (store == null) {
            return false;
        }

        ActivityPeriodStoreCount apsc = getStoreCountForStore(store.getUuid());

        // A record with count 0 is treated as unused, the same as having no record.
        return apsc != null && apsc.getCount() > 0 ? true : false;
    }

    /**
     * Checks run in order and the first decisive one wins. An always-available activity accepts
     * even a used store; otherwise a used store is rejected. A phone-created store passes if the
     * activity allows custom stores. With store restrictions, only listed UUIDs pass; without
     * them, any remaining store passes.
     */
    public boolean storeIsValid(StoreModel store) {
        //Check for always available

        if (getActivity_tree() != null && getActivity_tree().isAlways_available()) {
            return true;
        }

        //Check if not already used
        if (isStoreUsed(store)) {
            return false;
        }

        //Stores created on the phone are valid when the activity allows custom stores
        if (store.getWas_created_by_phone() && getActivity_tree().isExecute_on_custom_stores()) {
            return true;
        }

        if (getActivity_tree().containStoreRestrictions()) {
            for (String tempUuid : getActivity_tree().getStoreUuidsList()) {
                if (tempUuid.equals(store.getUuid())) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    public ActivityTreeModel getLastExecutionOnStore(String storeUuid) {
        // Returns the first execution in list order whose store has this UUID, or null when none
        // does.
        return executions.where().equalTo("store.uuid", storeUuid).findFirst();
    }

    public boolean currentDateIsAfterEndedAt() {
        Date today = Calendar.getInstance().getTime();
        // Strictly after: at the exact end instant this returns false.
        return today.compareTo(end) > 0 ? true : false;
    }

    public boolean currentDateIsBeforeStartedAt() {
        Date today = Calendar.getInstance().getTime();
        return today.compareTo(start) < 0 ? true : false;
    }

    public boolean currentDateIsBeforeStartedAtWithTZ() {
        Date today = Calendar.getInstance().getTime();
        // Same test as currentDateIsBeforeStartedAt, but against the time-zone-adjusted start from
        // getRealStartDate.
        return today.compareTo(getRealStartDate()) < 0 ? true : false;
    }

    public boolean routinePeriodHasRemoteUUID(String storeUuid) {

        if (storeCount != null) {
            // A record counts only when its remote_execution_uuid is neither null nor empty; a
            // null storeCount list gives false.
            return storeCount.where().equalTo("store_uuid", storeUuid).isNotNull("remote_execution_uuid").isNotEmpty("remote_execution_uuid").count() > 0;
        }

        return false;
    }

    /**
     * Returns an empty string when no record exists for the store, but a record with a null
     * remote_execution_uuid yields null, so either can reach callers.
     */
    public String getRemoteUUID(String storeUuid) {

        if (storeCount != null) {
            ActivityPeriodStoreCount apsc = storeCount.where().equalTo("store_uuid", storeUuid).findFirst();

            if (apsc != null) {
                return apsc.getRemote_execution_uuid();
            }
        }

        return "";
    }
}
