/*
 * Stores one product as a Realm object: its name, SKU and barcode, the uuid of its category, and a
 * flag for products the user created. Every field is a plain getter and setter with no validation.
 */
package com.evnetra.neofrogmi.models.others.cpg;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CPGProduct extends RealmObject {
    @PrimaryKey
    private String uuid;

    /**
     * Points to a category by its uuid string, not by a Realm link, so the category must be looked
     * up on its own.
     */
    private String category_uuid;
    private String name;
    private String sku;
    private String barcode;
    /**
     * Exposed as isCreatedByUser and setCreatedByUser rather than in the underscore style of the
     * field. It reads false when never set.
     */
    private boolean created_by_user;

    public CPGProduct() {
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCategory_uuid() {
        return category_uuid;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCreatedByUser() {
        return created_by_user;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCategory_uuid(String category_uuid) {
        this.category_uuid = category_uuid;
    }

    public void setCreatedByUser(boolean created_by_user) {
        this.created_by_user = created_by_user;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
