/*
 * Declares Realm getter and setter pairs for a question schedule record, with two boolean flags,
 * alert and skippable, and four String fields.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public boolean realmGet$alert();
    public void realmSet$alert(boolean value);
    public boolean realmGet$skippable();
    public void realmSet$skippable(boolean value);
    public String realmGet$leeway();
    public void realmSet$leeway(String value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    /**
     * Start and end are Strings, not Dates, so any time comparison needs parsing first.
     */
    public String realmGet$start();
    public void realmSet$start(String value);
    public String realmGet$end();
    public void realmSet$end(String value);
}
