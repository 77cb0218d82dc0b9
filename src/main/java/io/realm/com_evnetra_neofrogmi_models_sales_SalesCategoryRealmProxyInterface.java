/*
 * Declares Realm getter and setter pairs for a sales category record: hash identifiers, a name, a
 * Float sales opportunity, product and alert counts, a server update Date, product paging numbers
 * and a store_hash String.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_sales_SalesCategoryRealmProxyInterface {
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$internal_hash();
    public void realmSet$internal_hash(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Float is boxed, so this value may be null, while the int counts and page numbers below
     * always hold a number.
     */
    public Float realmGet$sales_opportunity();
    public void realmSet$sales_opportunity(Float value);
    public int realmGet$products_count();
    public void realmSet$products_count(int value);
    public int realmGet$alerts_count();
    public void realmSet$alerts_count(int value);
    public Date realmGet$serverUpdatedAt();
    public void realmSet$serverUpdatedAt(Date value);
    public int realmGet$serverTotalProductsPages();
    public void realmSet$serverTotalProductsPages(int value);
    public int realmGet$serverCurrentProductsPage();
    public void realmSet$serverCurrentProductsPage(int value);
    public String realmGet$store_hash();
    public void realmSet$store_hash(String value);
}
