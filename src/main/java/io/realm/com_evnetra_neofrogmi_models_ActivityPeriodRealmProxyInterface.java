/*
 * Declares the getter and setter pairs through which a stored activity period is read and written:
 * each of the twelve fields has one realmGet$ method and one realmSet$ method of the same type.
 * The fields are start and end dates with their time zone IDs, an alarm time and an alarm-shown
 * flag, id, user_uuid, a single activity tree, and lists of executions and store counts.
 */
package io.realm;

import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ActivityPeriodRealmProxyInterface {
    public ActivityTreeModel realmGet$activity_tree();
    public Date realmGet$alarm_show_at();
    public boolean realmGet$alarm_was_shown();
    public Date realmGet$end();
    public String realmGet$endTimeZoneID();
    public RealmList<ActivityTreeModel> realmGet$executions();
    public String realmGet$id();
    public Date realmGet$start();
    public String realmGet$startTimeZoneID();
    public RealmList<ActivityPeriodStoreCount> realmGet$storeCount();
    /**
     * storeCountSize is a plain int declared separately from the storeCount list, and nothing in
     * this interface ties the two together.
     */
    public int realmGet$storeCountSize();
    public String realmGet$user_uuid();

    public void realmSet$activity_tree(ActivityTreeModel value);
    public void realmSet$alarm_show_at(Date value);
    public void realmSet$alarm_was_shown(boolean value);
    public void realmSet$end(Date value);
    public void realmSet$endTimeZoneID(String value);
    public void realmSet$executions(RealmList<ActivityTreeModel> value);
    public void realmSet$id(String value);
    public void realmSet$start(Date value);
    public void realmSet$startTimeZoneID(String value);
    public void realmSet$storeCount(RealmList<ActivityPeriodStoreCount> value);
    public void realmSet$storeCountSize(int value);
    public void realmSet$user_uuid(String value);
}
