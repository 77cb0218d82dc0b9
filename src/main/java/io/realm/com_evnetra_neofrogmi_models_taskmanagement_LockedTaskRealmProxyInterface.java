/*
 * Declares realmGet$ and realmSet$ accessors for four string fields and one boolean flag,
 * isFormless; the boolean is primitive and cannot be null.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface {
    public String realmGet$activity();
    public void realmSet$activity(String value);
    public boolean realmGet$isFormless();
    public void realmSet$isFormless(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$storeUUID();
    public void realmSet$storeUUID(String value);
    public String realmGet$taskUUID();
    public void realmSet$taskUUID(String value);
}
