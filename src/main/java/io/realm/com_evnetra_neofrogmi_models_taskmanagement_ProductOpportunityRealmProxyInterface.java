/*
 * Declares accessors for a product opportunity: id and additionalInfo strings, a float
 * opportunity, an isProcessing flag, links to a CPGPlace and a CPGProduct, and a list of TaskModel
 * entries.
 */
package io.realm;

import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct;
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel;

public interface com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxyInterface {
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * isProcessing and opportunity are primitives, so they always hold a value, while the string
     * and linked fields may be null.
     */
    public boolean realmGet$isProcessing();
    public void realmSet$isProcessing(boolean value);
    public float realmGet$opportunity();
    public void realmSet$opportunity(float value);
    public CPGPlace realmGet$place();
    public void realmSet$place(CPGPlace value);
    public CPGProduct realmGet$product();
    public void realmSet$product(CPGProduct value);
    public RealmList<TaskModel> realmGet$tasks();
    public void realmSet$tasks(RealmList<TaskModel> value);
}
