/*
 * Declares the Realm accessor pairs for a stored workflow alternative, which refers to its
 * template only through a templateId string, not a Realm object link.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$templateId();
    public void realmSet$templateId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
