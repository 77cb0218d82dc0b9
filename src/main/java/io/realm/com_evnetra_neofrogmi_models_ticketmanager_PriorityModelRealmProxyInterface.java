/*
 * Declares accessors for three string fields, period, priority and uuid, and two int fields, times
 * and value; the int fields are primitives that always hold a number.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxyInterface {
    public String realmGet$period();
    public void realmSet$period(String value);
    public String realmGet$priority();
    public void realmSet$priority(String value);
    public int realmGet$times();
    public void realmSet$times(int value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public int realmGet$value();
    public void realmSet$value(int value);
}
