/*
 * Declares a getter and setter pair for each of the two string fields, latitude and longitude.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface {
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
}
