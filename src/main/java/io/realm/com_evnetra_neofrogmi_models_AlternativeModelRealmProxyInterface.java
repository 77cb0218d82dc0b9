/*
 * Declares the paired getters and setters through which Realm reads and writes each persisted
 * field of the alternative model. Every field has exactly one realmGet$ and one realmSet$ method,
 * and the two always share the same type.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_AlternativeModelRealmProxyInterface {
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$go_to_uuid();
    public void realmSet$go_to_uuid(String value);
    public String realmGet$go_to_type();
    public void realmSet$go_to_type(String value);
    /**
     * selected and is_total are primitive booleans, so unlike the String fields they can never
     * hold null.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$execution_uuid();
    public void realmSet$execution_uuid(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public String realmGet$creator_uuid();
    public void realmSet$creator_uuid(String value);
    public boolean realmGet$is_total();
    public void realmSet$is_total(boolean value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
