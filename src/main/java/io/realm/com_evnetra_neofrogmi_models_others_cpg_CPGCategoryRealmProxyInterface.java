/*
 * Declares six get/set pairs for a stored category: three String fields, one int, one
 * java.util.Date and one RealmList of CPGProduct.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$cluster_data_code();
    public void realmSet$cluster_data_code(String value);
    public int realmGet$product_count();
    public void realmSet$product_count(int value);
    /**
     * products is the only accessor here that holds other model objects; product_count is a
     * separate int field with its own setter.
     */
    public RealmList<com.evnetra.neofrogmi.models.others.cpg.CPGProduct> realmGet$products();
    public void realmSet$products(RealmList<com.evnetra.neofrogmi.models.others.cpg.CPGProduct> value);
    public java.util.Date realmGet$date_updated();
    public void realmSet$date_updated(java.util.Date value);
}
