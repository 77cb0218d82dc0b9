/*
 * Accessors for a self-referencing tree node: children is a RealmList of the same NestedData type,
 * so a node can hold further nodes through these links.
 */
package io.realm;

import com.evnetra.neofrogmi.models.NestedData;

public interface com_evnetra_neofrogmi_models_NestedDataRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$source();
    public void realmSet$source(int value);
    public RealmList<NestedData> realmGet$children();
    public void realmSet$children(RealmList<NestedData> value);
}
