/*
 * Declares Realm getter and setter pairs for a product alert record, the largest of these models.
 * Besides hash identifiers, product and category names and codes, and a store_hash, it carries
 * weekly net amounts and their delta, inventory-day figures, sales and breakage opportunities,
 * counters, a stock figure and two boolean flags.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxyInterface {
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$internal_hash();
    public void realmSet$internal_hash(String value);
    /**
     * Integer is boxed, so alert_type may be null; every Integer, Float and Double field here
     * shares that, unlike the two booleans.
     */
    public Integer realmGet$alert_type();
    public void realmSet$alert_type(Integer value);
    public String realmGet$ean();
    public void realmSet$ean(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$product_name();
    public void realmSet$product_name(String value);
    public String realmGet$product_code();
    public void realmSet$product_code(String value);
    public String realmGet$category_hash();
    public void realmSet$category_hash(String value);
    public String realmGet$category_name();
    public void realmSet$category_name(String value);
    public String realmGet$store_hash();
    public void realmSet$store_hash(String value);
    /**
     * Amounts use Float while the inventory-day fields use Double, so arithmetic that mixes them
     * widens to double.
     */
    public Float realmGet$net_amount_actual();
    public void realmSet$net_amount_actual(Float value);
    public Float realmGet$net_amount_week_previous();
    public void realmSet$net_amount_week_previous(Float value);
    public Float realmGet$net_amount_week_actual();
    public void realmSet$net_amount_week_actual(Float value);
    /**
     * The delta is stored next to both weekly amounts; nothing in this interface keeps it in step
     * with them.
     */
    public Float realmGet$weekly_delta();
    public void realmSet$weekly_delta(Float value);
    /**
     * Both last_transaction and transaction_at are Strings, not Dates, so ordering them by time
     * needs parsing.
     */
    public String realmGet$last_transaction();
    public void realmSet$last_transaction(String value);
    public Double realmGet$inventory_days();
    public void realmSet$inventory_days(Double value);
    public Double realmGet$sales_inventory_days();
    public void realmSet$sales_inventory_days(Double value);
    public Float realmGet$sales_opportunity();
    public void realmSet$sales_opportunity(Float value);
    public Float realmGet$breakage_opportunity();
    public void realmSet$breakage_opportunity(Float value);
    public String realmGet$breakage_hash();
    public void realmSet$breakage_hash(String value);
    public Integer realmGet$events();
    public void realmSet$events(Integer value);
    public Integer realmGet$priority_alert();
    public void realmSet$priority_alert(Integer value);
    public Float realmGet$stock();
    public void realmSet$stock(Float value);
    /**
     * Both active and downloadedData are primitive booleans and can never be null.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$transaction_at();
    public void realmSet$transaction_at(String value);
    public boolean realmGet$downloadedData();
    public void realmSet$downloadedData(boolean value);
}
