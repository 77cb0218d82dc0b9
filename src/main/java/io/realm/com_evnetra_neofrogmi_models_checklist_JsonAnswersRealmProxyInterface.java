/*
 * Accessors for a stored checklist answer: three Strings and a createdAt Date. jsonQuestionsUUID
 * is a String, not a link, so no object link ties the answer to its question.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxyInterface {
    public String realmGet$jsonAnswerUUID();
    public void realmSet$jsonAnswerUUID(String value);
    public String realmGet$jsonQuestionsUUID();
    public void realmSet$jsonQuestionsUUID(String value);
    public String realmGet$response();
    public void realmSet$response(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
}
