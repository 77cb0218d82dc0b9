/*
 * Realm accessors for a store record: address parts, contact fields, zone and brand references,
 * location data and store-level details. Most fields are Strings, with distance as a double,
 * was_created_by_phone as a boolean, store_info_details as a RealmList of StoreInfoDetailsModel
 * and coordinates as a single StoreCoordinatesModel link. Every field has a getter and a matching
 * setter.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel;
import com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel;

public interface com_evnetra_neofrogmi_models_StoreModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$store_code();
    public void realmSet$store_code(String value);
    public String realmGet$pos_number();
    public void realmSet$pos_number(String value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$brand_uuid();
    public void realmSet$brand_uuid(String value);
    /**
     * distance is the only double field; as a primitive it can never be null, unlike the String
     * fields.
     */
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$picture_thumb();
    public void realmSet$picture_thumb(String value);
    /**
     * The address is kept both as one address String plus address_ext and as separate street,
     * city, country, zipcode and state fields; nothing here keeps the two forms in step.
     */
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$address_ext();
    public void realmSet$address_ext(String value);
    public String realmGet$address_street();
    public void realmSet$address_street(String value);
    public String realmGet$address_city();
    public void realmSet$address_city(String value);
    public String realmGet$address_country();
    public void realmSet$address_country(String value);
    public String realmGet$address_zipcode();
    public void realmSet$address_zipcode(String value);
    public String realmGet$address_state();
    public void realmSet$address_state(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public RealmList<StoreInfoDetailsModel> realmGet$store_info_details();
    public void realmSet$store_info_details(RealmList<StoreInfoDetailsModel> value);
    public boolean realmGet$was_created_by_phone();
    public void realmSet$was_created_by_phone(boolean value);
    public String realmGet$zone_uuid();
    public void realmSet$zone_uuid(String value);
    public String realmGet$zone_full_path();
    public void realmSet$zone_full_path(String value);
    public String realmGet$reject_reason();
    public void realmSet$reject_reason(String value);
    /**
     * latitude and longitude are Strings, while coordinates is a separate StoreCoordinatesModel
     * link; both can be set independently, so they may disagree.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$company_uuid();
    public void realmSet$company_uuid(String value);
    public String realmGet$manager();
    public void realmSet$manager(String value);
    public StoreCoordinatesModel realmGet$coordinates();
    public void realmSet$coordinates(StoreCoordinatesModel value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public String realmGet$total_store_area();
    public void realmSet$total_store_area(String value);
    public String realmGet$total_sales_area();
    public void realmSet$total_sales_area(String value);
    /**
     * associated_zone_uuids and cluster_uuids are single Strings rather than RealmLists, so if
     * they carry several ids, callers must pack them into one String and parse them out again.
     */
    public String realmGet$associated_zone_uuids();
    public void realmSet$associated_zone_uuids(String value);
    public String realmGet$cluster_uuids();
    public void realmSet$cluster_uuids(String value);
}
