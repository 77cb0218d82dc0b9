/*
 * Declares a getter and a setter for each of the three fields store_uuid, count and
 * remote_execution_uuid; count is a primitive int, while the other two are strings.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxyInterface {
    public String realmGet$store_uuid();
    public int realmGet$count();
    public String realmGet$remote_execution_uuid();

    public void realmSet$store_uuid(String value);
    public void realmSet$count(int value);
    public void realmSet$remote_execution_uuid(String value);
}
