/*
 * Declares the Realm accessor pairs for a stored cloud event record, one realmGet$/realmSet$ pair
 * per field. The model class implements it so that a managed instance reads and writes its fields
 * through the database. It holds int codes, timestamps, a retry counter and local and cloud path
 * strings.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_v2_data_models_CloudEventRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * status, priority and type are raw int codes that this interface does not define.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public String realmGet$userUuid();
    public void realmSet$userUuid(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * attempt is a plain int counter, and nothing here limits it.
     */
    public int realmGet$attempt();
    public void realmSet$attempt(int value);
    public String realmGet$resourceId();
    public void realmSet$resourceId(String value);
    public boolean realmGet$deleteAtFinish();
    public void realmSet$deleteAtFinish(boolean value);
    public String realmGet$localFullPath();
    public void realmSet$localFullPath(String value);
    public String realmGet$cloudBase();
    public void realmSet$cloudBase(String value);
    public String realmGet$cloudPath();
    public void realmSet$cloudPath(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
}
