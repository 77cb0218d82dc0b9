/*
 * Exposes Realm accessor pairs for the communication model's fields: five String fields and two
 * Date timestamps, each readable and writable through matching realmGet$ and realmSet$ methods.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_CommunicationModelRealmProxyInterface {
    public String realmGet$communicationsUuid();
    public void realmSet$communicationsUuid(String value);
    public String realmGet$checklist();
    public void realmSet$checklist(String value);
    public String realmGet$checklistAnswers();
    public void realmSet$checklistAnswers(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$tagUuid();
    public void realmSet$tagUuid(String value);
    /**
     * finishedAt is a Date reference like createdAt, so either timestamp may be null.
     */
    public Date realmGet$finishedAt();
    public void realmSet$finishedAt(Date value);
    public String realmGet$details();
    public void realmSet$details(String value);
}
