/*
 * Declares Realm getter and setter pairs for a data set record, with three String fields and a
 * list of display component objects.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent;

public interface com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    /**
     * The list holds linked Realm objects, returned as a RealmList.
     */
    public RealmList<DataIntegrationDisplayComponent> realmGet$display_components();
    public void realmSet$display_components(RealmList<DataIntegrationDisplayComponent> value);
}
