/*
 * Seven int counters, each with a Realm getter and setter. As primitives they cannot be null, and
 * nothing here keeps them consistent with one another or non-negative.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxyInterface {
    public int realmGet$inProgress();
    public void realmSet$inProgress(int value);
    public int realmGet$skipped();
    public void realmSet$skipped(int value);
    public int realmGet$closed();
    public void realmSet$closed(int value);
    public int realmGet$opened();
    public void realmSet$opened(int value);
    public int realmGet$dismissed();
    public void realmSet$dismissed(int value);
    public int realmGet$storesAssigned();
    public void realmSet$storesAssigned(int value);
    public int realmGet$ticketsAssigned();
    public void realmSet$ticketsAssigned(int value);
}
