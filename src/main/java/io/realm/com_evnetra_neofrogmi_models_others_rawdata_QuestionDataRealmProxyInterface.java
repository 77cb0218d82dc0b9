/*
 * Declares Realm getter and setter pairs for a question record's five String fields; the picture,
 * like the answer and comment, is one String.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_rawdata_QuestionDataRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
}
