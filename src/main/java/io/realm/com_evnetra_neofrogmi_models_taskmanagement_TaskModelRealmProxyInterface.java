/*
 * Declares the realmGet$ and realmSet$ pair for every field of a task record: strings, Date
 * values, float and boolean primitives, and two ActivityTreeModel links.
 */
package io.realm;

import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxyInterface {
    /**
     * activity and execution are two separate links of the same ActivityTreeModel type.
     */
    public ActivityTreeModel realmGet$activity();
    public void realmSet$activity(ActivityTreeModel value);
    public String realmGet$currency_code();
    public void realmSet$currency_code(String value);
    /**
     * end_at, execution_date and start_at are java.util.Date objects and can hold null, unlike the
     * primitive fields.
     */
    public Date realmGet$end_at();
    public void realmSet$end_at(Date value);
    public ActivityTreeModel realmGet$execution();
    public void realmSet$execution(ActivityTreeModel value);
    public Date realmGet$execution_date();
    public void realmSet$execution_date(Date value);
    public String realmGet$external_data();
    public void realmSet$external_data(String value);
    public String realmGet$instructions();
    public void realmSet$instructions(String value);
    /**
     * manual_task and read_only are primitive booleans, so each always holds true or false.
     */
    public boolean realmGet$manual_task();
    public void realmSet$manual_task(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * opportunity is a primitive float, the same field type as in the product and category
     * opportunity interfaces.
     */
    public float realmGet$opportunity();
    public void realmSet$opportunity(float value);
    public String realmGet$product_uuid();
    public void realmSet$product_uuid(String value);
    public boolean realmGet$read_only();
    public void realmSet$read_only(boolean value);
    public String realmGet$server_state();
    public void realmSet$server_state(String value);
    public String realmGet$shelfManagerVersion();
    public void realmSet$shelfManagerVersion(String value);
    public Date realmGet$start_at();
    public void realmSet$start_at(Date value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$store_uuid();
    public void realmSet$store_uuid(String value);
    public String realmGet$task_type();
    public void realmSet$task_type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
