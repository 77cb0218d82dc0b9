/*
 * Declares a Realm getter and setter pair for each of a place record's three String fields.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$cluster_data_code();
    public void realmSet$cluster_data_code(String value);
}
