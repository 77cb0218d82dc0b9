/*
 * Declares Realm getter and setter pairs for a display component record, with four String fields
 * and one link to a settings object.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings;

public interface com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * A to-one link that holds an object reference, not a String, and may be null.
     */
    public DataIntegrationSettings realmGet$settings();
    public void realmSet$settings(DataIntegrationSettings value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
