/*
 * Accessors for a stored result record: five Strings, plus totalAttachments and
 * uploadedAttachments as ints.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ResultRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$resultType();
    public void realmSet$resultType(String value);
    public String realmGet$resourceId();
    public void realmSet$resourceId(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * The two attachment counts are separate ints; nothing here keeps uploadedAttachments at or
     * below totalAttachments.
     */
    public int realmGet$totalAttachments();
    public void realmSet$totalAttachments(int value);
    public int realmGet$uploadedAttachments();
    public void realmSet$uploadedAttachments(int value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
}
