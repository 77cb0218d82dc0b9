/*
 * Declares Realm getter and setter pairs for a sales store record: store_code, internal_hash and
 * name Strings, a Float sales opportunity and three Integer alert counters.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxyInterface {
    public String realmGet$store_code();
    public void realmSet$store_code(String value);
    public String realmGet$internal_hash();
    public void realmSet$internal_hash(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Float realmGet$sales_opportunity();
    public void realmSet$sales_opportunity(Float value);
    /**
     * The counters are boxed Integers and may be null, so unboxing them to int needs a null check.
     */
    public Integer realmGet$alerts_unattended();
    public void realmSet$alerts_unattended(Integer value);
    public Integer realmGet$alerts_attended();
    public void realmSet$alerts_attended(Integer value);
    public Integer realmGet$no_alert();
    public void realmSet$no_alert(Integer value);
}
