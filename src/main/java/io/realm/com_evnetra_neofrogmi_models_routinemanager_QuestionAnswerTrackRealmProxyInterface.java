/*
 * Declares Realm getter and setter pairs for a tracking record that holds tree, question,
 * execution and remote execution identifiers as Strings, along with comment, pictures and
 * change_type Strings, a sent flag and two Date timestamps.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxyInterface {
    public String realmGet$tree_uuid();
    public void realmSet$tree_uuid(String value);
    public String realmGet$question_uuid();
    public void realmSet$question_uuid(String value);
    public String realmGet$execution_uuid();
    public void realmSet$execution_uuid(String value);
    public String realmGet$remote_execution_uuid();
    public void realmSet$remote_execution_uuid(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * All pictures share this one String field.
     */
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$change_type();
    public void realmSet$change_type(String value);
    /**
     * As a primitive boolean, sent can never be null, unlike the two Date fields that follow.
     */
    public boolean realmGet$sent();
    public void realmSet$sent(boolean value);
    public Date realmGet$uploaded_at();
    public void realmSet$uploaded_at(Date value);
    public Date realmGet$date_modified();
    public void realmSet$date_modified(Date value);
}
