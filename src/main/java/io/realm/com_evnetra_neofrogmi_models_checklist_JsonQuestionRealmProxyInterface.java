/*
 * Accessors for a stored checklist question: jsonQuestionUUID, hashForm and formulary as Strings
 * and createdAt as a Date, each with a getter and a setter.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_checklist_JsonQuestionRealmProxyInterface {
    public String realmGet$jsonQuestionUUID();
    public void realmSet$jsonQuestionUUID(String value);
    public String realmGet$hashForm();
    public void realmSet$hashForm(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$formulary();
    public void realmSet$formulary(String value);
}
