/*
 * Declares the Realm accessor pairs for per-store routine statistics. These are a link to an
 * ActivityTreeModel plus int counters for each outcome category.
 */
package io.realm;

import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

public interface com_evnetra_neofrogmi_v2_local_models_routines_RoutineStatsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$store_uuid();
    public void realmSet$store_uuid(String value);
    /**
     * routine is a link to another Realm object, not a copy of its fields.
     */
    public ActivityTreeModel realmGet$routine();
    public void realmSet$routine(ActivityTreeModel value);
    /**
     * total is stored on its own, so nothing here keeps it equal to the sum of the other counters.
     */
    public int realmGet$total();
    public void realmSet$total(int value);
    public int realmGet$in_progress();
    public void realmSet$in_progress(int value);
    public int realmGet$postponed();
    public void realmSet$postponed(int value);
    public int realmGet$resolved();
    public void realmSet$resolved(int value);
    public int realmGet$unresolved();
    public void realmSet$unresolved(int value);
    public int realmGet$expired();
    public void realmSet$expired(int value);
    public int realmGet$available();
    public void realmSet$available(int value);
}
