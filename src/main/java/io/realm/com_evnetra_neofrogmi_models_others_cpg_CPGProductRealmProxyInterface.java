/*
 * Declares Realm getter and setter pairs for a product record's six fields; five hold String
 * values and one, created_by_user, holds a boolean.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$category_uuid();
    public void realmSet$category_uuid(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    /**
     * As a primitive boolean, this flag can never be null.
     */
    public boolean realmGet$created_by_user();
    public void realmSet$created_by_user(boolean value);
}
