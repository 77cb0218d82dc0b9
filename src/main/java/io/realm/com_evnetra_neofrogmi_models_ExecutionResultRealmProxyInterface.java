/*
 * Declares the Realm accessor pairs for a stored execution result, which mixes plain fields with
 * two links to other Realm objects, a Result and an ActivityTreeModel. Realm proxies route reads
 * and writes of each field through these methods, so a getter returns the value held by the
 * managed object.
 */
package io.realm;

import com.evnetra.neofrogmi.models.Result;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ExecutionResultRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$store_name();
    public void realmSet$store_name(String value);
    public String realmGet$store_index();
    public void realmSet$store_index(String value);
    public Date realmGet$exec_finished_at();
    public void realmSet$exec_finished_at(Date value);
    public String realmGet$activity_name();
    public void realmSet$activity_name(String value);
    public int realmGet$accomplishment();
    public void realmSet$accomplishment(int value);
    public String realmGet$tree_type();
    public void realmSet$tree_type(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * extraResult and execution each refer to a single other Realm object and may be null.
     */
    public Result realmGet$extraResult();
    public void realmSet$extraResult(Result value);
    public ActivityTreeModel realmGet$execution();
    public void realmSet$execution(ActivityTreeModel value);
    public String realmGet$map_url();
    public void realmSet$map_url(String value);
    /**
     * can_reprocessEvent uses the boxed Boolean, so unlike the primitive fields it can also be
     * null.
     */
    public Boolean realmGet$can_reprocessEvent();
    public void realmSet$can_reprocessEvent(Boolean value);
}
