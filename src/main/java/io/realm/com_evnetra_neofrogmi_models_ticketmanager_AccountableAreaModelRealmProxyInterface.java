/*
 * Declares accessors for two string fields, name and uuid, an int type and a boolean visible flag;
 * the int and the boolean are primitives and cannot be null.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
}
