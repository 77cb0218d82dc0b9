/*
 * Declares realmGet$ and realmSet$ accessors for a category opportunity. Its fields are strings, a
 * float opportunity, links to a CPGCategory and a CPGPlace, and a list of ProductOpportunity
 * entries.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.cpg.CPGCategory;
import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity;

public interface com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxyInterface {
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    public CPGCategory realmGet$category();
    public void realmSet$category(CPGCategory value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * opportunity is a primitive float, so it can never be null, unlike the String and linked
     * fields.
     */
    public float realmGet$opportunity();
    public void realmSet$opportunity(float value);
    public CPGPlace realmGet$place();
    public void realmSet$place(CPGPlace value);
    /**
     * The setter replaces the whole RealmList of ProductOpportunity entries at once.
     */
    public RealmList<ProductOpportunity> realmGet$productOpportunities();
    public void realmSet$productOpportunities(RealmList<ProductOpportunity> value);
    public String realmGet$store_uuid();
    public void realmSet$store_uuid(String value);
}
