/*
 * Declares Realm getter and setter pairs for an execution record, with String identifiers,
 * latitude and longitude, three Date timestamps and a list of screen objects.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.rawdata.ScreenData;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_others_rawdata_ExecutionDataRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Coordinates are stored as Strings, so any numeric use needs parsing first.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$executionUuid();
    public void realmSet$executionUuid(String value);
    /**
     * The Date fields are object references and may be null.
     */
    public Date realmGet$execUploadedAt();
    public void realmSet$execUploadedAt(Date value);
    public Date realmGet$execStartedAt();
    public void realmSet$execStartedAt(Date value);
    public Date realmGet$execFinishedAt();
    public void realmSet$execFinishedAt(Date value);
    public RealmList<ScreenData> realmGet$screens();
    public void realmSet$screens(RealmList<ScreenData> value);
}
