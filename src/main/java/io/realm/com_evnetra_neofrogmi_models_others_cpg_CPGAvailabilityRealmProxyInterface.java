/*
 * Declares ten get/set pairs for stored availability fields. Eight of them are String values, and
 * two, start_date and end_date, are java.util.Date values.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxyInterface {
    /**
     * Each setter takes the same type its paired getter returns, and each accessor name carries
     * the stored field name after realmGet$ or realmSet$.
     */
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$cluster_uuids();
    public void realmSet$cluster_uuids(String value);
    public String realmGet$place_uuid();
    public void realmSet$place_uuid(String value);
    public String realmGet$place_name();
    public void realmSet$place_name(String value);
    public String realmGet$activity_uuid();
    public void realmSet$activity_uuid(String value);
    public String realmGet$entity_uuid();
    public void realmSet$entity_uuid(String value);
    public String realmGet$entity_type();
    public void realmSet$entity_type(String value);
    public java.util.Date realmGet$start_date();
    public void realmSet$start_date(java.util.Date value);
    public java.util.Date realmGet$end_date();
    public void realmSet$end_date(java.util.Date value);
    /**
     * item_goal is held as a String rather than a numeric type.
     */
    public String realmGet$item_goal();
    public void realmSet$item_goal(String value);
}
